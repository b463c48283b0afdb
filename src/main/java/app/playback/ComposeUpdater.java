/*
 * Adapts a two-argument call into a.a_2.a, passing the stored enabled flag and action along with
 * the current composer and adjusted flags.
 */
package app.playback;

import app.music.sync.y_2;

public final class ComposeUpdater implements x4.p_2 {
    public final boolean enabled;
    public final x4.a_2 action;
    public final int flags;

    public ComposeUpdater(boolean enabled, x4.a_2 action, int flags) {
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object d(Object composition, Object changedFlags) {
        h0.r_2 composer = (h0.r_2) composition;
        ((Integer) changedFlags).getClass();
        // flags | 1 sets the lowest bit before y_2.y; flags 6 becomes 7, while 7 stays 7.
        int changed = y_2.y(this.flags | 1);
        a.a_2.a(this.enabled, this.action, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Binds one song to a one-argument callback so the pair can run later as a no-argument click
 * action; invoke passes the stored song to the callback and returns Unit.
 */
package app.ui;

import app.codec.Song;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionRunner implements app.callback.ClickAction {
    public final int variant;
    public final Function1 callback;
    public final Song song;

    public DeferredActionRunner(Function1 callback, Song song, int i) {
        this.variant = i;
        this.callback = callback;
        this.song = song;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so the variant does not change what runs.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.song);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.song);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.song);
                return Unit.INSTANCE;
        }
    }
}

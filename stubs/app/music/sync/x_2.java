// Stand-in for Compose's CompositionImpl as the copies in app/playback (CombinedAction, PlayerTask) record reads into it (z).
package app.music.sync;

public abstract class x_2 {
    public abstract void z(Object value);
}

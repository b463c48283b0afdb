// Bridge: Compose's updateChangedFlags under the name app.music.sync.y_2, as the back-handler copy
// app/playback/ComposeUpdater calls it; hands on to h0.y_2.y.
package app.music.sync;

public final class y_2 {
    private y_2() {
    }

    public static int y(int flags) {
        return h0.y_2.y(flags);
    }
}

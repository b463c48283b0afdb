// Stand-in for the composer internals (ComposerImpl's slot table c, its source-information flag C and J, its recorded source data) that the slot-table search copied into app/playback/PlayerTask's last case reads; the app's composer is the real androidx.compose.runtime.Composer.
package h0;

public abstract class r_2 {
    public app.music.sync.e2_2 c;
    public boolean C;
    public abstract java.util.Collection J();
}

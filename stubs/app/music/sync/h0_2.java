// Bridge: Compose's DisposableEffectResult under the name that the disposal copies in app/playback implement; a() is dispose().
package app.music.sync;

public interface h0_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();
    @Override default void dispose() { a(); }
}

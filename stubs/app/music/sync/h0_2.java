// Bridge: app.music.sync.h0_2 is Compose's DisposableEffectResult; its implementers write dispose() as a().
package app.music.sync;

public interface h0_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}

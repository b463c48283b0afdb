// Bridge: app.music.sync.y_2 is Compose's RecomposeScopeImplKt under another name; y = updateChangedFlags.
package app.music.sync;

public final class y_2 {
    private y_2() {
    }

    public static int y(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

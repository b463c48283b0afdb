// Bridge: h0.s_2 is Compose's ComposerKt; d = composeRuntimeError.
package h0;

public final class s_2 {
    private s_2() {
    }

    public static void d(String message) {
        androidx.compose.runtime.ComposerKt.composeRuntimeError(message);
    }
}

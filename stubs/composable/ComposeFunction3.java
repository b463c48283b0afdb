// Bridge: composable.ComposeFunction3 is Compose's ComposableLambdaKt; rememberLambda(key, block, composer) = rememberComposableLambda.
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeFunction3 {
    private ComposeFunction3() {
    }

    /**
     * Tracking is fixed on here, while rememberComposableLambda itself takes it as an argument.
     */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}

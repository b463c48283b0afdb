// Bridge: app.runtime.ComposableLambdas is Compose's ComposableLambdaKt; composableLambda(key, block, composer) = rememberComposableLambda.
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Tracking is fixed on here; the library passes it in.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}

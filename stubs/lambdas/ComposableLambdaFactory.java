// Bridge: lambdas.ComposableLambdaFactory is Compose's ComposableLambdaKt; rememberLambda(key, block, composer) = rememberComposableLambda.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /**
     * Tracked is always true here, while Compose's version takes it from the caller.
     */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}

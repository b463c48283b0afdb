// Bridge: app.composition.ComposableLambdas is Compose's ComposableLambdaKt; rememberLambda(key, block, composer) = rememberComposableLambda.
// It returns the lambda as the slot's own function type (a ComposableLambda is every FunctionN), so
// a slot typed Function3<? super ColumnScope, ..., Unit> takes it.
package app.composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, h0.r_2.body(block), composer, 0);
    }
}

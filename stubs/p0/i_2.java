// Bridge: p0.i_2 is Compose's ComposableLambdaKt; d(key, block, composer) = rememberComposableLambda.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class i_2 {
    private i_2() {
    }

    /**
     * Always passes tracked as true and changed as 0; the library's function takes both.
     */
    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, h0.r_2.body(block), composer, 0);
    }
}

// Bridge: Compose's animateFloatAsState under the name app.motion.FloatAnimations.animateFloat, in
// the form that the Java bodies call (no visibility threshold; the default mask counts it).
package app.motion;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Function1 finishedListener, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.01f, label, finishedListener, composer, changed, mask | 4);
    }
}

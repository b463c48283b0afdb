// Bridge: o.y_2 is animation-core's EasingKt under its compiled name; a = FastOutSlowInEasing.
package o;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class y_2 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();

    private y_2() {
    }
}

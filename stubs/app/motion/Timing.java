// Bridge: Compose's tween (AnimationSpecKt) under the name that app/convert/ValueConverter's
// transitions call; mask bit 2 takes the default delay (0), bit 4 the default easing.
package app.motion;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class Timing {
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        Easing resolved = (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing;
        return AnimationSpecKt.tween(durationMillis, (mask & 2) != 0 ? 0 : delayMillis, resolved);
    }
}

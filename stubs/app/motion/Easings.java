// Bridge: app.motion.Easings holds Compose's standard easing (FastOutSlowInEasing) as Default.
package app.motion;

import androidx.compose.animation.core.EasingKt;

public final class Easings {
    public static final Easing Default = EasingKt.getFastOutSlowInEasing()::transform;

    private Easings() {
    }
}

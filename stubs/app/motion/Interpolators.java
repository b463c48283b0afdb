// Bridge: Compose's standard easing (FastOutSlowInEasing) under the name that
// app/convert/ValueConverter's screen transition uses.
package app.motion;

import androidx.compose.animation.core.EasingKt;

public final class Interpolators {
    public static final Interp DEFAULT = fraction -> EasingKt.getFastOutSlowInEasing().transform(fraction);
}

// Stand-in for the base of androidx.core's WindowInsetsAnimationCompat as the library copy
// app/insets/WindowInsetsAnimationCompat names it: the inset types, interpolator and duration.
package app.insets;

import android.view.animation.Interpolator;

public class InsetsAnimationBase {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}

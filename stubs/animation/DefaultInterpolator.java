// Stand-in for androidx.core's default insets-animation interpolator, held by the library copy
// app/insets/WindowInsetsAnimationCompat: eases in and out.
package animation;

import android.view.animation.Interpolator;

public final class DefaultInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input * input * (3.0f - 2.0f * input);
    }
}

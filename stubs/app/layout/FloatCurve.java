// Stand-in holding a Compose EnterTransition under the name that app/convert/ValueConverter's
// screen-transition cases use; plus combines two like EnterTransition.plus.
package app.layout;

import androidx.compose.animation.EnterTransition;

public final class FloatCurve {
    public final EnterTransition transition;

    public FloatCurve(EnterTransition transition) {
        this.transition = transition;
    }

    public final FloatCurve plus(FloatCurve other) {
        return new FloatCurve(this.transition.plus(other.transition));
    }
}

// Stand-in holding a Compose ExitTransition under the name that app/convert/ValueConverter's
// screen-transition cases use; plus combines two like ExitTransition.plus.
package app.layout;

import androidx.compose.animation.ExitTransition;

public final class OffsetCurve {
    public final ExitTransition transition;

    public OffsetCurve(ExitTransition transition) {
        this.transition = transition;
    }

    public final OffsetCurve plus(OffsetCurve other) {
        return new OffsetCurve(this.transition.plus(other.transition));
    }
}

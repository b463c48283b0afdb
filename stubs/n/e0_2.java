// Stand-in holding a Compose ExitTransition under the name n.e0_2 that app/search/FunctionDispatcher
// (kind 4) uses; a combines two like ExitTransition.plus.
package n;

import androidx.compose.animation.ExitTransition;

public final class e0_2 {
    public final ExitTransition transition;

    public e0_2(ExitTransition transition) {
        this.transition = transition;
    }

    public final e0_2 a(e0_2 other) {
        return new e0_2(this.transition.plus(other.transition));
    }
}

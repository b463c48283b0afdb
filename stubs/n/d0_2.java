// Stand-in holding a Compose EnterTransition under the name n.d0_2 that app/search/FunctionDispatcher
// (kind 4) uses; a combines two like EnterTransition.plus.
package n;

import androidx.compose.animation.EnterTransition;

public final class d0_2 {
    public final EnterTransition transition;

    public d0_2(EnterTransition transition) {
        this.transition = transition;
    }

    public final d0_2 a(d0_2 other) {
        return new d0_2(this.transition.plus(other.transition));
    }
}

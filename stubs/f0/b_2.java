// Stand-in (library copy): f0.b_2 is the DisposableEffectResult that the first commit's copies of
// Compose/lifecycle effects return (ContentLambda's branches 1, 3 and 4: a list state's, a lifecycle
// observer's and a saveable registry's). Called members only; the observer's dispose takes it off.
package f0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class b_2 implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public b_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The lifecycle observer's result: the owner, the observer and its ref. */
    public b_2(LifecycleOwner owner, LifecycleObserver observer, Object ref) {
        this(owner, observer, ref, 3);
    }

    @Override
    public void dispose() {
        if (kind == 3) {
            ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
        }
    }
}

// Stand-in (library copy): k3.a_2 is lifecycle-compose's effect observer as ContentLambda's branch 3
// builds it (the event, the ref that the effect keeps, the callback). Called members only: it hands
// each lifecycle event that reaches it on to the callback.
package k3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class a_2 implements LifecycleEventObserver {
    public final c_2 event;
    public final kotlin.jvm.internal.Ref.ObjectRef ref;
    public final x4.l_2 onEvent;

    public a_2(c_2 event, kotlin.jvm.internal.Ref.ObjectRef ref, x4.l_2 onEvent) {
        this.event = event;
        this.ref = ref;
        this.onEvent = onEvent;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onEvent.h(event);
    }
}

// Bridge: androidx.lifecycle's LifecycleEventObserver under the name that the library copy
// app/layout/DeferredAction removes from a lifecycle.
package observer;

public interface EventObserver extends androidx.lifecycle.LifecycleEventObserver {
}

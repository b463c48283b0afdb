// Bridge: androidx.lifecycle.t_2 is LifecycleOwner under its compiled name; g() is getLifecycle().
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    default Lifecycle g() {
        return getLifecycle();
    }
}

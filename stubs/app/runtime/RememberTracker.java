// Stand-in: app.runtime.RememberTracker is the shape of Compose's internal RememberEventDispatcher
// as merged library code in the first commit uses it: the observers and values that leave.
package app.runtime;

public final class RememberTracker {
    public final java.util.List<Object> observers = new java.util.ArrayList<>();
    public final java.util.List<Object> values = new java.util.ArrayList<>();

    public void recordValue(Object value) {
        values.add(value);
    }
}

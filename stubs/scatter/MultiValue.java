// Stand-in for the several values under one key of the multi-value map copied into app/ui/util/ComposeUtilsKt.
package scatter;

public final class MultiValue {
    private final java.util.ArrayList values = new java.util.ArrayList();
    public final void add(Object value) { this.values.add(value); }
    public final boolean remove(Object value) { return this.values.remove(value); }
    public final boolean isEmpty() { return this.values.isEmpty(); }
}

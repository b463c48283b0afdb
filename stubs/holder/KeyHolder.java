// Stand-in for Compose's saveable state holder keys as the library copy app/layout/DeferredAction uses them.
package holder;

public final class KeyHolder {
    public final java.util.Set keys = new java.util.HashSet();
}

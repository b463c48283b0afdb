// Stand-in for the int-keyed map of line entries read by the layout copy in app/ui/util/ComposeUtilsKt.
package scatter;

public final class LineInfoMap {
    private final java.util.HashMap<Integer, Object> entries = new java.util.HashMap<>();
    public final Object get(int index) { return this.entries.get(index); }
}

// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package tooling;

public final class ListBuilder {
    public final java.util.ArrayList items = new java.util.ArrayList();

    public ListBuilder(Object source) {
    }

    @SuppressWarnings("unchecked")
    public void addEntry(Object key, Object value) {
        items.add(new kotlin.Pair(key, value));
    }
}

// Stand-in (compile only) for a Compose library internal that a library case of app/ui/StateAction names.
package anchor;

public class ListAnchor {
    public final Object key;
    public final Integer index;

    public ListAnchor(Object key, Integer index) {
        this.key = key;
        this.index = index;
    }
}

// Stand-in (compile only) for a Compose library internal that a library case of app/ui/StateAction names.
package snapshot;

public class PagedItemSource {
    public java.util.List loadAfter(Integer index) {
        return java.util.Collections.emptyList();
    }
}

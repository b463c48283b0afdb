// Stand-in (compile only) for a Compose library internal that a library case of app/ui/StateAction names.
package app.music.sync;

public class LazyListState extends runtime.TreeSnapshot {
    public int firstVisibleIndex;

    public void scrollBy(int delta) {
        firstVisibleIndex += delta;
    }

    public int indexOf(ItemKey key) {
        return firstVisibleIndex;
    }
}

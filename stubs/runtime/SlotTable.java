// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package runtime;

/**
 * Answers each lookup with a fixed result or a new Anchor, except groupKey, which reads
 * groups[group * 5].
 */
public class SlotTable {
    public int[] groups = new int[0];
    public final Table table = new Table();

    public boolean hasObjectKey(int group) {
        return false;
    }

    public int groupKey(int group) {
        return groups[group * 5];
    }

    public Object objectKeyAt(int[] groups, int group) {
        return null;
    }

    public Object slotAt(int group, int index) {
        return null;
    }

    public boolean containsMark(int group) {
        return false;
    }

    public int parentOf(int group) {
        return -1;
    }

    public Anchor anchorAt(int group) {
        return new Anchor();
    }

    public static class Table {
        public Object objectAt(int group) {
            return null;
        }
    }
}

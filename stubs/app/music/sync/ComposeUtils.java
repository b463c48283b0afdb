// Stand-in: app.music.sync.ComposeUtils is the shape of Compose's internal slot-recording helper as
// merged library code in the first commit calls it: recordSlot keeps a slot's value by index.
package app.music.sync;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void recordSlot(SlotTable table, int index, Object value) {
        table.slots.put(index, value);
    }
}

// Stand-in: app.music.sync.SlotTable is the shape of Compose's internal slot table as the merged
// library code in SearchPanelContent (a slot-removal callback) uses it: slot values by index.
package app.music.sync;

public final class SlotTable {
    public final java.util.Map<Integer, Object> slots = new java.util.HashMap<>();
}

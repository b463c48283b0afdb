// Stand-in for Compose's SlotTable as the slot-table search in app/playback/PlayerTask reads it: e groups, c opens a reader.
package app.music.sync;

public abstract class e2_2 {
    public int e;
    public abstract app.music.sync.d2_2 c();
}

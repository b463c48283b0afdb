// Stand-in for Compose's SlotReader as the slot-table search in app/playback/PlayerTask uses it: b the group data (5 ints a group), c the group count, e the slot count; l(group) tells whether a group has a node, n its node, h a slot, c closes.
package app.music.sync;

public abstract class d2_2 {
    public int[] b;
    public int c;
    public int e;
    public abstract boolean l(int group);
    public abstract Object n(int group);
    public abstract Object h(int group, int slot);
    public abstract void c();
}

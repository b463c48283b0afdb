// Stand-in for Compose's SlotTable helpers as the slot-table search in app/playback/PlayerTask calls them: b is a group's data start (the fifth int of its five).
package app.music.sync;

public final class g2_2 {
    private g2_2() { }
    public static int b(int[] groups, int group) { return groups[group * 5 + 4]; }
}

// Stand-in for Compose's DragInteraction.Stop as the copy in app/playback/UnregisterTask sends it.
package s;

public final class j_2 {
    public final s.k_2 start;
    public j_2(s.k_2 start) { this.start = start; }
}

// Stand-in for Compose's composition-data view whose composer d the slot-table search in app/playback/PlayerTask reads.
package s0;

public class b_2 {
    public h0.r_2 d;
}

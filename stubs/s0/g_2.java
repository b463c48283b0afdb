// Stand-in for the group and slot where the slot-table search in app/playback/PlayerTask found a value.
package s0;

public final class g_2 {
    public final int a;
    public final Integer b;
    public g_2(int a, Integer b) { this.a = a; this.b = b; }
}

// Stand-in for an animation-core value whose key d the copy in app/playback/UnregisterTask removes.
package o;

public class y0_2 {
    public o.c1_2 d;
}

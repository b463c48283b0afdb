// Stand-in for Compose's ScrollableNode, used by the library copy app/lyrics/DispatchLambda (kind 18).
package r;

public class i1_2 extends t0.q_2 {
    public r.l_2 F;
}

// Stand-in for Compose's focus transactions, called by the library copy app/lyrics/DispatchLambda (kind 15).
package y0;

public final class f_2 {
    private f_2() { }
    public static boolean i(y0.s_2 node, int direction, y0.l_2 option) { return node.F0(direction); }
}

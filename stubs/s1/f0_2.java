// Stand-in for Compose's LayoutNode as the library copy app/lyrics/DispatchLambda uses it: children o(), lookahead root j, layout delegate H, node chain head G.f.
package s1;

public abstract class f0_2 {
    public Object j;
    public s1.j0_2 H;
    public s1.f0_2.Chain G;
    public static final class Chain { public t0.q_2 f; }
    public abstract j0.b_2 o();
    public abstract boolean q();
    public static void U(f0_2 node, boolean force, int flags) { }
    public static void W(f0_2 node, boolean force, int flags) { }
}

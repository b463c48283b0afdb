// Stand-in for Compose's node-traversal helpers as the library copy app/lyrics/DispatchLambda calls them: b pushes a node's children, e pops, h reads a composition local, l/m/n invalidate.
package s1;

public final class l_2 {
    private l_2() { }
    public static void b(j0.e_2 stack, t0.q_2 node) { for (t0.q_2 child = node.i; child != null; child = child.i) { stack.b(child); } }
    public static t0.q_2 e(j0.e_2 stack) { return stack == null || stack.f == 0 ? null : (t0.q_2) stack.k(stack.f - 1); }
    public static Object h(Object node, Object key) { return null; }
    public static void l(Object node) { }
    public static void m(Object node) { }
    public static void n(Object node) { }
}

// Stand-in for Compose's LayoutNodeSubcompositionsState as the library copy app/lyrics/DispatchLambda reads it: d its root, q the child count it last saw, i its slots.
package q1;

public class i0_2 {
    public s1.f0_2 d;
    public int q;
    public final l.g0_2 i = new l.g0_2();
}

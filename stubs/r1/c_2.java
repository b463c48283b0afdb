// Stand-in for Compose's ModifierLocalManager as the library copy app/lyrics/DispatchLambda drains it: pending nodes b with keys c, layout nodes d with keys e.
package r1;

public class c_2 {
    public final j0.e_2 b = new j0.e_2(new Object[16]);
    public final j0.e_2 c = new j0.e_2(new Object[16]);
    public final j0.e_2 d = new j0.e_2(new Object[16]);
    public final j0.e_2 e = new j0.e_2(new Object[16]);
    public boolean f;
    public static void b(t0.q_2 node, r1.e_2 key, java.util.HashSet consumers) { if (node instanceof s1.c_2) { consumers.add(node); } }
}

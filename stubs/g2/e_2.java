// Stand-in for Compose's FontFamily resolver as the font-resolver copy in
// app/search/FunctionDispatcher (kind 3) calls it: a resolves a request to a typeface result; b
// (family, weight, style, synthesis), as the text copies in app/ui call it, resolves the same request.
package g2;

public interface e_2 extends d_2 {
    r_2 a(q_2 request);

    default r_2 b(Object family, Object weight, int style, int synthesis) {
        return a(new q_2(family, weight, style, synthesis, null));
    }
}

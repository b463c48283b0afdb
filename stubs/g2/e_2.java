// Stand-in for Compose's FontFamily resolver as the font-resolver copy in
// app/search/FunctionDispatcher (kind 3) calls it: a resolves a request to a typeface result.
package g2;

public interface e_2 {
    r_2 a(q_2 request);
}

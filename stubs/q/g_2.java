// Stand-in for a Compose foundation value that the library copy app/lyrics/DispatchLambda stores (kind 25).
package q;

public final class g_2 {
    public static final g_2 a = new g_2();
}

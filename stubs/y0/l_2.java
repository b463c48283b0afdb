// Stand-in for Compose's focus direction, used by the library copy app/lyrics/DispatchLambda (kind 15).
package y0;

public final class l_2 {
    public static final l_2 h = new l_2();
}

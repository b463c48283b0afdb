// Stand-in for Compose's default fling behavior, used by the library copy app/lyrics/DispatchLambda (kind 18).
package r;

public class l_2 {
    public o.v_2 a;
}

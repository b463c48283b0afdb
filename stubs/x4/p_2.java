// Bridge: kotlin's Function2 under its renamed name x4.p_2; d(x, y) is invoke(x, y).
// A Compose composer argument reaches the Java body wrapped as h0.r_2, the name that the bodies cast it to.
package x4;

public interface p_2 extends kotlin.jvm.functions.Function2 {
    Object d(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(h0.r_2.wrap(p1), h0.r_2.wrap(p2));
    }
}

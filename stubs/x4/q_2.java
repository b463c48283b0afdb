// Bridge: kotlin's Function3 under its renamed name x4.q_2; c(x, y, z) is invoke(x, y, z).
// A Compose composer argument reaches the Java body wrapped as h0.r_2, the name that the bodies cast it to.
package x4;

public interface q_2 extends kotlin.jvm.functions.Function3 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(h0.r_2.wrap(p1), h0.r_2.wrap(p2), h0.r_2.wrap(p3));
    }
}

// Bridge: kotlin's Function4 under its renamed name x4.r_2; i(w, x, y, z) is invoke(w, x, y, z).
// A Compose composer argument reaches the Java body wrapped as h0.r_2, the name that the bodies cast it to.
package x4;

public interface r_2 extends kotlin.jvm.functions.Function4 {
    Object i(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return i(h0.r_2.wrap(p1), h0.r_2.wrap(p2), h0.r_2.wrap(p3), h0.r_2.wrap(p4));
    }
}

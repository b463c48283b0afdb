// Bridge: kotlin's Function4 under its renamed name x4.r_2; i(w, x, y, z) is invoke(w, x, y, z).
package x4;

public interface r_2 extends kotlin.jvm.functions.Function4 {
    Object i(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return i(p1, p2, p3, p4);
    }
}

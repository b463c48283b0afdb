// Bridge: kotlin's Function3 under its renamed name x4.q_2; c(x, y, z) is invoke(x, y, z).
package x4;

public interface q_2 extends kotlin.jvm.functions.Function3 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}

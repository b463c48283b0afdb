// Bridge: kotlin's Function2 under its renamed name x4.p_2; d(x, y) is invoke(x, y).
package x4;

public interface p_2 extends kotlin.jvm.functions.Function2 {
    Object d(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(p1, p2);
    }
}

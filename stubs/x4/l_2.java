// Bridge: kotlin's Function1 under its renamed name x4.l_2; h(x) is invoke(x).
package x4;

public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}

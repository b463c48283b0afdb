// Bridge: kotlin's Function1 under its renamed name x4.l_2; h(x) is invoke(x). It is a functions.Callback (the
// other names of Function1), so one name is cast to another.
package x4;

public interface l_2 extends functions.Callback {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}

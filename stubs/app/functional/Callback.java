// Bridge: kotlin's Function1 under the name app.functional.Callback; convert is invoke. It is an x4.l_2
// (h is convert), so a functions.Callback (the other names of Function1), so one name is cast to another.
package app.functional;

public interface Callback extends x4.l_2 {
    Object convert(Object p1);

    @Override
    default Object h(Object p1) {
        return convert(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return convert(p1);
    }
}

// Bridge: kotlin's Function1 under the name app.functional.Callback; convert is invoke. It is a
// functions.Callback (the other names of Function1).
package app.functional;

public interface Callback extends functions.Callback {
    Object convert(Object p1);

    @Override
    default Object invoke(Object p1) {
        return convert(p1);
    }
}

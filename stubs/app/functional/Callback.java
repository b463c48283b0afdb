// Bridge: kotlin's Function1 under the name app.functional.Callback; convert is invoke.
package app.functional;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
    Object convert(Object p1);

    @Override
    default Object invoke(Object p1) {
        return convert(p1);
    }
}

// Bridge: kotlin's Function0 under the name results.ResultSupplier; get is invoke.
package results;

public interface ResultSupplier extends kotlin.jvm.functions.Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}

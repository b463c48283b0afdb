// Bridge: kotlin's Function0 under the name functions.ClickAction; run is invoke.
package functions;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}

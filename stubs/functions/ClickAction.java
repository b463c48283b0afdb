// Bridge: kotlin's Function0 under the name functions.ClickAction; run is invoke. It is also an
// app.functions.ClickAction and an app.function.ClickAction (the same type under other names).
package functions;

public interface ClickAction extends app.functions.ClickAction, app.function.ClickAction {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}

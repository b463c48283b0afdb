// Bridge: kotlin's Function0 under the name app.callback.ClickAction (also a functions.ClickAction,
// the same function type under its other name, whose run is invoke).
package app.callback;

public interface ClickAction extends functions.ClickAction {
    @Override
    Object invoke();

    @Override
    default Object run() {
        return invoke();
    }
}

// Bridge: kotlin's Function0 under the name app.callback.ClickAction (also an x4.a_2 and so a
// functions.ClickAction, the same function type under its other names, whose a and run are invoke).
package app.callback;

public interface ClickAction extends x4.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }

    @Override
    default Object run() {
        return invoke();
    }
}

// Bridge: kotlin's Function0 under the name app.functions.ClickAction (the other names of Function0,
// functions.ClickAction, app.callback.ClickAction and x4.a_2, extend it, so one is cast to another).
package app.functions;

public interface ClickAction extends kotlin.jvm.functions.Function0 {
}

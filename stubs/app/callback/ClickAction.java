// Bridge: kotlin's Function0 under the name app.callback.ClickAction.
package app.callback;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}

// Bridge: kotlin's Function0 under the name app.function.ClickAction.
package app.function;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}

// Bridge: kotlin's Function1 under the name app.callback.Callback.
package app.callback;

public interface Callback extends kotlin.jvm.functions.Function1 {
}

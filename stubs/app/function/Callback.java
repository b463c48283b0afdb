// Bridge: kotlin's Function1 under the name app.function.Callback.
package app.function;

public interface Callback extends kotlin.jvm.functions.Function1 {
}

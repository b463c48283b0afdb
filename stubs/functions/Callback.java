// Bridge: kotlin's Function1 under the name functions.Callback (also an app.callback.Callback, the
// same function type under its other name).
package functions;

public interface Callback extends app.callback.Callback {
}

// Bridge: kotlin's Function1 under the name functions.Callback; it is also the other marker names of
// Function1 (app.callback, app.function, app.functions and app.util's Callback), and x4.l_2 and
// app.functional.Callback extend it, so one name is cast to another.
package functions;

public interface Callback extends app.callback.Callback, app.function.Callback, app.functions.Callback, app.util.Callback {
}

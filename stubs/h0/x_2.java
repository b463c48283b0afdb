// Stand-in for Compose's RecomposeScopeImpl as the library copies in app/lyrics/DispatchLambda and app/search/FunctionDispatcher call it: k invalidates, y records a read.
package h0;

public abstract class x_2 {
    public abstract void k();
    public abstract void y(Object value);
}

// Stand-in for Compose's AnimatedContentTransitionScope under the name n.l_2 that
// app/search/FunctionDispatcher (kind 4) reads: c is the initial state, a the target state.
package n;

public interface l_2 {
    Object c();

    Object a();
}

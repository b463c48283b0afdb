// Bridge: kotlin's EmptyCoroutineContext under the name coroutinecontext.EmptyContext.INSTANCE.
package coroutinecontext;

public final class EmptyContext {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}

// Bridge: kotlinx.coroutines' CoroutineExceptionHandler under the name coroutines.ExceptionHandler,
// whose handleException takes the exception first.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handleException(Throwable exception, CoroutineContext context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        handleException(exception, context);
    }
}

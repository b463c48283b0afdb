// Bridge: kotlinx.coroutines' CoroutineExceptionHandler.Key under the name coroutines.ExceptionHandlerKey.
package coroutines;

public final class ExceptionHandlerKey {
    public static final kotlinx.coroutines.CoroutineExceptionHandler.Key INSTANCE = kotlinx.coroutines.CoroutineExceptionHandler.Key;

    private ExceptionHandlerKey() {
    }
}

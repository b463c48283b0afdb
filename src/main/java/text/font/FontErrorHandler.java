/*
 * A coroutine-context exception handler whose handleException ignores every exception it receives,
 * so failures reported to it are dropped.
 */
package text.font;

import coroutinecontext.AbstractContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;

import coroutines.ExceptionHandler;

public final class FontErrorHandler extends AbstractContextElement implements ExceptionHandler {
    @Override
    public final void handleException(Throwable th, CoroutineContext executionContext) {
    }

    public FontErrorHandler(CoroutineContext.Key contextKey) {
        super(contextKey);
    }
}

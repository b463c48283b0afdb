package text.font;

import coroutinecontext.AbstractContextElement;
import coroutinecontext.ContextKey;
import coroutinecontext.ExecutionContext;

import coroutines.ExceptionHandler;

public final class FontErrorHandler extends AbstractContextElement implements ExceptionHandler {
    /**
     * Exceptions that reach this handler are dropped. Nothing is logged or rethrown.
     */
    @Override
    public final void handleException(Throwable th, ExecutionContext executionContext) {
    }

    public FontErrorHandler(ContextKey contextKey) {
        super(contextKey);
    }
}

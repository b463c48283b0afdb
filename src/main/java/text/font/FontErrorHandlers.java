/*
 * Holds one shared FontErrorHandler, keyed by ExceptionHandlerKey.INSTANCE.
 */
package text.font;

import coroutines.ExceptionHandlerKey;

public final class FontErrorHandlers {
    public static final FontErrorHandler errorHandler = new FontErrorHandler(ExceptionHandlerKey.INSTANCE);
}

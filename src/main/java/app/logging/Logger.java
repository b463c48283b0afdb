package app.logging;

import java.io.IOException;

/**
 * Failure helpers: each builds its message and throws.
 */
public final class Logger {
    private Logger() {
    }

    /** A failed requirement. */
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed HTTP request: the prefix, the status code and the error body. */
    public static void log(String prefix, int code, String body) throws IOException {
        throw new IOException(prefix + code + (body.isEmpty() ? "" : " " + body));
    }
}

// Bridge: kotlin's CloseableKt.closeFinally under the name app.io.CloseableUtils.
package app.io;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

}

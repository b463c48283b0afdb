// Bridge: kotlin's CloseableKt.closeFinally under the name streams.CloseableUtils.
package streams;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

}

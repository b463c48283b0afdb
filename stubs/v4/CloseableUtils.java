// Bridge: kotlin's CloseableKt.closeFinally under the name v4.CloseableUtils.
package v4;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

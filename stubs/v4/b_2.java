// Bridge: kotlin's CloseableKt.closeFinally under the renamed name v4.b_2.d.
package v4;

public final class b_2 {
    private b_2() {
    }

    public static void d(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

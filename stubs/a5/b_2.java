// Bridge: kotlin's ExceptionsKt.addSuppressed under the renamed name a5.b_2.i (the Kotlin part
// of an R8-merged helper class).
package a5;

public final class b_2 {
    private b_2() {
    }

    public static void i(Throwable cause, Throwable error) {
        kotlin.ExceptionsKt.addSuppressed(cause, error);
    }
}

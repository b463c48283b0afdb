// Bridge: kotlin's Result.exceptionOrNull under the renamed name j4.g_2.a (Java cannot call the
// library's mangled exceptionOrNull-impl).
package j4;

public final class g_2 {
    private g_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}

// Bridge: kotlin's ResultKt.throwOnFailure under the name runtime.Checks.
package runtime;

public final class Checks {
    private Checks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

// Bridge: kotlin's ResultKt.throwOnFailure under the name app.result.Checks.
package app.result;

public final class Checks {
    private Checks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

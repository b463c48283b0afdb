// Bridge: kotlin's ResultKt.throwOnFailure under the name app.check.Checks.
package app.check;

public final class Checks {
    private Checks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

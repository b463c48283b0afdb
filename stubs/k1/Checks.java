// Bridge: kotlin's ResultKt.throwOnFailure under the name k1.Checks.
package k1;

public final class Checks {
    private Checks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

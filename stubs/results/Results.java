// Bridge: kotlin's ResultKt.throwOnFailure under the name results.Results.
package results;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

// Bridge: kotlin's ResultKt.throwOnFailure under its renamed name k1.c_2.b0.
package k1;

public final class c_2 {
    private c_2() {
    }

    public static void b0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

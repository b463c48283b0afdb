// Bridge: kotlinx.coroutines' NO_VALUE marker of shared flows (SharedFlowKt.NO_VALUE) under the
// renamed name k5.y_2.a.
package k5;

public final class y_2 {
    public static final Object a = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;

    private y_2() {
    }
}

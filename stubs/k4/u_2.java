// Bridge: kotlin's EmptySet under the renamed name k4.u_2.d.
package k4;

public final class u_2 {
    public static final java.util.Set d = kotlin.collections.SetsKt.emptySet();

    private u_2() {
    }
}

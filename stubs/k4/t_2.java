// Bridge: kotlin's EmptyMap under the renamed name k4.t_2.d.
package k4;

public final class t_2 {
    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();

    private t_2() {
    }
}

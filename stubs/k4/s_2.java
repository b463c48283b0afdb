// Bridge: kotlin's EmptyList under the renamed name k4.s_2.d.
package k4;

public final class s_2 {
    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {
    }
}

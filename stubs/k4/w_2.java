// Bridge: kotlin's MapsKt.linkedMapOf under the renamed name k4.w_2.W.
package k4;

public final class w_2 {
    private w_2() {
    }

    public static java.util.LinkedHashMap W(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }
}

// Bridge: kotlin's MapsKt under the name app.ui.util.MapsKt.
package app.ui.util;

public final class MapsKt {
    private MapsKt() {
    }

    public static java.util.LinkedHashMap linkedMapOf(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}

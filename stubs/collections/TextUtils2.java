// Bridge: kotlin's SetsKt.setOf under the name collections.TextUtils2.
package collections;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}

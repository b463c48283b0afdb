// Bridge: kotlin's Intrinsics.areEqual under the name app.equality.NullSafeEquals.
package app.equality;

public final class NullSafeEquals {
    private NullSafeEquals() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

}

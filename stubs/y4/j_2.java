// Bridge: kotlin's Intrinsics.areEqual under the renamed name y4.j_2.a.
package y4;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

// Bridge: kotlin's LazyKt.lazy under the renamed name f4.c_2.D (the Kotlin part of an R8-merged
// class); j is the size transform of the playlist transition (n.y_2.sizeTransform).
package f4;

public final class c_2 {
    private c_2() {
    }

    public static kotlin.Lazy D(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static androidx.compose.animation.SizeTransform j(int mask) {
        return n.y_2.sizeTransform(mask);
    }
}

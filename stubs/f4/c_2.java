// Bridge: kotlin's LazyKt.lazy under the renamed name f4.c_2.D (the Kotlin part of an R8-merged
// class).
package f4;

public final class c_2 {
    private c_2() {
    }

    public static kotlin.Lazy D(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}

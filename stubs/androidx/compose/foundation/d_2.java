// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package androidx.compose.foundation;

public final class d_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public d_2(state.PointerState state, boolean enabled) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}

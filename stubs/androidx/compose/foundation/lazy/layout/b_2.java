// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package androidx.compose.foundation.lazy.layout;

public final class b_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public b_2(container.ListState state, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.State itemProvider) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package material;

public final class AnimationContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final androidx.compose.runtime.State content;

    public AnimationContent(androidx.compose.runtime.State content, int kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) content.getValue()).invoke(composer, changed);
    }
}

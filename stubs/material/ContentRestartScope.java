// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names: the restart scope of hostLayout.
package material;

public final class ContentRestartScope implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    private final int changed;
    private final int kind;
    private final androidx.compose.ui.Modifier modifier;
    private final kotlin.jvm.functions.Function2 content;

    public ContentRestartScope(int changed, int kind, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        app.ui.util.ComposeUtilsKt.hostLayout(modifier, content, h0.r_2.of(composer), changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

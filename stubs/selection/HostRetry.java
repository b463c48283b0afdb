// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names: the restart scope of hostCompositionView.
package selection;

public final class HostRetry implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    private final functions.ClickAction onDismissRequest;
    private final host.HostConfig hostConfig;
    private final lambdas.ServiceRegistry content;
    private final int changed;
    private final int kind;

    public HostRetry(functions.ClickAction onDismissRequest, host.HostConfig hostConfig, lambdas.ServiceRegistry content, int changed, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.hostConfig = hostConfig;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        app.ui.util.ComposeUtilsKt.hostCompositionView(onDismissRequest, hostConfig, content, h0.r_2.of(composer), changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

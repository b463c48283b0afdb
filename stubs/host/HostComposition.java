// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package host;

public final class HostComposition {
    public final ComposeView composeView;

    public HostComposition(functions.ClickAction onDismissRequest, HostConfig config, android.view.View view, unit.WindowInfoHolder windowInfo, unit.DensityProvider density, java.util.UUID id) {
        this.composeView = new ComposeView(view);
    }
}

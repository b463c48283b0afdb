// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names: the restart scope of textFieldContainer.
package lazy;

public final class HomeKeyHandler implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    private final androidx.compose.ui.Modifier modifier;
    private final lazy.HomeKey homeKey;
    private final layout.InsetValues insetValues;
    private final layout.ToolbarSettings toolbarSettings;
    private final ui.ContentScaleSpec contentScaleSpec;
    private final gestures.ScrollConfig scrollConfig;
    private final boolean enabled;
    private final functions.Callback callback;
    private final int changed;

    public HomeKeyHandler(androidx.compose.ui.Modifier modifier, lazy.HomeKey homeKey, layout.InsetValues insetValues, layout.ToolbarSettings toolbarSettings, ui.ContentScaleSpec contentScaleSpec, gestures.ScrollConfig scrollConfig, boolean enabled, functions.Callback callback, int changed) {
        this.modifier = modifier;
        this.homeKey = homeKey;
        this.insetValues = insetValues;
        this.toolbarSettings = toolbarSettings;
        this.contentScaleSpec = contentScaleSpec;
        this.scrollConfig = scrollConfig;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        app.ui.util.ComposeUtilsKt.textFieldContainer(modifier, homeKey, insetValues, toolbarSettings, contentScaleSpec, scrollConfig, enabled, callback, h0.r_2.of(composer), changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

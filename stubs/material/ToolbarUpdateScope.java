// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names: the restart scope of filterToolbarContent.
package material;

public final class ToolbarUpdateScope implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    private final androidx.compose.ui.Modifier modifier;
    private final lazy.HomeKey homeKey;
    private final layout.InsetValues insetValues;
    private final layout.ToolbarSource toolbarSource;
    private final ui.ModifierCompanion modifierCompanion;
    private final gestures.ScrollConfig scrollConfig;
    private final boolean enabled;
    private final functions.Callback callback;
    private final int changed;
    private final int defaults;

    public ToolbarUpdateScope(androidx.compose.ui.Modifier modifier, lazy.HomeKey homeKey, layout.InsetValues insetValues, layout.ToolbarSource toolbarSource, ui.ModifierCompanion modifierCompanion, gestures.ScrollConfig scrollConfig, boolean enabled, functions.Callback callback, int changed, int defaults) {
        this.modifier = modifier;
        this.homeKey = homeKey;
        this.insetValues = insetValues;
        this.toolbarSource = toolbarSource;
        this.modifierCompanion = modifierCompanion;
        this.scrollConfig = scrollConfig;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        // Passes changed | 1 on as it stands, without the updateChangedFlags call that
        // Compose-generated restart lambdas wrap it in; the Integer argument is ignored, as there.
        app.ui.util.ComposeUtilsKt.filterToolbarContent(modifier, homeKey, insetValues, toolbarSource, modifierCompanion, scrollConfig, enabled, callback, h0.r_2.of(composer), changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

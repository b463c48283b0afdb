// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package lists;

public final class ToolbarLayout {
    private ToolbarLayout() {
    }

    public static void layout(androidx.compose.ui.Modifier modifier, lazy.HomeKey homeKey, layout.InsetValues insets, boolean vertical, gestures.ScrollConfig scrollConfig, boolean enabled,
            ui.ModifierCompanion companion, layout.ToolbarSource source, ui.ContentScaleSpec scaleSpec, layout.ToolbarSettings settings, functions.Callback content,
            app.music.sync.Composer composer, int changed, int changed1, int defaults) {
    }
}

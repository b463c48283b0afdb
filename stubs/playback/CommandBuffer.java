// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package playback;

public final class CommandBuffer {
    private CommandBuffer() {
    }

    public static gestures.ScrollConfig rememberScrollConfig(app.music.sync.Composer composer) {
        return new gestures.ScrollConfig();
    }

    /**
     * Empty body, so nothing is drawn, unlike foundation's SelectionHandle, which draws the
     * handle.
     */
    public static void selectionHandle(selection.AnchorCallback anchorCallback, boolean isStartHandle, style.FocusRequest direction, boolean collapsed, long size,
            androidx.compose.ui.Modifier modifier, app.music.sync.Composer composer, int changed) {
    }

    public static kotlin.Lazy lazyOf(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static geometry.FloatRect boundsOf(measure.LayoutGeometry geometry) {
        return new geometry.FloatRect(0f, 0f, 0f, 0f);
    }
}

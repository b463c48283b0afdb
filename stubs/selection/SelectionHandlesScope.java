// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names: the restart scope of switchItemContent.
package selection;

public final class SelectionHandlesScope implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    private final boolean isStartHandle;
    private final style.FocusRequest focusRequest;
    private final selection.ResumeState resumeState;
    private final int changed;

    public SelectionHandlesScope(boolean isStartHandle, style.FocusRequest focusRequest, selection.ResumeState resumeState, int changed) {
        this.isStartHandle = isStartHandle;
        this.focusRequest = focusRequest;
        this.resumeState = resumeState;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        app.ui.util.ComposeUtilsKt.switchItemContent(isStartHandle, focusRequest, resumeState, h0.r_2.of(composer), changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

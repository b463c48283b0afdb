// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package host;

/**
 * Keeps a content state and parent context; ensureComposition does nothing here.
 */
public final class ComposeView {
    public final androidx.compose.runtime.MutableState content = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public boolean contentSet;
    public androidx.compose.runtime.CompositionContext parentContext;
    private final android.view.View view;

    public ComposeView(android.view.View view) {
        this.view = view;
    }

    public void setParentCompositionContext(androidx.compose.runtime.CompositionContext parentContext) {
        this.parentContext = parentContext;
    }

    public boolean isAttachedToWindow() {
        return view != null && view.isAttachedToWindow();
    }

    public void ensureComposition() {
    }
}

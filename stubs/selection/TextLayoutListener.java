// Stand-in (compile only) for a Compose library internal that a library case of app/ui/util/ComposeUtilsKt names.
package selection;

public final class TextLayoutListener implements AnchorCallback {
    public TextLayoutListener(ResumeState state, boolean isStartHandle) {
    }
}

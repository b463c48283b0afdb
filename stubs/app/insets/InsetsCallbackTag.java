// Stand-in for the view tag through which the library copy app/insets/WindowInsetsAnimationCompat
// finds a view's insets-animation callback.
package app.insets;

public final class InsetsCallbackTag {
    public final InsetsAnimationCallback callback;

    public InsetsCallbackTag(InsetsAnimationCallback callback) {
        this.callback = callback;
    }
}

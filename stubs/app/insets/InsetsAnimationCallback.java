// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback as the library copy
// app/insets/WindowInsetsAnimationCompat calls it. dispatchMode 0 stops dispatch at the callback's view.
package app.insets;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public final int dispatchMode;
    public InsetsAnimationState dispatchedState;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(WindowInsetsCompat insets) {
    }

    public void onStart(WindowInsetsCompat insets) {
    }

    public abstract InsetsAnimationState onProgress(InsetsAnimationState state, List runningAnimations);

    public void onEnd(WindowInsetsCompat insets, Object bounds) {
    }
}

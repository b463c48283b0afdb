/*
 * Delivers the stages of a window-insets animation (prepare, start, progress and end) to callbacks
 * stored as view tags across a view tree. Each dispatcher looks up the current view's callback,
 * invokes it, then recurses depth-first into a ViewGroup's children, so parents always run before
 * descendants. A callback whose dispatchMode is 0 shields its subtree from further calls. The
 * class also holds shared interpolator instances and passes its constructor arguments to
 * InsetsAnimationBase.
 */
package app.insets;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import androidx.core.view.WindowInsetsCompat;

import com.zenveria.gdmusic.R;

import animation.DefaultInterpolator;

import java.util.List;

public final class WindowInsetsAnimationCompat extends InsetsAnimationBase {
    /**
     * Control points (0, 1.1) and (0, 1) lift the curve slightly above 1 before it settles at 1,
     * which gives a small overshoot.
     */
    public static final PathInterpolator pathInterpolator;
    public static final DefaultInterpolator defaultInterpolator;
    public static final DecelerateInterpolator decelerateInterpolator;
    public static final AccelerateInterpolator accelerateInterpolator;

    /**
     * Returns null when the tag is absent or holds another type; each dispatcher treats null as
     * having no callback and keeps descending.
     */
    public static InsetsAnimationCallback getCallback(View view) {
        Object obj = view.getTag(R.id.tag_window_insets_animation_callback);
        if (obj instanceof InsetsCallbackTag) {
            return ((InsetsCallbackTag) obj).callback;
        }
        return null;
    }

    public static void dispatchPrepare(View view, WindowInsetsCompat windowInsetsCompat) {
        boolean dispatchToChildren;
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onPrepare(windowInsetsCompat);
            // A dispatch mode of 0 stops the dispatch at this view.
            dispatchToChildren = callback.dispatchMode != 0;
        } else {
            dispatchToChildren = true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (dispatchToChildren) {
                    dispatchPrepare(viewGroup.getChildAt(i), windowInsetsCompat);
                }
            }
        }
    }

    /**
     * Unlike the other dispatchers, this one visits every descendant. Every callback records the
     * shared state in dispatchedState, even where onStart is suppressed. stopDispatch turns true
     * below any callback with dispatchMode 0 and stays true for its whole subtree.
     */
    public static void dispatchStart(View view, WindowInsetsCompat windowInsetsCompat, InsetsAnimationState insetsAnimationState, boolean stopDispatch) {
        boolean childStopDispatch;
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.dispatchedState = insetsAnimationState;
            if (!stopDispatch) {
                callback.onStart(windowInsetsCompat);
                childStopDispatch = callback.dispatchMode == 0;
            } else {
                childStopDispatch = true;
            }
        } else {
            // A view with no callback passes the incoming flag to its children unchanged.
            childStopDispatch = stopDispatch;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), windowInsetsCompat, insetsAnimationState, childStopDispatch);
            }
        }
    }

    /**
     * Each callback's onProgress result replaces the state handed to its descendants, so an outer
     * callback can reshape the state nested callbacks see. The list is passed down untouched.
     */
    public static void dispatchProgress(View view, InsetsAnimationState insetsAnimationState, List list) {
        boolean dispatchToChildren;
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            insetsAnimationState = callback.onProgress(insetsAnimationState, list);
            dispatchToChildren = callback.dispatchMode != 0;
        } else {
            dispatchToChildren = true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (dispatchToChildren) {
                    dispatchProgress(viewGroup.getChildAt(i), insetsAnimationState, list);
                }
            }
        }
    }

    /**
     * Runs onEnd parent-first, with the same subtree shielding as dispatchPrepare.
     */
    public static void dispatchEnd(View view, WindowInsetsCompat windowInsetsCompat, BoundsCompat boundsCompat) {
        boolean dispatchToChildren;
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(windowInsetsCompat, boundsCompat);
            dispatchToChildren = callback.dispatchMode != 0;
        } else {
            dispatchToChildren = true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (dispatchToChildren) {
                    dispatchEnd(viewGroup.getChildAt(i), windowInsetsCompat, boundsCompat);
                }
            }
        }
    }

    static {
        // Built once at class load and shared by all users as public constants; the decelerate and
        // accelerate factors of 1.5 sharpen both curves beyond the default factor of 1.
        PathInterpolator interpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
        pathInterpolator = interpolator;
        defaultInterpolator = new DefaultInterpolator();
        decelerateInterpolator = new DecelerateInterpolator(1.5f);
        accelerateInterpolator = new AccelerateInterpolator(1.5f);
    }

    /**
     * Stores nothing itself; the type, interpolator and duration in milliseconds are all held by
     * InsetsAnimationBase.
     */
    public WindowInsetsAnimationCompat(int type, Interpolator interpolator, long durationMillis) {
        super(type, interpolator, durationMillis);
    }
}

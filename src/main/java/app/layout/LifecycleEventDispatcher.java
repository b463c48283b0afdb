/*
 * Lifecycle observer whose behaviour depends on kind. Kind 0 forwards every event to a callback.
 * Any other kind sets a visibility state's started flag on ON_START, clears it on ON_STOP, and
 * ignores all other events.
 */
package app.layout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import functions.Callback;

import visibility.VisibilityState;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    /**
     * target must be a Callback for kind 0 and a VisibilityState for any other kind, or
     * onStateChanged throws ClassCastException.
     */
    public LifecycleEventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ((Callback) this.target).invoke(event);
                return;
            default:
                VisibilityState saver = (VisibilityState) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    saver.started = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    saver.started = false;
                    return;
                } else {
                    return;
                }
        }
    }
}

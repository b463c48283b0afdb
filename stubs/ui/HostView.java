// Stand-in (compile only) for Compose's AndroidComposeView as the library case of
// app/playback2/PlaybackTask (the hover/move replay runnable) names it: the last motion event, the
// relayout time and the simulated-event send that it calls.
package ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class HostView extends View {
    public MotionEvent lastMotionEvent;
    public long relayoutTime;

    public HostView(Context context) {
        super(context);
    }

    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        dispatchGenericMotionEvent(copy);
        copy.recycle();
    }
}

/*
 * Runnable with two behaviours selected by kind. Kind 0 treats target as the playback service: it
 * broadcasts progress and posts itself again after 1000 ms, so it keeps running until it is
 * removed from the service's handler. Any other kind treats target as a HostView and replays the
 * view's last motion event as a synthetic move while the gesture is still in progress.
 */
package app.playback2;

import android.view.MotionEvent;

import com.zenveria.gdmusic.player.PlaybackForegroundService;
import ui.HostView;

public final class PlaybackTask implements Runnable {

    public final int kind;

    public final Object target;

    public PlaybackTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                PlaybackForegroundService playbackForegroundService = (PlaybackForegroundService) obj;
                int defaultValue = PlaybackForegroundService.defaultValue;
                playbackForegroundService.broadcastProgress();
                // Rescheduling itself keeps the ticker running; callers that remove it before
                // posting avoid stacking copies.
                playbackForegroundService.handler.postDelayed(this, 1000L);
                return;
            default:
                HostView hostView = (HostView) obj;
                boolean isMouse = true;
                // Drops any other pending run of this task on the view before deciding whether to
                // replay.
                hostView.removeCallbacks(this);
                MotionEvent motionEvent = hostView.lastMotionEvent;
                // With no stored event, nothing is sent.
                if (motionEvent != null) {
                    // Only the first pointer's tool type decides whether the event counts as
                    // coming from a mouse.
                    if (motionEvent.getToolType(0) != MotionEvent.TOOL_TYPE_MOUSE) {
                        isMouse = false;
                    }
                    int actionMasked = motionEvent.getActionMasked();
                    if (isMouse) {
                        // A mouse stops replaying on hover exit or up; other tools stop only on up.
                        if (actionMasked == MotionEvent.ACTION_HOVER_EXIT || actionMasked == MotionEvent.ACTION_UP) {
                            return;
                        }
                    } else if (actionMasked == MotionEvent.ACTION_UP) {
                        return;
                    }
                    // Hover events are resent as hover moves, everything else as moves
                    if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                        action = MotionEvent.ACTION_HOVER_MOVE;
                    } else {
                        action = MotionEvent.ACTION_MOVE;
                    }
                    hostView.sendSimulatedEvent(motionEvent, action, hostView.relayoutTime, false);
                    return;
                }
                return;
        }
    }
}

/*
 * Decides what happens when the current track ends, based on the service's play mode and queue
 * position. It then replays the track, skips to the next one, or stops with a paused notification.
 */
package app.playback2;

import android.media.MediaPlayer;
import android.os.Handler;

import com.zenveria.gdmusic.player.PlaybackForegroundService;
import kotlin.NoWhenBranchMatchedException;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PlaybackForegroundService service;

    public PlaybackCompletionListener(PlaybackForegroundService playbackForegroundService) {
        this.service = playbackForegroundService;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlaybackForegroundService playbackForegroundService = this.service;
        PlayMode playMode = playbackForegroundService.playMode;
        int size = playbackForegroundService.queue.items.size();
        int currentIndex = playbackForegroundService.queue.currentIndex;
        playMode.getClass();
        // SINGLE always replays. Otherwise the next item plays only when another follows. A queue
        // of size 3 at index 1 gives 1 < 2, so PLAY_NEXT; index 2, or a one-item queue, gives
        // STOP.
        PlaybackRepeatAction repeatAction = playMode == PlayMode.SINGLE
                ? PlaybackRepeatAction.REPLAY_CURRENT
                : size > 1 && currentIndex < size - 1 ? PlaybackRepeatAction.PLAY_NEXT : PlaybackRepeatAction.STOP;
        // Ordinals 0, 1 and 2 are REPLAY_CURRENT, PLAY_NEXT and STOP, so this dispatch depends on
        // the enum's declaration order.
        int iOrdinal = repeatAction.ordinal();
        if (iOrdinal == 0) {
            MediaPlayer mediaPlayer2 = playbackForegroundService.mediaPlayer;
            // With no player, replay does nothing, not even a state update.
            if (mediaPlayer2 != null) {
                try {
                    mediaPlayer2.seekTo(0);
                    mediaPlayer2.start();
                } catch (Throwable unused) {
                }
                playbackForegroundService.updatePlaybackState(true);
                Handler handler = playbackForegroundService.handler;
                PlaybackTask playbackTask = playbackForegroundService.progressTicker;
                // Removing before posting keeps a single progress ticker queued.
                handler.removeCallbacks(playbackTask);
                handler.post(playbackTask);
                return;
            }
            return;
        }
        if (iOrdinal != 1) {
            if (iOrdinal == 2) {
                playbackForegroundService.updatePlaybackState(false);
                // Stopping keeps the service in the foreground under id 1001 with the paused
                // notification.
                playbackForegroundService.startForeground(1001, playbackForegroundService.buildNotification(false));
                return;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        playbackForegroundService.skipNext();
    }
}

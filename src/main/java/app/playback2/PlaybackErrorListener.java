/*
 * Handles any MediaPlayer error by publishing a not-playing state and re-posting the paused
 * foreground notification under id 1001.
 */
package app.playback2;

import android.media.MediaPlayer;

import com.zenveria.gdmusic.player.PlaybackForegroundService;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    public final PlaybackForegroundService service;

    public PlaybackErrorListener(PlaybackForegroundService playbackForegroundService) {
        this.service = playbackForegroundService;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        PlaybackForegroundService playbackForegroundService = this.service;
        int defaultValue = PlaybackForegroundService.defaultValue;
        playbackForegroundService.updatePlaybackState(false);
        playbackForegroundService.startForeground(1001, playbackForegroundService.buildNotification(false));
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}

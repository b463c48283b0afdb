/*
 * Routes media session transport commands to the playback service it wraps. Each override either
 * forwards to a service method or acts on the service's mediaPlayer and currentUrl. The pause and
 * stop paths both end by broadcasting progress and publishing a not-playing state. Pause keeps the
 * service in the foreground with a paused notification, while stop releases the player and takes
 * the service down.
 */
package app.playback2;

import android.media.MediaPlayer;
import android.support.v4.media.session.k_2;

import com.zenveria.gdmusic.player.PlaybackForegroundService;

public final class MediaSessionCallback extends k_2 {

    public final PlaybackForegroundService service;

    public MediaSessionCallback(PlaybackForegroundService playbackForegroundService) {
        this.service = playbackForegroundService;
    }

    // Pause playback if the player is running
    @Override
    public final void a() {
        PlaybackForegroundService playbackForegroundService = this.service;
        int defaultValue = PlaybackForegroundService.defaultValue;
        // Any exception from the player is swallowed so the state and notification updates below
        // still run.
        try {
            MediaPlayer mediaPlayer = playbackForegroundService.mediaPlayer;
            if (mediaPlayer != null) {
                // A player that is not playing is dropped to null, so pause is called only on a
                // running player.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer = null;
                }
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        } catch (Throwable unused) {
        }
        playbackForegroundService.broadcastProgress();
        playbackForegroundService.updatePlaybackState(false);
        // Re-posts the foreground notification under id 1001 in its paused form, so the service
        // stays in the foreground.
        playbackForegroundService.startForeground(1001, playbackForegroundService.buildNotification(false));
    }

    // Play the current URL again
    @Override
    public final void b() {
        PlaybackForegroundService playbackForegroundService = this.service;
        String str = playbackForegroundService.currentUrl;
        // With no current URL the command does nothing.
        if (str != null) {
            playbackForegroundService.play(str);
        }
    }

    // Seek to the given position
    @Override
    public final void c(long position) {
        PlaybackForegroundService playbackForegroundService = this.service;
        int defaultValue = PlaybackForegroundService.defaultValue;
        playbackForegroundService.seekTo(position);
    }

    // Skip to the next item
    @Override
    public final void d() {
        int defaultValue = PlaybackForegroundService.defaultValue;
        this.service.skipNext();
    }

    // Skip to the previous item
    @Override
    public final void e() {
        int defaultValue = PlaybackForegroundService.defaultValue;
        this.service.skipPrevious();
    }

    // Stop playback and shut the service down
    @Override
    public final void f() {
        int defaultValue = PlaybackForegroundService.defaultValue;
        PlaybackForegroundService playbackForegroundService = this.service;
        // The player is released before the state is published. stopForeground(1) also removes the
        // notification before stopSelf ends the service.
        playbackForegroundService.releasePlayer();
        playbackForegroundService.broadcastProgress();
        playbackForegroundService.updatePlaybackState(false);
        playbackForegroundService.stopForeground(1);
        playbackForegroundService.stopSelf();
    }
}

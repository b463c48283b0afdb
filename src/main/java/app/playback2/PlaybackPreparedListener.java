/*
 * Starts playback once the MediaPlayer is prepared. It hands the player's audio session to the
 * effect manager, sets the volume, starts the player and runs a fade-in task on a named runner. It
 * then publishes the playing state and restarts the service's progress ticker.
 */
package app.playback2;

import android.media.MediaPlayer;
import android.os.Handler;

import app.convert.AudioEffectManager;
import com.zenveria.gdmusic.player.PlaybackForegroundService;
import app.ui.util.ComposeUtilsKt;
import runtime.TextUtils2;
import tasks.FadeInRunnable;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

    public final PlaybackForegroundService service;

    public PlaybackPreparedListener(PlaybackForegroundService playbackForegroundService) {
        this.service = playbackForegroundService;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlaybackForegroundService playbackForegroundService = this.service;
        AudioEffectManager audioEffectManager = playbackForegroundService.audioEffectManager;
        if (audioEffectManager != null) {
            // Effects are attached only when the service has an effect manager.
            audioEffectManager.attachSession(mediaPlayer.getAudioSessionId());
        }
        mediaPlayer.getClass();
        // Start silent; the fade-in task raises the volume afterwards
        float volume = ComposeUtilsKt.coerceInFloat(0.0f, 0.0f, 1.0f);
        // A failing setVolume is ignored so that start still runs.
        try {
            mediaPlayer.setVolume(volume, volume);
        } catch (Throwable unused) {
        }
        mediaPlayer.start();
        TextUtils2.runNamed("GDmusicFadeIn", new FadeInRunnable(playbackForegroundService, mediaPlayer));
        playbackForegroundService.updatePlaybackState(true);
        Handler handler = playbackForegroundService.handler;
        PlaybackTask playbackTask = playbackForegroundService.progressTicker;
        // Removing before posting keeps a single progress ticker queued, even when a player is
        // prepared again.
        handler.removeCallbacks(playbackTask);
        handler.post(playbackTask);
    }
}

package tasks;

import android.app.Service;
import android.media.MediaPlayer;

/**
 * Raises a just-started player from silence to full volume in ten steps of 60 ms, on its own thread
 * ("GDmusicFadeIn"). A player that the service releases meanwhile (stop, or a switch to another
 * track) ends it through the caught IllegalStateException.
 */
public final class FadeInRunnable implements Runnable {

    public final Service service;
    public final MediaPlayer player;

    public FadeInRunnable(Service service, MediaPlayer player) {
        this.service = service;
        this.player = player;
    }

    @Override
    public final void run() {
        try {
            for (int step = 1; step <= 10; step++) {
                Thread.sleep(60L);
                float volume = step / 10.0f;
                player.setVolume(volume, volume);
            }
        } catch (InterruptedException | IllegalStateException e) {
        }
    }
}

package app.playback2;

import android.content.Context;
import android.content.Intent;

import com.zenveria.gdmusic.player.PlaybackForegroundService;

/**
 * The UI's handle on the playback service: the commands of PlaybackServiceController plus the
 * play-mode and effect changes that the screen makes.
 */
public final class PlayerHost extends PlaybackServiceController {

    public PlayerHost(Context context) {
        super(context);
    }

    /** The mode after the given one (wrapping around), which the service also takes from now on. */
    public final PlayMode nextPlayMode(PlayMode mode) {
        PlayMode[] modes = PlayMode.values();
        PlayMode next = modes[(mode.ordinal() + 1) % modes.length];
        context.startService(new Intent(context, PlaybackForegroundService.class)
                .setAction("com.example.gdmusic.action.SET_PLAYBACK_MODE")
                .putExtra("extra_queue_mode", next.name()));
        return next;
    }

    /** The settings are saved by the caller; the service reads them back and applies them. */
    public final void applySettings(PlaybackEffectSettings settings) {
        context.startService(new Intent(context, PlaybackForegroundService.class)
                .setAction("com.example.gdmusic.action.APPLY_PLAYBACK_SETTINGS"));
    }
}

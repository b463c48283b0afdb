package app.playback2;

import android.content.Context;

/**
 * The UI's handle on the playback service: the commands of PlaybackServiceController. The play-mode,
 * seek and effect changes go through PlaybackModeToggle, SeekPositionHandler and PlaybackEffectUpdater.
 */
public final class PlayerHost extends PlaybackServiceController {

    public PlayerHost(Context context) {
        super(context);
    }
}

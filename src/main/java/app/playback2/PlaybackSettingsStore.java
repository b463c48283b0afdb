package app.playback2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The audio effect settings in their own preferences: the mode by its constant name and one float
 * per effect parameter. The UI writes them (PlaybackEffectUpdater) and the service's
 * AudioEffectManager reads them when it applies the effects.
 */
public final class PlaybackSettingsStore {

    public final SharedPreferences prefs;

    public PlaybackSettingsStore(Context context) {
        this.prefs = context.getSharedPreferences("gdmusic_playback_settings", 0);
    }

    /** The saved settings; a key never written gives its default, an unknown mode DIRECT. */
    public final PlaybackEffectSettings loadSettings() {
        PlaybackEffectMode mode;
        try {
            mode = PlaybackEffectMode.valueOf(prefs.getString("mode", "DIRECT"));
        } catch (IllegalArgumentException e) {
            mode = PlaybackEffectMode.DIRECT;
        }
        return new PlaybackEffectSettings(mode,
                get("hrtf_speed", 0.08f), get("hrtf_distance", 1.5f), get("hrtf_swing", 45f),
                get("spatial_width", 1f), get("spatial_reverb_size", 0.5f), get("spatial_decay", 1.5f), get("spatial_brightness", 4000f),
                get("hall_duration", 3f), get("hall_pre_delay", 40f), get("hall_wet", 0.35f), get("hall_low_damping", 0.3f), get("hall_high_rolloff", 4000f),
                get("echo_left", 250f), get("echo_right", 375f), get("echo_feedback", 0.35f), get("echo_wet", 0.3f), get("echo_low_cut", 120f), get("echo_high_cut", 6000f),
                get("chorus_depth", 20f), get("chorus_rate", 0.8f), get("chorus_wet", 0.35f), get("chorus_feedback", 0.2f),
                get("distortion_drive", 20f), get("distortion_output", 1f), get("distortion_tone", 2500f)).clamped();
    }

    private float get(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }
}

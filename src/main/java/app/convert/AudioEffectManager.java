package app.convert;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.EnvironmentalReverb;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;

import java.util.ArrayList;
import java.util.List;

import app.playback2.PlaybackEffectSettings;
import app.playback2.PlaybackSettingsStore;

/**
 * The service's audio effects: android.media.audiofx effects on the player's audio session, chosen
 * by the saved effect mode and tuned by its parameters. DIRECT adds none. A device that lacks an
 * effect plays the track unprocessed.
 */
public final class AudioEffectManager {

    private final PlaybackSettingsStore store;
    final List<AudioEffect> effects = new ArrayList<>();

    public AudioEffectManager(Context context) {
        this.store = new PlaybackSettingsStore(context);
    }

    /** A newly prepared player's session gets the saved effects. */
    public final void attachSession(int sessionId) {
        applyToSession(sessionId);
    }

    /** Replaces the effects on the session with those of the settings saved now. */
    public final void applyToSession(int sessionId) {
        release();
        PlaybackEffectSettings s = store.loadSettings();
        try {
            switch (s.mode) {
                case HRTF:
                    // Nearer sources and a wider swing give a stronger virtual surround.
                    virtualizer(sessionId, s.hrtfSwingDegrees / 90f / s.hrtfDistanceMeters);
                    break;
                case SPATIAL:
                    virtualizer(sessionId, s.spatialWidth / 2f);
                    reverb(sessionId, s.spatialDecaySeconds, 0f, s.spatialReverbSize, s.spatialBrightnessHz);
                    break;
                case HALL:
                    EnvironmentalReverb hall = reverb(sessionId, s.hallDurationSeconds, s.hallPreDelayMs, s.hallWet, s.hallHighRolloffHz);
                    hall.setRoomHFLevel((short) (-s.hallLowDamping * 2000));
                    break;
                case ECHO:
                    EnvironmentalReverb echo = reverb(sessionId, 0.5f + s.echoFeedback * 5f, (s.echoDelayLeftMs + s.echoDelayRightMs) / 2f, s.echoWet, s.echoHighCutHz);
                    echo.setReverbDelay((int) Math.min(100f, Math.abs(s.echoDelayRightMs - s.echoDelayLeftMs)));
                    equalizer(sessionId, s.echoLowCutHz, s.echoHighCutHz, 0f);
                    break;
                case CHORUS:
                    virtualizer(sessionId, s.chorusDepthMs / 50f);
                    reverb(sessionId, 0.5f + s.chorusFeedback * 2f, 1000f / (s.chorusRateHz * 20f), s.chorusWet, 8000f);
                    break;
                case OVERDRIVE:
                    LoudnessEnhancer loudness = new LoudnessEnhancer(sessionId);
                    effects.add(loudness);
                    loudness.setTargetGain((int) (s.distortionDrive * 30f * s.distortionOutputGain));
                    loudness.setEnabled(true);
                    BassBoost bass = new BassBoost(0, sessionId);
                    effects.add(bass);
                    bass.setStrength((short) Math.min(1000f, s.distortionDrive * 10f));
                    bass.setEnabled(true);
                    equalizer(sessionId, 20f, 20000f, s.distortionToneHz);
                    break;
                default:
                    break;
            }
        } catch (RuntimeException e) {
            // The effect is not available on this device or session.
            release();
        }
    }

    public final void release() {
        for (AudioEffect effect : effects) {
            effect.release();
        }
        effects.clear();
    }

    private void virtualizer(int sessionId, float strength) {
        Virtualizer virtualizer = new Virtualizer(0, sessionId);
        effects.add(virtualizer);
        virtualizer.setStrength((short) (Math.max(0f, Math.min(1f, strength)) * 1000f));
        virtualizer.setEnabled(true);
    }

    /** Decay in seconds, pre-delay in ms, wet 0..1, the frequency above which the tail dies faster. */
    private EnvironmentalReverb reverb(int sessionId, float decaySeconds, float preDelayMs, float wet, float brightnessHz) {
        EnvironmentalReverb reverb = new EnvironmentalReverb(0, sessionId);
        effects.add(reverb);
        reverb.setDecayTime((int) (Math.max(0.1f, Math.min(20f, decaySeconds)) * 1000f));
        reverb.setReflectionsDelay((int) Math.max(0f, Math.min(300f, preDelayMs)));
        reverb.setReverbLevel((short) (-9000 + Math.max(0f, Math.min(1f, wet)) * 11000));
        reverb.setDecayHFRatio((short) Math.max(100f, Math.min(2000f, brightnessHz / 4f)));
        reverb.setEnabled(true);
        return reverb;
    }

    /** Cuts the bands outside lowHz..highHz and, with a tone frequency, lifts the band around it. */
    private void equalizer(int sessionId, float lowHz, float highHz, float toneHz) {
        Equalizer equalizer = new Equalizer(0, sessionId);
        effects.add(equalizer);
        short[] range = equalizer.getBandLevelRange();
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            float centerHz = equalizer.getCenterFreq(band) / 1000f;
            int[] bandRange = equalizer.getBandFreqRange(band);
            short level = 0;
            if (centerHz < lowHz || centerHz > highHz) {
                level = range[0];
            } else if (toneHz > 0f && bandRange[0] / 1000f <= toneHz && toneHz <= bandRange[1] / 1000f) {
                level = range[1];
            }
            equalizer.setBandLevel(band, level);
        }
        equalizer.setEnabled(true);
    }
}

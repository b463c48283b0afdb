/*
 * Immutable set of audio effect parameters: a PlaybackEffectMode plus float settings for HRTF
 * panning, spatial reverb, hall, echo, chorus and distortion. copy builds a new instance in which
 * each mask bit takes the matching field from the target instead of the argument. clamped uses
 * copy to keep the mode while forcing every float into a fixed range. equals and hashCode cover
 * all 26 fields, comparing floats the way Float.compare does.
 */
package app.playback2;

import hashing.Formatter;
import kotlin.ranges.RangesKt;

public final class PlaybackEffectSettings {

    /**
     * Never null: the constructor and copy both check it.
     */
    public final PlaybackEffectMode mode;
    /**
     * clamped keeps it within 0.02 to 0.3 Hz, so 0.5 becomes 0.3.
     */
    public final float hrtfSpeedHz;
    /**
     * clamped keeps it within 0.5 to 5 metres.
     */
    public final float hrtfDistanceMeters;
    /**
     * clamped keeps it within 0 to 90 degrees.
     */
    public final float hrtfSwingDegrees;
    /**
     * clamped keeps it within 0 to 2.
     */
    public final float spatialWidth;
    /**
     * clamped keeps it within 0 to 1.
     */
    public final float spatialReverbSize;
    /**
     * clamped keeps it within 0.5 to 5 seconds.
     */
    public final float spatialDecaySeconds;
    /**
     * clamped keeps it within 500 to 8000 Hz, the same range as hallHighRolloffHz.
     */
    public final float spatialBrightnessHz;
    /**
     * clamped keeps it within 0.5 to 10 seconds.
     */
    public final float hallDurationSeconds;
    /**
     * clamped keeps it within 0 to 200 ms.
     */
    public final float hallPreDelayMs;
    /**
     * clamped keeps it within 0 to 1, like the echo and chorus wet amounts.
     */
    public final float hallWet;
    /**
     * clamped keeps it within 0 to 1.
     */
    public final float hallLowDamping;
    /**
     * clamped keeps it within 500 to 8000 Hz.
     */
    public final float hallHighRolloffHz;
    /**
     * clamped keeps each echo delay within 0 to 1000 ms.
     */
    public final float echoDelayLeftMs;
    /**
     * Clamped on its own, so after clamping it may still differ from the left delay.
     */
    public final float echoDelayRightMs;
    /**
     * clamped caps it at 0.9, so 1.5 becomes 0.9, and the floor is 0.
     */
    public final float echoFeedback;
    /**
     * clamped keeps it within 0 to 1.
     */
    public final float echoWet;
    /**
     * clamped keeps it within 20 to 1000 Hz. Since echoHighCutHz is kept at 1000 Hz or more,
     * clamped settings always have the low cut at or below the high cut.
     */
    public final float echoLowCutHz;
    /**
     * clamped keeps it within 1000 to 12000 Hz.
     */
    public final float echoHighCutHz;
    /**
     * clamped keeps it within 10 to 50 ms, so 5 becomes 10.
     */
    public final float chorusDepthMs;
    /**
     * clamped keeps it within 0.1 to 5 Hz.
     */
    public final float chorusRateHz;
    /**
     * clamped keeps it within 0 to 1.
     */
    public final float chorusWet;
    /**
     * clamped caps it at 0.5, lower than the 0.9 cap on echo feedback.
     */
    public final float chorusFeedback;
    /**
     * clamped keeps it within 0 to 100.
     */
    public final float distortionDrive;
    /**
     * clamped keeps it within 0 to 2.
     */
    public final float distortionOutputGain;
    /**
     * clamped keeps it within 500 to 5000 Hz.
     */
    public final float distortionToneHz;

    /**
     * Stores every value as given; nothing is range-checked until clamped is called.
     */
    public PlaybackEffectSettings(PlaybackEffectMode mode, float hrtfSpeedHz, float hrtfDistanceMeters, float hrtfSwingDegrees, float spatialWidth, float spatialReverbSize, float spatialDecaySeconds, float spatialBrightnessHz, float hallDurationSeconds, float hallPreDelayMs, float hallWet, float hallLowDamping, float hallHighRolloffHz, float echoDelayLeftMs, float echoDelayRightMs, float echoFeedback, float echoWet, float echoLowCutHz, float echoHighCutHz, float chorusDepthMs, float chorusRateHz, float chorusWet, float chorusFeedback, float distortionDrive, float distortionOutputGain, float distortionToneHz) {
        mode.getClass();
        this.mode = mode;
        this.hrtfSpeedHz = hrtfSpeedHz;
        this.hrtfDistanceMeters = hrtfDistanceMeters;
        this.hrtfSwingDegrees = hrtfSwingDegrees;
        this.spatialWidth = spatialWidth;
        this.spatialReverbSize = spatialReverbSize;
        this.spatialDecaySeconds = spatialDecaySeconds;
        this.spatialBrightnessHz = spatialBrightnessHz;
        this.hallDurationSeconds = hallDurationSeconds;
        this.hallPreDelayMs = hallPreDelayMs;
        this.hallWet = hallWet;
        this.hallLowDamping = hallLowDamping;
        this.hallHighRolloffHz = hallHighRolloffHz;
        this.echoDelayLeftMs = echoDelayLeftMs;
        this.echoDelayRightMs = echoDelayRightMs;
        this.echoFeedback = echoFeedback;
        this.echoWet = echoWet;
        this.echoLowCutHz = echoLowCutHz;
        this.echoHighCutHz = echoHighCutHz;
        this.chorusDepthMs = chorusDepthMs;
        this.chorusRateHz = chorusRateHz;
        this.chorusWet = chorusWet;
        this.chorusFeedback = chorusFeedback;
        this.distortionDrive = distortionDrive;
        this.distortionOutputGain = distortionOutputGain;
        this.distortionToneHz = distortionToneHz;
    }

    /**
     * Bit n of mask takes that field from target and ignores the argument. Bits count from bit 0
     * for mode up to bit 25 for distortionToneHz, in declaration order. For example, mask 6 (bits
     * 1 and 2) keeps target's hrtfSpeedHz and hrtfDistanceMeters and uses the passed values for
     * everything else.
     */
    public static PlaybackEffectSettings copy(PlaybackEffectSettings target, PlaybackEffectMode mode, float hrtfSpeedHz, float hrtfDistanceMeters, float hrtfSwingDegrees, float spatialWidth, float spatialReverbSize, float spatialDecaySeconds, float spatialBrightnessHz, float hallDurationSeconds, float hallPreDelayMs, float hallWet, float hallLowDamping, float hallHighRolloffHz, float echoDelayLeftMs, float echoDelayRightMs, float echoFeedback, float echoWet, float echoLowCutHz, float echoHighCutHz, float chorusDepthMs, float chorusRateHz, float chorusWet, float chorusFeedback, float distortionDrive, float distortionOutputGain, float distortionToneHz, int mask) {
        PlaybackEffectMode mode2 = (mask & 1) != 0 ? target.mode : mode;
        float hrtfSpeedHz2 = (mask & 2) != 0 ? target.hrtfSpeedHz : hrtfSpeedHz;
        float hrtfDistanceMeters2 = (mask & 4) != 0 ? target.hrtfDistanceMeters : hrtfDistanceMeters;
        float hrtfSwingDegrees2 = (mask & 8) != 0 ? target.hrtfSwingDegrees : hrtfSwingDegrees;
        float spatialWidth2 = (mask & 16) != 0 ? target.spatialWidth : spatialWidth;
        float spatialReverbSize2 = (mask & 32) != 0 ? target.spatialReverbSize : spatialReverbSize;
        float spatialDecaySeconds2 = (mask & 64) != 0 ? target.spatialDecaySeconds : spatialDecaySeconds;
        float spatialBrightnessHz2 = (mask & 128) != 0 ? target.spatialBrightnessHz : spatialBrightnessHz;
        float hallDurationSeconds2 = (mask & 256) != 0 ? target.hallDurationSeconds : hallDurationSeconds;
        float hallPreDelayMs2 = (mask & 512) != 0 ? target.hallPreDelayMs : hallPreDelayMs;
        float hallWet2 = (mask & 1024) != 0 ? target.hallWet : hallWet;
        float hallLowDamping2 = (mask & 2048) != 0 ? target.hallLowDamping : hallLowDamping;
        float hallHighRolloffHz2 = (mask & 4096) != 0 ? target.hallHighRolloffHz : hallHighRolloffHz;
        float echoDelayLeftMs2 = (mask & 8192) != 0 ? target.echoDelayLeftMs : echoDelayLeftMs;
        float echoDelayRightMs2 = (mask & 16384) != 0 ? target.echoDelayRightMs : echoDelayRightMs;
        float echoFeedback2 = (mask & 32768) != 0 ? target.echoFeedback : echoFeedback;
        float echoWet2 = (mask & 65536) != 0 ? target.echoWet : echoWet;
        float echoLowCutHz2 = (mask & 131072) != 0 ? target.echoLowCutHz : echoLowCutHz;
        float echoHighCutHz2 = (mask & 262144) != 0 ? target.echoHighCutHz : echoHighCutHz;
        float chorusDepthMs2 = (mask & 524288) != 0 ? target.chorusDepthMs : chorusDepthMs;
        float chorusRateHz2 = (mask & 1048576) != 0 ? target.chorusRateHz : chorusRateHz;
        float chorusWet2 = (mask & 2097152) != 0 ? target.chorusWet : chorusWet;
        float chorusFeedback2 = (mask & 4194304) != 0 ? target.chorusFeedback : chorusFeedback;
        float distortionDrive2 = (mask & 8388608) != 0 ? target.distortionDrive : distortionDrive;
        float distortionOutputGain2 = (mask & 16777216) != 0 ? target.distortionOutputGain : distortionOutputGain;
        float distortionToneHz2 = (mask & 33554432) != 0 ? target.distortionToneHz : distortionToneHz;
        target.getClass();
        // The resulting mode must be non-null: with bit 0 clear, a null mode argument throws here.
        mode2.getClass();
        return new PlaybackEffectSettings(mode2, hrtfSpeedHz2, hrtfDistanceMeters2, hrtfSwingDegrees2, spatialWidth2, spatialReverbSize2, spatialDecaySeconds2, spatialBrightnessHz2, hallDurationSeconds2, hallPreDelayMs2, hallWet2, hallLowDamping2, hallHighRolloffHz2, echoDelayLeftMs2, echoDelayRightMs2, echoFeedback2, echoWet2, echoLowCutHz2, echoHighCutHz2, chorusDepthMs2, chorusRateHz2, chorusWet2, chorusFeedback2, distortionDrive2, distortionOutputGain2, distortionToneHz2);
    }

    /**
     * Passes mask 1, so the null mode argument is replaced by this instance's mode and every float
     * comes from its coerceIn result. A value below its range becomes the minimum, one above
     * becomes the maximum, and in-range values are kept unchanged.
     */
    public final PlaybackEffectSettings clamped() {
        return copy(this, null, RangesKt.coerceIn(this.hrtfSpeedHz, 0.02f, 0.3f), RangesKt.coerceIn(this.hrtfDistanceMeters, 0.5f, 5.0f), RangesKt.coerceIn(this.hrtfSwingDegrees, 0.0f, 90.0f), RangesKt.coerceIn(this.spatialWidth, 0.0f, 2.0f), RangesKt.coerceIn(this.spatialReverbSize, 0.0f, 1.0f), RangesKt.coerceIn(this.spatialDecaySeconds, 0.5f, 5.0f), RangesKt.coerceIn(this.spatialBrightnessHz, 500.0f, 8000.0f), RangesKt.coerceIn(this.hallDurationSeconds, 0.5f, 10.0f), RangesKt.coerceIn(this.hallPreDelayMs, 0.0f, 200.0f), RangesKt.coerceIn(this.hallWet, 0.0f, 1.0f), RangesKt.coerceIn(this.hallLowDamping, 0.0f, 1.0f), RangesKt.coerceIn(this.hallHighRolloffHz, 500.0f, 8000.0f), RangesKt.coerceIn(this.echoDelayLeftMs, 0.0f, 1000.0f), RangesKt.coerceIn(this.echoDelayRightMs, 0.0f, 1000.0f), RangesKt.coerceIn(this.echoFeedback, 0.0f, 0.9f), RangesKt.coerceIn(this.echoWet, 0.0f, 1.0f), RangesKt.coerceIn(this.echoLowCutHz, 20.0f, 1000.0f), RangesKt.coerceIn(this.echoHighCutHz, 1000.0f, 12000.0f), RangesKt.coerceIn(this.chorusDepthMs, 10.0f, 50.0f), RangesKt.coerceIn(this.chorusRateHz, 0.1f, 5.0f), RangesKt.coerceIn(this.chorusWet, 0.0f, 1.0f), RangesKt.coerceIn(this.chorusFeedback, 0.0f, 0.5f), RangesKt.coerceIn(this.distortionDrive, 0.0f, 100.0f), RangesKt.coerceIn(this.distortionOutputGain, 0.0f, 2.0f), RangesKt.coerceIn(this.distortionToneHz, 500.0f, 5000.0f), 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackEffectSettings)) {
            return false;
        }
        PlaybackEffectSettings playbackEffectSettings = (PlaybackEffectSettings) obj;
        if (this.mode != playbackEffectSettings.mode) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with the Float-based hash.
        if (Float.compare(this.hrtfSpeedHz, playbackEffectSettings.hrtfSpeedHz) != 0) {
            return false;
        }
        if (Float.compare(this.hrtfDistanceMeters, playbackEffectSettings.hrtfDistanceMeters) != 0) {
            return false;
        }
        if (Float.compare(this.hrtfSwingDegrees, playbackEffectSettings.hrtfSwingDegrees) != 0) {
            return false;
        }
        if (Float.compare(this.spatialWidth, playbackEffectSettings.spatialWidth) != 0) {
            return false;
        }
        if (Float.compare(this.spatialReverbSize, playbackEffectSettings.spatialReverbSize) != 0) {
            return false;
        }
        if (Float.compare(this.spatialDecaySeconds, playbackEffectSettings.spatialDecaySeconds) != 0) {
            return false;
        }
        if (Float.compare(this.spatialBrightnessHz, playbackEffectSettings.spatialBrightnessHz) != 0) {
            return false;
        }
        if (Float.compare(this.hallDurationSeconds, playbackEffectSettings.hallDurationSeconds) != 0) {
            return false;
        }
        if (Float.compare(this.hallPreDelayMs, playbackEffectSettings.hallPreDelayMs) != 0) {
            return false;
        }
        if (Float.compare(this.hallWet, playbackEffectSettings.hallWet) != 0) {
            return false;
        }
        if (Float.compare(this.hallLowDamping, playbackEffectSettings.hallLowDamping) != 0) {
            return false;
        }
        if (Float.compare(this.hallHighRolloffHz, playbackEffectSettings.hallHighRolloffHz) != 0) {
            return false;
        }
        if (Float.compare(this.echoDelayLeftMs, playbackEffectSettings.echoDelayLeftMs) != 0) {
            return false;
        }
        if (Float.compare(this.echoDelayRightMs, playbackEffectSettings.echoDelayRightMs) != 0) {
            return false;
        }
        if (Float.compare(this.echoFeedback, playbackEffectSettings.echoFeedback) != 0) {
            return false;
        }
        if (Float.compare(this.echoWet, playbackEffectSettings.echoWet) != 0) {
            return false;
        }
        if (Float.compare(this.echoLowCutHz, playbackEffectSettings.echoLowCutHz) != 0) {
            return false;
        }
        if (Float.compare(this.echoHighCutHz, playbackEffectSettings.echoHighCutHz) != 0) {
            return false;
        }
        if (Float.compare(this.chorusDepthMs, playbackEffectSettings.chorusDepthMs) != 0) {
            return false;
        }
        if (Float.compare(this.chorusRateHz, playbackEffectSettings.chorusRateHz) != 0) {
            return false;
        }
        if (Float.compare(this.chorusWet, playbackEffectSettings.chorusWet) != 0) {
            return false;
        }
        if (Float.compare(this.chorusFeedback, playbackEffectSettings.chorusFeedback) != 0) {
            return false;
        }
        if (Float.compare(this.distortionDrive, playbackEffectSettings.distortionDrive) != 0) {
            return false;
        }
        if (Float.compare(this.distortionOutputGain, playbackEffectSettings.distortionOutputGain) != 0) {
            return false;
        }
        return Float.compare(this.distortionToneHz, playbackEffectSettings.distortionToneHz) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the mode hash times 31 and folds each float through Formatter.addFloatHash
        // in declaration order. Float.hashCode of the last field is added at the end.
        int result = this.mode.hashCode() * 31;
        result = Formatter.addFloatHash(this.hrtfSpeedHz, result, 31);
        result = Formatter.addFloatHash(this.hrtfDistanceMeters, result, 31);
        result = Formatter.addFloatHash(this.hrtfSwingDegrees, result, 31);
        result = Formatter.addFloatHash(this.spatialWidth, result, 31);
        result = Formatter.addFloatHash(this.spatialReverbSize, result, 31);
        result = Formatter.addFloatHash(this.spatialDecaySeconds, result, 31);
        result = Formatter.addFloatHash(this.spatialBrightnessHz, result, 31);
        result = Formatter.addFloatHash(this.hallDurationSeconds, result, 31);
        result = Formatter.addFloatHash(this.hallPreDelayMs, result, 31);
        result = Formatter.addFloatHash(this.hallWet, result, 31);
        result = Formatter.addFloatHash(this.hallLowDamping, result, 31);
        result = Formatter.addFloatHash(this.hallHighRolloffHz, result, 31);
        result = Formatter.addFloatHash(this.echoDelayLeftMs, result, 31);
        result = Formatter.addFloatHash(this.echoDelayRightMs, result, 31);
        result = Formatter.addFloatHash(this.echoFeedback, result, 31);
        result = Formatter.addFloatHash(this.echoWet, result, 31);
        result = Formatter.addFloatHash(this.echoLowCutHz, result, 31);
        result = Formatter.addFloatHash(this.echoHighCutHz, result, 31);
        result = Formatter.addFloatHash(this.chorusDepthMs, result, 31);
        result = Formatter.addFloatHash(this.chorusRateHz, result, 31);
        result = Formatter.addFloatHash(this.chorusWet, result, 31);
        result = Formatter.addFloatHash(this.chorusFeedback, result, 31);
        result = Formatter.addFloatHash(this.distortionDrive, result, 31);
        result = Formatter.addFloatHash(this.distortionOutputGain, result, 31);
        return Float.hashCode(this.distortionToneHz) + result;
    }

    public final String toString() {
        return "PlaybackEffectSettings(mode=" + this.mode + ", hrtfSpeedHz=" + this.hrtfSpeedHz + ", hrtfDistanceMeters=" + this.hrtfDistanceMeters + ", hrtfSwingDegrees=" + this.hrtfSwingDegrees + ", spatialWidth=" + this.spatialWidth + ", spatialReverbSize=" + this.spatialReverbSize + ", spatialDecaySeconds=" + this.spatialDecaySeconds + ", spatialBrightnessHz=" + this.spatialBrightnessHz + ", hallDurationSeconds=" + this.hallDurationSeconds + ", hallPreDelayMs=" + this.hallPreDelayMs + ", hallWet=" + this.hallWet + ", hallLowDamping=" + this.hallLowDamping + ", hallHighRolloffHz=" + this.hallHighRolloffHz + ", echoDelayLeftMs=" + this.echoDelayLeftMs + ", echoDelayRightMs=" + this.echoDelayRightMs + ", echoFeedback=" + this.echoFeedback + ", echoWet=" + this.echoWet + ", echoLowCutHz=" + this.echoLowCutHz + ", echoHighCutHz=" + this.echoHighCutHz + ", chorusDepthMs=" + this.chorusDepthMs + ", chorusRateHz=" + this.chorusRateHz + ", chorusWet=" + this.chorusWet + ", chorusFeedback=" + this.chorusFeedback + ", distortionDrive=" + this.distortionDrive + ", distortionOutputGain=" + this.distortionOutputGain + ", distortionToneHz=" + this.distortionToneHz + ")";
    }
}

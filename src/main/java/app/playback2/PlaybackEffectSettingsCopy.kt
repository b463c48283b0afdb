@file:JvmName("PlaybackEffectSettingsCopy")

package app.playback2

// Kotlin's named-argument copy for the Java PlaybackEffectSettings, as the effect controls call it.
fun PlaybackEffectSettings.copy(
    mode: PlaybackEffectMode = this.mode,
    hrtfSpeedHz: Float = this.hrtfSpeedHz,
    hrtfDistanceMeters: Float = this.hrtfDistanceMeters,
    hrtfSwingDegrees: Float = this.hrtfSwingDegrees,
    spatialWidth: Float = this.spatialWidth,
    spatialReverbSize: Float = this.spatialReverbSize,
    spatialDecaySeconds: Float = this.spatialDecaySeconds,
    spatialBrightnessHz: Float = this.spatialBrightnessHz,
    hallDurationSeconds: Float = this.hallDurationSeconds,
    hallPreDelayMs: Float = this.hallPreDelayMs,
    hallWet: Float = this.hallWet,
    hallLowDamping: Float = this.hallLowDamping,
    hallHighRolloffHz: Float = this.hallHighRolloffHz,
    echoDelayLeftMs: Float = this.echoDelayLeftMs,
    echoDelayRightMs: Float = this.echoDelayRightMs,
    echoFeedback: Float = this.echoFeedback,
    echoWet: Float = this.echoWet,
    echoLowCutHz: Float = this.echoLowCutHz,
    echoHighCutHz: Float = this.echoHighCutHz,
    chorusDepthMs: Float = this.chorusDepthMs,
    chorusRateHz: Float = this.chorusRateHz,
    chorusWet: Float = this.chorusWet,
    chorusFeedback: Float = this.chorusFeedback,
    distortionDrive: Float = this.distortionDrive,
    distortionOutputGain: Float = this.distortionOutputGain,
    distortionToneHz: Float = this.distortionToneHz,
): PlaybackEffectSettings = PlaybackEffectSettings(
    mode, hrtfSpeedHz, hrtfDistanceMeters, hrtfSwingDegrees, spatialWidth, spatialReverbSize, spatialDecaySeconds, spatialBrightnessHz, hallDurationSeconds, hallPreDelayMs, hallWet, hallLowDamping, hallHighRolloffHz, echoDelayLeftMs, echoDelayRightMs, echoFeedback, echoWet, echoLowCutHz, echoHighCutHz, chorusDepthMs, chorusRateHz, chorusWet, chorusFeedback, distortionDrive, distortionOutputGain, distortionToneHz
)

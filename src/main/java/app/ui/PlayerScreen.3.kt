package app.ui

import app.playback2.copy
import app.playback2.PlaybackEffectMode
import app.playback2.PlaybackEffectSettings
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
private fun EffectControls(settings: PlaybackEffectSettings, colors: AppColors, onChange: (PlaybackEffectSettings) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(11.48.dp)) {
        Text(settings.mode.title, color = colors.muted, style = MaterialTheme.typography.bodySmall)
        // Mode picker
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.56.dp)) {
            // The picker lists modes in their declaration order.
            items(PlaybackEffectMode.entries) { mode ->
                Text(
                    mode.title,
                    color = if (mode == settings.mode) colors.primary else colors.muted,
                    modifier = Modifier.clickable { onChange(settings.copy(mode = mode)) },
                )
            }
        }
        // Modes show between one and six rows, so the height change on a mode switch animates
        // instead of jumping.
        Column(modifier = Modifier.animateContentSize(), verticalArrangement = Arrangement.spacedBy(8.2.dp)) {
            // Each slider passes a whole new settings object to onChange with one field replaced.
            // Only the fields of the current mode are editable here.
            when (settings.mode) {
                PlaybackEffectMode.DIRECT -> Text("直通输出，不额外处理音频。", color = colors.muted, style = MaterialTheme.typography.bodySmall)
                PlaybackEffectMode.HRTF -> {
                    ValueSlider("环绕速度", settings.hrtfSpeedHz, 0.02f..0.30f, "Hz", colors) { onChange(settings.copy(hrtfSpeedHz = it)) }
                    ValueSlider("声源距离", settings.hrtfDistanceMeters, 0.5f..5f, "m", colors) { onChange(settings.copy(hrtfDistanceMeters = it)) }
                    ValueSlider("左右摆动幅度", settings.hrtfSwingDegrees, 0f..90f, "°", colors) { onChange(settings.copy(hrtfSwingDegrees = it)) }
                }
                PlaybackEffectMode.SPATIAL -> {
                    ValueSlider("宽度", settings.spatialWidth, 0f..2f, "x", colors) { onChange(settings.copy(spatialWidth = it)) }
                    ValueSlider("混响大小", settings.spatialReverbSize, 0f..1f, "", colors) { onChange(settings.copy(spatialReverbSize = it)) }
                    ValueSlider("混响衰减", settings.spatialDecaySeconds, 0.5f..5f, "s", colors) { onChange(settings.copy(spatialDecaySeconds = it)) }
                    ValueSlider("明暗度", settings.spatialBrightnessHz, 500f..8000f, "Hz", colors) { onChange(settings.copy(spatialBrightnessHz = it)) }
                }
                PlaybackEffectMode.HALL -> {
                    ValueSlider("混响时长", settings.hallDurationSeconds, 0.5f..10f, "s", colors) { onChange(settings.copy(hallDurationSeconds = it)) }
                    ValueSlider("预延迟", settings.hallPreDelayMs, 0f..200f, "ms", colors) { onChange(settings.copy(hallPreDelayMs = it)) }
                    ValueSlider("混响音量", settings.hallWet, 0f..1f, "", colors) { onChange(settings.copy(hallWet = it)) }
                    ValueSlider("低频衰减", settings.hallLowDamping, 0f..1f, "", colors) { onChange(settings.copy(hallLowDamping = it)) }
                    ValueSlider("高频滚降", settings.hallHighRolloffHz, 500f..8000f, "Hz", colors) { onChange(settings.copy(hallHighRolloffHz = it)) }
                }
                PlaybackEffectMode.ECHO -> {
                    ValueSlider("左延迟", settings.echoDelayLeftMs, 0f..1000f, "ms", colors) { onChange(settings.copy(echoDelayLeftMs = it)) }
                    ValueSlider("右延迟", settings.echoDelayRightMs, 0f..1000f, "ms", colors) { onChange(settings.copy(echoDelayRightMs = it)) }
                    // This range stops at 0.9, and the chorus feedback range stops at 0.5, so
                    // neither slider can reach 1.
                    ValueSlider("反馈量", settings.echoFeedback, 0f..0.9f, "", colors) { onChange(settings.copy(echoFeedback = it)) }
                    ValueSlider("回声电平", settings.echoWet, 0f..1f, "", colors) { onChange(settings.copy(echoWet = it)) }
                    ValueSlider("低切", settings.echoLowCutHz, 20f..1000f, "Hz", colors) { onChange(settings.copy(echoLowCutHz = it)) }
                    ValueSlider("高切", settings.echoHighCutHz, 1000f..12000f, "Hz", colors) { onChange(settings.copy(echoHighCutHz = it)) }
                }
                PlaybackEffectMode.CHORUS -> {
                    ValueSlider("调制深度", settings.chorusDepthMs, 10f..50f, "ms", colors) { onChange(settings.copy(chorusDepthMs = it)) }
                    ValueSlider("调制速率", settings.chorusRateHz, 0.1f..5f, "Hz", colors) { onChange(settings.copy(chorusRateHz = it)) }
                    ValueSlider("干湿比", settings.chorusWet, 0f..1f, "", colors) { onChange(settings.copy(chorusWet = it)) }
                    ValueSlider("反馈量", settings.chorusFeedback, 0f..0.5f, "", colors) { onChange(settings.copy(chorusFeedback = it)) }
                }
                PlaybackEffectMode.OVERDRIVE -> {
                    ValueSlider("失真量", settings.distortionDrive, 0f..100f, "", colors) { onChange(settings.copy(distortionDrive = it)) }
                    ValueSlider("输出增益", settings.distortionOutputGain, 0f..2f, "x", colors) { onChange(settings.copy(distortionOutputGain = it)) }
                    ValueSlider("音色", settings.distortionToneHz, 500f..5000f, "Hz", colors) { onChange(settings.copy(distortionToneHz = it)) }
                }
            }
        }
    }
}

@Composable
private fun PressActionButton(
    index: Int,
    colors: AppColors,
    label: String,
    onClick: () -> Unit,
) {
    // Goes true on click and back to false when the shrink finishes, which makes the scale animate
    // back to 1f.
    var pressed by remember { mutableStateOf(false) }
    // Shrinks briefly on click, then springs back once the animation finishes
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.9f else 1f,
        animationSpec = tween(durationMillis = 160, easing = FastOutSlowInEasing),
        label = "player-action-press",
        finishedListener = { pressed = false },
    )
    Column(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clickable {
                // Set before onClick so the press feedback starts even if onClick is slow or
                // throws.
                pressed = true
                onClick()
            }
            .animateContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The index is handed to painterResource as a drawable resource id, not as a position.
        Icon(painterResource(index), contentDescription = label, modifier = Modifier.size(24.6.dp), tint = colors.primary)
        Text(label, color = colors.muted)
    }
}

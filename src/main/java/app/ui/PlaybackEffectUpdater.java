/*
 * Function reference that applies a new PlaybackEffectSettings in three steps. It clamps the
 * settings and publishes them to the Compose state, writes every field to the store's
 * SharedPreferences under fixed keys, and then starts the foreground service with an apply action.
 * SharedPreferences.apply updates the in-memory preferences at once and writes to disk later, so
 * the values are already visible when the service starts. Only the action travels in the intent;
 * the settings themselves reach the service side through the preferences.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import app.playback2.PlaybackEffectSettings;
import app.playback2.PlaybackServiceController;
import app.playback2.PlaybackSettingsStore;
import com.zenveria.gdmusic.player.PlaybackForegroundService;

public final class PlaybackEffectUpdater extends kotlin.jvm.internal.FunctionReferenceImpl implements x4.l_2 {
   public final PlaybackSettingsStore settingsStore;
   public final PlaybackServiceController player;
   public final androidx.compose.runtime.MutableState effectState;

   public PlaybackEffectUpdater(PlaybackSettingsStore settingsStore, PlaybackServiceController player, androidx.compose.runtime.MutableState effectState) {
      // The super call only records arity 1, an owner class, a name and a signature string used
      // for function-reference identity. It does not affect what h does.
      super(1, PlayerScreen.class, "updatePlaybackEffectSettings", "MusicAppScreen$updatePlaybackEffectSettings(Lcom/example/gdmusic/player/PlaybackSettingsStore;Lcom/example/gdmusic/player/PlaybackServiceController;Landroidx/compose/runtime/MutableState;Lcom/example/gdmusic/player/PlaybackEffectSettings;)V", 0);
      this.settingsStore = settingsStore;
      this.player = player;
      this.effectState = effectState;
   }

   @Override
   public final Object h(Object value) {
      PlaybackEffectSettings settings = (PlaybackEffectSettings)value;
      settings.getClass();
      // The state receives the clamped copy, not the value passed in.
      settings = settings.clamped();
      this.effectState.setValue(settings);
      PlaybackSettingsStore store = this.settingsStore;
      store.getClass();
      settings = settings.clamped();
      // mode is saved by enum constant name, so renaming a PlaybackEffectMode constant changes the
      // stored string. Each float goes under its own key, and all are applied in one edit.
      store.prefs.edit()
         .putString("mode", settings.mode.name())
         .putFloat("hrtf_speed", settings.hrtfSpeedHz)
         .putFloat("hrtf_distance", settings.hrtfDistanceMeters)
         .putFloat("hrtf_swing", settings.hrtfSwingDegrees)
         .putFloat("spatial_width", settings.spatialWidth)
         .putFloat("spatial_reverb_size", settings.spatialReverbSize)
         .putFloat("spatial_decay", settings.spatialDecaySeconds)
         .putFloat("spatial_brightness", settings.spatialBrightnessHz)
         .putFloat("hall_duration", settings.hallDurationSeconds)
         .putFloat("hall_pre_delay", settings.hallPreDelayMs)
         .putFloat("hall_wet", settings.hallWet)
         .putFloat("hall_low_damping", settings.hallLowDamping)
         .putFloat("hall_high_rolloff", settings.hallHighRolloffHz)
         .putFloat("echo_left", settings.echoDelayLeftMs)
         .putFloat("echo_right", settings.echoDelayRightMs)
         .putFloat("echo_feedback", settings.echoFeedback)
         .putFloat("echo_wet", settings.echoWet)
         .putFloat("echo_low_cut", settings.echoLowCutHz)
         .putFloat("echo_high_cut", settings.echoHighCutHz)
         .putFloat("chorus_depth", settings.chorusDepthMs)
         .putFloat("chorus_rate", settings.chorusRateHz)
         .putFloat("chorus_wet", settings.chorusWet)
         .putFloat("chorus_feedback", settings.chorusFeedback)
         .putFloat("distortion_drive", settings.distortionDrive)
         .putFloat("distortion_output", settings.distortionOutputGain)
         .putFloat("distortion_tone", settings.distortionToneHz)
         .apply();
      PlaybackServiceController controller = this.player;
      Context context = controller.context;
      // The intent names the service class explicitly and carries no extras, only the action.
      context.startService(new Intent(context, PlaybackForegroundService.class).setAction("com.example.gdmusic.action.APPLY_PLAYBACK_SETTINGS"));
      return kotlin.Unit.INSTANCE;
   }
}

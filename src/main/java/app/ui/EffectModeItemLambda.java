package app.ui;

import app.playback2.PlaybackEffectMode;
import app.playback2.PlaybackEffectSettings;
import java.util.List;

/**
 * One item of the effect-mode row: the mode at the item's index as a label, green when it is the
 * selected mode and muted otherwise. A tap hands onChange a copy of the settings with that mode.
 */
public final class EffectModeItemLambda implements x4.r_2 {
   public final List modes;
   public final x4.l_2 onChange;
   public final PlaybackEffectSettings settings;
   public final AppColors colors;

   public EffectModeItemLambda(List modes, x4.l_2 onChange, PlaybackEffectSettings settings, AppColors colors) {
      this.modes = modes;
      this.onChange = onChange;
      this.settings = settings;
      this.colors = colors;
   }

   @Override
   public final Object i(Object first, Object second, Object third, Object fourth) {
      ((androidx.compose.foundation.lazy.LazyItemScope)first).getClass();
      int index = ((Number)second).intValue();
      h0.r_2 composer = (h0.r_2)third;
      int changed = (Integer)fourth;
      if ((changed & 48) == 0) {
         changed |= composer.d(index) ? 32 : 16;
      }
      if (composer.T(changed & 1, (changed & 145) != 144)) {
         PlaybackEffectMode mode = (PlaybackEffectMode)this.modes.get(index);
         PlaybackEffectSettings settings = this.settings;
         x4.l_2 onChange = this.onChange;
         // The click is remembered by the callback, the settings and the mode.
         boolean refresh = composer.f(onChange) | composer.f(settings) | composer.f(mode);
         Object click = composer.Q();
         if (refresh || click == h0.l_2.a) {
            // Mask 67108862 keeps every field but the mode (bit 0).
            click = (x4.a_2)() -> onChange.h(PlaybackEffectSettings.copy(settings, mode, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 67108862));
            composer.l0(click);
         }
         androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.d(androidx.compose.ui.Modifier.Companion, false, null, (x4.a_2)click, 7);
         e0.z3_2.b(mode.title, modifier, mode == settings.mode ? this.colors.green : this.colors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
      } else {
         composer.W();
      }
      return kotlin.Unit.INSTANCE;
   }
}

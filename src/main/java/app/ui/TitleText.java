/*
 * Renders the title of one playback effect mode. It is drawn in the accent green when that mode is
 * the one selected in the settings, and in the normal text colour otherwise.
 */
package app.ui;

import app.animation.ToastSheet;
import app.music.sync.Composer;
import kotlin.Unit;
import functions.ComposeFunction3;
import androidx.compose.foundation.layout.ColumnScope;
import app.playback2.PlaybackEffectSettings;
import app.playback2.PlaybackEffectMode;

public final class TitleText implements ComposeFunction3 {
    public final PlaybackEffectMode mode;
    public final PlaybackEffectSettings settings;
    public final AppColors style;

    public TitleText(PlaybackEffectMode playbackMode, PlaybackEffectSettings playbackEffectSettings, AppColors appColors) {
        this.mode = playbackMode;
        this.settings = playbackEffectSettings;
        this.style = appColors;
    }

    @Override // functions.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        columnScope.getClass();
        // The body runs only when shouldSkip returns true. Otherwise skipToGroupEnd reuses the
        // output recorded for this group last time.
        if (composer.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
            PlaybackEffectMode playbackMode = this.mode;
            String label = playbackMode.title;
            // The selected mode is read from settings on every invocation, and the colour comes
            // from comparing references with this instance's mode.
            PlaybackEffectMode selectedMode = this.settings.mode;
            AppColors appColors = this.style;
            // The currently selected mode is drawn in the accent colour
            ToastSheet.show(label, null, playbackMode == selectedMode ? appColors.green : appColors.text, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

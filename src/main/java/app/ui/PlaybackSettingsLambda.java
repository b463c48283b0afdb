/*
 * Builds the playback-settings card and its body from one class, with the branch chosen by which
 * constructor ran. Index 0 draws an action card titled 播放设置 ("playback settings"). Index 1 draws
 * the effect controls. The index-0 card creates an index-1 instance as its body with the same
 * settings, colors and callback, so both levels share them.
 */
package app.ui;

public final class PlaybackSettingsLambda implements x4.q_2 {
    public final int index;
    public final app.playback2.PlaybackEffectSettings settings;
    public final AppColors onDismiss;
    public final x4.l_2 onChange;

    /**
     * This order (settings, colors, callback) sets index 1. The other constructor, with colors
     * first, sets index 0, so swapping argument order silently changes what is drawn.
     */
    public PlaybackSettingsLambda(app.playback2.PlaybackEffectSettings settings, AppColors appColors, x4.l_2 callback) {
        this.index = 1;
        this.settings = settings;
        this.onDismiss = appColors;
        this.onChange = callback;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                ((androidx.compose.foundation.lazy.LazyItemScope) obj).getClass();
                h0.r_2 composer = (h0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.T(intValue & 1, (intValue & 17) != 16)) {
                    app.ui.PlayerScreen.showActionCard(this.onDismiss, "播放设置", p0.i_2.d(-504596736, new app.ui.RepeatIconContent(this.onDismiss, this.onChange, this.settings), composer), p0.i_2.d(146028906, new app.ui.PlaybackSettingsLambda(this.settings, this.onDismiss, this.onChange), composer), composer, 27696, 4);
                    break;
                } else {
                    composer.W();
                    break;
                }
            default:
                ((androidx.compose.foundation.layout.ColumnScope) obj).getClass();
                h0.r_2 composer2 = (h0.r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Index 1 forwards settings, colors and callback unchanged to
                    // PlayerScreen.EffectControls.
                    app.ui.PlayerScreen.EffectControls(this.settings, this.onDismiss, this.onChange, composer2, 0);
                    break;
                } else {
                    composer2.W();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    public PlaybackSettingsLambda(AppColors appColors, x4.l_2 callback, app.playback2.PlaybackEffectSettings settings) {
        this.index = 0;
        this.onDismiss = appColors;
        this.onChange = callback;
        this.settings = settings;
    }
}

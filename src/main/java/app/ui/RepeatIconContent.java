package app.ui;

import com.zenveria.gdmusic.R;

import app.playback2.PlaybackEffectSettings;

/**
 * The trailing badge of the "播放设置" card (PlaybackSettingsLambda kind 0): the repeat icon puts the
 * current effect mode's preset values back, through PlayerTask kind 8, which hands them to onChange.
 */
public final class RepeatIconContent implements x4.p_2 {
    public final AppColors colors;
    public final x4.l_2 onChange;
    public final PlaybackEffectSettings settings;

    public RepeatIconContent(AppColors colors, x4.l_2 onChange, PlaybackEffectSettings settings) {
        this.colors = colors;
        this.onChange = onChange;
        this.settings = settings;
    }

    @Override
    public final Object d(Object composer, Object changed) {
        PlayerScreen.drawCoverBadge(R.drawable.ic_repeat_24, colors.elevated, colors.green, new app.playback.PlayerTask(8, onChange, settings), (h0.r_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

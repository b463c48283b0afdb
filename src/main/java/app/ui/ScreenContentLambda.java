/*
 * Composable wrapper that forwards stored state, colors, title, effect settings and six callbacks
 * to PlayerScreen.showSettingsScreen.
 */
package app.ui;

import app.codec.MusicUiState;
import app.playback2.PlaybackEffectSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final MusicUiState state;

    public final Function1 onSpeed;

    public final AppColors colors;

    public final Function1 onSettingChange;

    public final String title;

    public final Function1 onSpatial;

    public final PlaybackEffectSettings settings;

    public final Function1 onHall;

    public final Function1 onDistortion;

    public final Function1 onEcho;

    /**
     * callback through callback6 become onSpeed, onSettingChange, onSpatial, onHall, onEcho and
     * onDistortion, in that order. All six are Function1, so a swapped pair still compiles.
     */
    public ScreenContentLambda(MusicUiState musicUiState, AppColors appColors, String str, PlaybackEffectSettings playbackEffectSettings, Function1 callback, Function1 callback2, Function1 callback3, Function1 callback4, Function1 callback5, Function1 callback6, int i) {
        this.state = musicUiState;
        this.colors = appColors;
        this.title = str;
        this.settings = playbackEffectSettings;
        this.onSpeed = callback;
        this.onSettingChange = callback2;
        this.onSpatial = callback3;
        this.onHall = callback4;
        this.onEcho = callback5;
        this.onDistortion = callback6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0.r_2 composer = h0.r_2.of(obj);
        ((Integer) obj2).intValue();
        // Passes the six callbacks in constructor order along with h0.y_2.y(9) instead of the
        // incoming int. obj2 is only cast to Integer, which throws ClassCastException for any
        // other type.
        PlayerScreen.showSettingsScreen(this.state, this.colors, this.title, this.settings, this.onSpeed, this.onSettingChange, this.onSpatial, this.onHall, this.onEcho, this.onDistortion, composer, h0.y_2.y(9));
        return Unit.INSTANCE;
    }
}

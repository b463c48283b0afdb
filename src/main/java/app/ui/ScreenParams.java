/*
 * Composable wrapper that calls PlayerScreen.RecommendSongs with its stored title, songs, state,
 * colors, two callbacks and subtitle.
 */
package app.ui;

import app.codec.MusicUiState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenParams implements Function2 {

    public final MusicUiState state;

    public final String subtitle;

    public final Function1 onBack;

    public final List songs;

    public final AppColors colors;

    /**
     * Sent to h0.y_2.y with its low bit set.
     */
    public final int flags;

    public final Function1 onPlay;

    public final String title;

    public ScreenParams(String str, List list, MusicUiState musicUiState, AppColors appColors, Function1 callback, Function1 callback2, String str2, int i) {
        this.title = str;
        this.songs = list;
        this.state = musicUiState;
        this.colors = appColors;
        this.onBack = callback;
        this.onPlay = callback2;
        this.subtitle = str2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        h0.r_2 composer = h0.r_2.of(p0);
        ((Integer) p1).getClass();
        // onBack goes in the fifth argument and onPlay in the sixth. flags | 1 sets the low bit,
        // so 1573382 is sent as 1573383.
        PlayerScreen.RecommendSongs(this.title, this.songs, this.state, this.colors, this.onBack, this.onPlay, this.subtitle, composer, h0.y_2.y(this.flags | 1));
        return Unit.INSTANCE;
    }
}

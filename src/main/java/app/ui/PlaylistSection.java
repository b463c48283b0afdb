/*
 * Holds one call to PlayerScreen.showListSection and replays it when invoked with a Composer. The
 * title, song list, state, colours and three callbacks are captured at construction, and each call
 * passes updateChangedFlags(519) as the change flags whatever Integer arrives.
 */
package app.ui;

import app.codec.MusicUiState;
import kotlin.Unit;
import app.functions.Callback;
import kotlin.jvm.functions.Function2;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;

import java.util.ArrayList;

public final class PlaylistSection implements Function2 {
    public final AppColors $colors;
    public final Callback $onMoreClick;
    public final Callback $onPlayAll;
    public final Callback $onSongClick;
    public final ArrayList $songs;
    public final String $title;
    public final MusicUiState $uiState;

    public PlaylistSection(String str, ArrayList arrayList, MusicUiState musicUiState, AppColors appColors, Callback callback, Callback callback2, Callback callback3, int i) {
        this.$title = str;
        this.$songs = arrayList;
        this.$uiState = musicUiState;
        this.$colors = appColors;
        this.$onPlayAll = callback;
        this.$onSongClick = callback2;
        this.$onMoreClick = callback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer paramComposer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = ComposeHelper.updateChangedFlags(519);
        PlayerScreen.showListSection(this.$title, this.$songs, this.$uiState, this.$colors, this.$onPlayAll, this.$onSongClick, this.$onMoreClick, paramComposer, i);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the player screen's state, colors, media, play mode, item list and callbacks so they
 * can be handed later to PlayerScreen.PlayerContent through a two-argument function. invoke treats
 * its first argument as the Composer. It forwards every captured value in constructor order, with
 * change flags taken from ComposeHelper.updateChangedFlags.
 */
package app.ui;

import app.codec.MusicUiState;

import app.music.sync.Composer;
import app.music.sync.ComposeHelper;

import app.playback2.PlayableMedia;
import app.playback2.PlayMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicStateUpdater implements Function2 {
    public final MusicUiState uiState;
    public final AppColors colors;
    public final PlayableMedia media;
    public final PlayMode playMode;
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onPlayPause;
    public final Function1 onSeek;
    public final Function0 onShowQueue;
    public final Function1 onModeChange;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function1 onMove;

    public MusicStateUpdater(MusicUiState musicUiState, AppColors appColors, PlayableMedia playableMedia, PlayMode playMode, List list, Function1 callback, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, Function0 clickAction4, Function1 callback2, Function0 clickAction5, Function1 callback3, Function1 callback4, Function1 callback5, Function1 callback6, int i) {
        this.uiState = musicUiState;
        this.colors = appColors;
        this.media = playableMedia;
        this.playMode = playMode;
        this.items = list;
        this.onItemClick = callback;
        this.onBack = clickAction;
        this.onPrevious = clickAction2;
        this.onNext = clickAction3;
        this.onPlayPause = clickAction4;
        this.onSeek = callback2;
        this.onShowQueue = clickAction5;
        this.onModeChange = callback3;
        this.onSelect = callback4;
        this.onRemove = callback5;
        this.onMove = callback6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags are computed anew on each call from a fixed argument, not from any captured
        // value.
        int flags = ComposeHelper.updateChangedFlags(9);
        // The argument order must match PlayerContent's parameter list. Several callbacks share
        // the type Function0 or Function1, so a swap would still compile but would wire the wrong
        // handler.
        PlayerScreen.PlayerContent(this.uiState, this.colors, this.media, this.playMode, this.items, this.onItemClick, this.onBack, this.onPrevious, this.onNext, this.onPlayPause, this.onSeek, this.onShowQueue, this.onModeChange, this.onSelect, this.onRemove, this.onMove, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart callback that recomposes the song row: each invoke calls PlayerScreen.SongRowContainer
 * again with the song, colours, expanded flag and three click actions captured at construction.
 */
package app.ui;

import app.callback.ClickAction;
import kotlin.jvm.functions.Function2;
import app.codec.Song;
import app.music.sync.Composer;
import app.music.sync.ComposeHelper;

import kotlin.Unit;

public final class PlayerScreenLambda implements Function2 {
    public final Song song;
    public final AppColors colors;
    public final boolean expanded;
    public final ClickAction onPlayPause;
    public final ClickAction onSkip;
    public final ClickAction onQueue;
    public final int flags;

    public PlayerScreenLambda(Song song, AppColors colors, boolean expanded, ClickAction onPlayPause, ClickAction onSkip, ClickAction onQueue, int flags) {
        this.song = song;
        this.colors = colors;
        this.expanded = expanded;
        this.onPlayPause = onPlayPause;
        this.onSkip = onSkip;
        this.onQueue = onQueue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags;
        // Sets the lowest bit of the captured flags and passes the result through
        // ComposeHelper.updateChangedFlags before handing it on. The changed value given to invoke
        // is not consulted.
        updatedFlags = ComposeHelper.updateChangedFlags(this.flags | 1);
        PlayerScreen.SongRowContainer(this.song, this.colors, this.expanded, this.onPlayPause, this.onSkip, this.onQueue, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

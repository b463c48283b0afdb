/*
 * Holds a playlist, its colours, a liked flag and three callbacks; d hands them all, with the
 * composer, to PlayerScreen.playlistHeader and returns kotlin.Unit.
 */
package app.ui;

import app.codec.MusicPlaylist;

public final class LauncherContent implements x4.p_2 {
    public final MusicPlaylist track;
    public final AppColors styles;
    public final boolean liked;
    public final x4.a_2 onLike;
    public final x4.a_2 onShare;
    public final x4.a_2 onMore;

    public LauncherContent(MusicPlaylist track, AppColors styles, boolean liked, x4.a_2 onLike, x4.a_2 onShare, x4.a_2 onMore, int unusedFlags) {
        this.track = track;
        this.styles = styles;
        this.liked = liked;
        this.onLike = onLike;
        this.onShare = onShare;
        this.onMore = onMore;
    }

    @Override
    public final Object d(Object composer0, Object changed) {
        h0.r_2 composer = (h0.r_2) composer0;
        ((Integer) changed).intValue();
        // The caller's changed flags are cast but not passed on, so playlistHeader gets
        // h0.y_2.y(1); the constructor's last argument is not stored.
        int slot = h0.y_2.y(1);
        PlayerScreen.playlistHeader(track, styles, liked, onLike, onShare, onMore, composer, slot);
        return kotlin.Unit.INSTANCE;
    }
}

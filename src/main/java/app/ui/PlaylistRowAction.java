/*
 * Forwards a playlist, theme, liked flag and two click actions to TitleText when invoked with a
 * composer.
 */
package app.ui;

import app.codec.MusicPlaylist;

public final class PlaylistRowAction implements x4.p_2 {
    public final int flags;
    public final boolean liked;
    public final x4.a_2 onClick;
    public final x4.a_2 onPlay;
    public final MusicPlaylist playlist;
    public final AppColors theme;

    public PlaylistRowAction(MusicPlaylist musicPlaylist, AppColors appColors, boolean bl, x4.a_2 clickAction, x4.a_2 clickAction2, int n) {
        this.playlist = musicPlaylist;
        this.theme = appColors;
        this.liked = bl;
        this.onPlay = clickAction;
        this.onClick = clickAction2;
        this.flags = n;
    }

    @Override
    public final Object d(Object object, Object object2) {
        h0.r_2 composer = (h0.r_2) object;
        // Bit 0 of flags is forced on first, so 8 is passed through h0.y_2.y as 9; the second
        // argument of d is ignored.
        int n = h0.y_2.y(this.flags | 1);
        PlayerScreen.TitleText(this.playlist, this.theme, this.liked, this.onPlay, this.onClick, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}

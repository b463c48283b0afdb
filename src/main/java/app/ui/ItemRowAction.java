/*
 * Forwards one SongDetail, theme, playback position and two callbacks to drawLyricPanel when
 * invoked with a composer.
 */
package app.ui;

import app.codec.SongDetail;

public final class ItemRowAction implements x4.p_2 {
    public final SongDetail item;
    public final AppColors theme;
    public final long positionMs;
    public final x4.l_2 onPlay;
    public final x4.a_2 onClick;
    public final int flags;

    public ItemRowAction(SongDetail item, AppColors theme, long positionMs, x4.l_2 onPlay, x4.a_2 onClick, int flags) {
        this.item = item;
        this.theme = theme;
        this.positionMs = positionMs;
        this.onPlay = onPlay;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object d(Object p0, Object p1) {
        h0.r_2 composer = (h0.r_2) p0;
        // Flags get bit 0 set before h0.y_2.y, so 6 becomes 7; the second argument of d is not
        // used.
        int n = h0.y_2.y(this.flags | 1);
        PlayerScreen.drawLyricPanel(this.item, this.theme, this.positionMs, this.onPlay, this.onClick, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Renders a horizontal info bar for one Song: a cover loaded at size 68, a text column with title,
 * artist and album, then line and duration, a favorite badge, and a play badge when onPlayClick is
 * given. The lambda receives a composer and change flags and only draws when the guard on them
 * passes. The row and the nested column are set up in the same sequence: measure policy,
 * composition local map, key hash when new or changed, then the modifier, before their children
 * are emitted.
 */
package app.ui;

import app.codec.LineType;
import app.codec.SiteRoute;
import app.codec.Song;
import app.util.TextUtils2;
import com.zenveria.gdmusic.R;

public final class TrackInfoBar implements x4.p_2 {
    public final Song track;
    public final AppColors palette;
    public final boolean isFavorite;
    public final x4.a_2 onFavoriteClick;
    public final x4.a_2 onPlayClick;

    public TrackInfoBar(Song song, AppColors colorScheme, boolean isFavorite, x4.a_2 onFavoriteClick, x4.a_2 onPlayClick) {
        this.track = song;
        this.palette = colorScheme;
        this.isFavorite = isFavorite;
        this.onFavoriteClick = onFavoriteClick;
        this.onPlayClick = onPlayClick;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        h0.r_2 composer = (h0.r_2) obj;
        int changed = (Integer) obj2;
        // Only the low two bits of changed are tested; the body runs unless they equal 2 or the
        // composer's check rejects it, and otherwise only composer.W is called.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.ui.Modifier.Companion, 9.84F, 9.84F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = t0.c_2.n;
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = t.j_2.a;
            // rowPolicy combines 9.84 spacing with the vertical alignment t0.c_2.n; the modifier
            // also uses 9.84 on both axes.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.j0_2.a(new t.g_2(9.84F), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = t0.a_2.c(composer, modifier);
            s1.y_2 constructor = s1.g_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            s1.f_2 setMeasurePolicy = s1.g_2.e;
            h0.y_2.w(composer, rowPolicy, setMeasurePolicy);
            s1.f_2 setLocalMap = s1.g_2.d;
            h0.y_2.w(composer, localMap, setLocalMap);
            s1.f_2 setKeyHash = s1.g_2.f;
            // The key hash is written for a new node, or when the stored value differs from
            // compositeKeyHash.
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKeyHash)) {
                b0.e_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            s1.f_2 setModifier = s1.g_2.c;
            h0.y_2.w(composer, materialized, setModifier);
            Song track = this.track;
            String coverUrl = TextUtils2.coverUrlOf(track);
            AppColors colors = this.palette;
            int infoImageSize = 68;
            // The cover uses the bar's colors and size 68 regardless of the song.
            PlayerScreen.loadCover(coverUrl, colors, infoImageSize, composer, 384);
            androidx.compose.ui.Modifier modifier2 = t.l0_2.a(1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.r_2.a(new t.g_2(2.46F), t0.c_2.p, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = t0.a_2.c(composer, modifier2);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            h0.y_2.w(composer, columnPolicy, setMeasurePolicy);
            h0.y_2.w(composer, localMap2, setLocalMap);
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKeyHash2)) {
                b0.e_2.m(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            h0.y_2.w(composer, materialized2, setModifier);
            // The title uses colors.text, while the artist/album and route/duration lines below
            // use colors.muted.
            e0.z3_2.b(track.name, null, colors.text, 0L, g2.k_2.j, 0L, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120794);
            // Second line is built from artist, " / " and album.
            e0.z3_2.b(b0.e_2.h(track.artist, " / ", track.album), null, colors.muted, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120,
                    120826);
            LineType networkType = track.lineType;
            String description;
            // Site lines show their route's label, or fixed placeholder text when no route is set;
            // every other line type shows its own label.
            if (networkType == LineType.SITE) {
                SiteRoute siteRoute = track.siteRoute;
                description = siteRoute != null ? siteRoute.label : "站点线路";
            } else {
                description = networkType.label;
            }
            Integer durationSeconds = track.durationSeconds;
            String durationText = null;
            // Only positive durations are formatted, e.g. 215 through PlayerScreen.formatDuration;
            // null or 0 falls back to the unknown-duration text.
            if (durationSeconds != null) {
                int seconds = durationSeconds;
                if (seconds > 0) {
                    durationText = PlayerScreen.formatDuration(seconds);
                }
            }
            // The third line takes its bodySmall style from the Typography read through the
            // composer.
            e0.z3_2.b(b0.e_2.h(description, " \u00b7 ", durationText == null ? "未知时长" : durationText), null, colors.muted, 0L, null, 0L,
                    0L, 2, false, 1, 0, ((androidx.compose.material3.Typography) composer.consume(e0.c4_2.a)).getBodySmall(), composer, 0, 3120, 55290);
            composer.q(true);
            boolean favorite = this.isFavorite;
            // A favorite shows the filled icon tinted green, otherwise the outlined icon tinted
            // muted, both on colors.elevated.
            int iconResId = favorite ? R.drawable.ic_favorite_24 : R.drawable.ic_favorite_border_24;
            PlayerScreen.drawCoverBadge(iconResId, colors.elevated, favorite ? colors.green : colors.muted, this.onFavoriteClick, composer, 0);
            x4.a_2 onPlayClick = this.onPlayClick;
            // The play badge is drawn only when onPlayClick is non-null; each branch passes its
            // own constant to composer.b0.
            if (onPlayClick != null) {
                composer.b0(-1909126416);
                PlayerScreen.drawCoverBadge(R.drawable.ic_play_arrow_24, colors.green, colors.onAccent, onPlayClick, composer, 0);
            } else {
                composer.b0(794760357);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.W();
        }
        return kotlin.Unit.INSTANCE;
    }
}

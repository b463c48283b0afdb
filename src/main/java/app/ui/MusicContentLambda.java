/*
 * One three-argument callback covering four unrelated jobs chosen by kind. Kinds 0 to 2 are
 * lazy-list item contents: a rounded card holding PlaylistHeaderContent, an empty-playlist
 * message, and a PlayerScreen.Badge. Any other kind applies a resolved Typeface over a range of a
 * Spannable, taking span info and start and end offsets as its three arguments. state and value
 * are untyped and cast inside each branch, so the objects passed in must match the kind or the
 * casts throw ClassCastException when c runs.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Spannable;
import app.codec.MusicPlaylist;

public final class MusicContentLambda implements x4.q_2 {
    public final int kind;
    public final Object state;
    public final Object value;

    /**
     * Always builds kind 1. Note the argument order: the title string comes first here but is
     * stored in value, and the colours go into state.
     */
    public MusicContentLambda(String value, AppColors state) {
        kind = 1;
        this.value = value;
        this.state = state;
    }

    /**
     * Nothing here ties kind to the runtime types of state and value. A mismatch only surfaces
     * when c casts them.
     */
    public MusicContentLambda(int kind, Object state, Object value) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object c(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                {
                    AppColors colors = (AppColors) this.state;
                    MusicPlaylist playlist = (MusicPlaylist) this.value;
                    androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                    h0.r_2 composer = (h0.r_2) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        long card = colors.card;
                        // The card uses colors.card and corners of radius 21.32, and its content
                        // is a PlaylistHeaderContent built from the same playlist and colours.
                        androidx.compose.foundation.shape.RoundedCornerShape size = x.e_2.a(21.32F);
                        e0.t3_2.a(androidx.compose.foundation.layout.b_2.a, size, card, 0L, 0.0F, 0.0F, null, p0.i_2.d(-1731825221, new PlaylistHeaderContent(playlist, colors), composer), composer, 12582918, 120);
                    } else {
                        composer.W();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String value = (String) this.value;
                    AppColors colors = (AppColors) this.state;
                    androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                    h0.r_2 composer = (h0.r_2) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // Only the exact title 我的歌单 (my playlists) shows the notice that there are
                        // no self-made playlists yet. Any other title shows the notice that there
                        // are no saved playlists yet. A null title throws NullPointerException at
                        // equals.
                        e0.z3_2.b(value.equals("我的歌单") ? "这里暂时没有自建歌单。" : "这里暂时没有收藏歌单。", null, colors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.W();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    AppColors colors = (AppColors) this.state;
                    x4.a_2 action = (x4.a_2) this.value;
                    androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                    h0.r_2 composer = (h0.r_2) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // The action is passed through to the badge untouched, and nothing is
                        // called when it is built.
                        PlayerScreen.Badge(colors, action, composer, 0);
                    } else {
                        composer.W();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Resolves the span's font attributes and applies the typeface to the range
                    Spannable spannable = (Spannable) this.state;
                    LabelLambda label = (LabelLambda) this.value;
                    c2.h0_2 info = (c2.h0_2) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    g2.p_2 family = info.f;
                    androidx.compose.ui.text.font.FontWeight weight = info.c;
                    // Missing attributes fall back: weight to g2.k_2.f, style to 0, and stretch to
                    // 65535.
                    androidx.compose.ui.text.font.FontWeight resolvedWeight = weight == null ? g2.k_2.f : weight;
                    g2.i_2 style = info.d;
                    int styleValue = style != null ? style.a : 0;
                    g2.j_2 stretch = info.e;
                    int stretchValue = stretch != null ? stretch.a : 65535;
                    k2.c_2 owner = (k2.c_2) label.owner;
                    // The font is resolved through owner.e as a g2.e_2, using family, weight,
                    // style and stretch in that order.
                    g2.r_2 result = ((g2.e_2) owner.e).b(family, resolvedWeight, styleValue, stretchValue);
                    Typeface typeface;
                    if (!(result instanceof g2.r_2)) {
                        c1.b_2 j1 = owner.j;
                        Object wrapped = (owner.j = new c1.b_2(result, j1)).f;
                        wrapped.getClass();
                        typeface = (Typeface) wrapped;
                    } else {
                        Object face = result.d;
                        face.getClass();
                        typeface = (Typeface) face;
                    }
                    // The span covers the characters from start up to, but not including, end.
                    spannable.setSpan(new f2.b_2(1, typeface), start, end, 33);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

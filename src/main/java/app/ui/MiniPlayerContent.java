/*
 * Draws one of three compact rows in d, chosen by kind. Kinds 0 and 1 lay out a row of cover, text
 * column and favourite badge for a playlist, differing in padding, spacing, the value passed to
 * loadCover, text order and badge colours; kind 1 also adds a fixed swipe hint. Every other kind
 * casts its fields back to the first constructor's types and delegates to PlayerScreen.toggleRow.
 * Because the fields are typed Object, the casts in d are the only check that a constructor's
 * values match the kind they reach.
 */
package app.ui;

import app.codec.MusicPlaylist;
import app.format.TextUtils2;
import com.zenveria.gdmusic.R;

/**
 * One class backs three layouts picked by kind, so the fields are typed Object and their meaning
 * depends on kind. Kinds 0 and 1 hold a MusicPlaylist, a AppColors and an x4.a_2 click action.
 * Every other kind holds two Strings and a t0.r_2.
 */
public final class MiniPlayerContent implements x4.p_2 {
    /**
     * The first constructor fixes 2, which falls to the default branch; the second constructor
     * takes kind from its caller.
     */
    public final int kind;
    public final Object track;
    public final Object styles;
    /**
     * Chooses ic_favorite_24 or ic_favorite_border_24 and the badge colours in kinds 0 and 1;
     * toggleRow receives it unchanged as its third argument.
     */
    public final boolean liked;
    public final Object onClick;

    /**
     * Stores the Modifier in onClick and drops callsiteLabel; d reads these values back in its
     * default branch.
     */
    public MiniPlayerContent(String title, String subtitle, boolean likeEnabled, androidx.compose.ui.Modifier modifier, int callsiteLabel) {
        this.kind = 2;
        this.track = title;
        this.styles = subtitle;
        this.liked = likeEnabled;
        this.onClick = modifier;
    }

    /**
     * kind must be 0 or 1 here: any other value reaches the default branch, where casting the
     * MusicPlaylist to String throws ClassCastException.
     */
    public MiniPlayerContent(MusicPlaylist track, AppColors styles, boolean liked, x4.a_2 onPlayAll, int kind) {
        this.kind = kind;
        this.track = track;
        this.styles = styles;
        this.liked = liked;
        this.onClick = onPlayAll;
    }

    /**
     * Copies the fields to locals, switches on kind and returns kotlin.Unit from every branch;
     * composer0 must be an h0.r_2 in kinds 0 and 1.
     */
    @Override
    public final Object d(Object composer0, Object changed) {
        int kind = this.kind;
        androidx.compose.ui.Modifier.Companion modifier0 = androidx.compose.ui.Modifier.Companion;
        boolean liked0 = this.liked;
        kotlin.Unit $result = kotlin.Unit.INSTANCE;
        Object actions = this.onClick;
        Object styles0 = this.styles;
        Object title = this.track;
        switch (kind) {
            case 0: {
                h0.r_2 $composer = (h0.r_2) composer0;
                int changedFlags = (Integer) changed;
                // T gets bit 1 and whether (flags & 3) != 2; flags 2 make that false, while 0 or 3
                // make it true. Only when T returns true is the row built.
                if ($composer.T(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Padding is given as two 8.2f values through a_2.h; kind 1 uses a single
                    // 9.84f through a_2.g.
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(modifier0, 8.2f, 8.2f);
                    androidx.compose.ui.Alignment.Vertical start = t0.c_2.n;
                    androidx.compose.foundation.layout.Arrangement.Vertical horizontalArrangement = t.j_2.a;
                    // Row children are spaced by t.g_2(8.2f) and placed vertically by t0.c_2.n.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = t.j0_2.a(new t.g_2(8.2f), start, $composer, 48);
                    // Long.hashCode XORs the two 32-bit halves of T, e.g. 0x300000001 gives 2; the
                    // result is compared with Q to decide whether b0.e_2.m rewrites it.
                    int keyHash = Long.hashCode($composer.T);
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier compositionLocalMapInjectionModifier = t0.a_2.c($composer, rowModifier);
                    s1.h.c.getClass();
                    s1.y_2 Constructor = s1.g_2.b;
                    // Node setup runs e0, then k with s1.g_2.b when S is true or o0 otherwise,
                    // then w for the measure policy, local map, key hash and modifier; each e0 in
                    // this branch is matched by one q(true).
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(Constructor);
                    } else {
                        $composer.o0();
                    }
                    h0.y_2.w($composer, rowMeasurePolicy, s1.g_2.e);
                    h0.y_2.w($composer, currentCompositionLocalMap, s1.g_2.d);
                    s1.f_2 setCompositeKeyHash = s1.g_2.f;
                    if ($composer.S || !kotlin.jvm.internal.Intrinsics.areEqual($composer.Q(), Integer.valueOf(keyHash))) {
                        b0.e_2.m(keyHash, $composer, keyHash, setCompositeKeyHash);
                    }
                    h0.y_2.w($composer, compositionLocalMapInjectionModifier, s1.g_2.c);
                    // The cover is emitted before the column and the badge, so it is the row's
                    // first child; 64 and the flags 384 go to loadCover as given.
                    PlayerScreen.loadCover(((MusicPlaylist) title).coverUrl, (AppColors) styles0, 64, $composer, 384);
                    // The column's own modifier is only t.l0_2.a(1.0f); the row's padding is not
                    // repeated on it.
                    androidx.compose.ui.Modifier columnModifier = t.l0_2.a(1.0f);
                    // Text lines are spaced by t.g_2(1.64f) and aligned by t0.c_2.p.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = t.r_2.a(new t.g_2(1.64f), t0.c_2.p, $composer, 0);
                    int keyHash2 = Long.hashCode($composer.T);
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap1 = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier compositionLocalMapInjectionModifier1 = t0.a_2.c($composer, columnModifier);
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(Constructor);
                    } else {
                        $composer.o0();
                    }
                    h0.y_2.w($composer, columnMeasurePolicy, s1.g_2.e);
                    h0.y_2.w($composer, currentCompositionLocalMap1, s1.g_2.d);
                    if ($composer.S || !kotlin.jvm.internal.Intrinsics.areEqual($composer.Q(), Integer.valueOf(keyHash2))) {
                        b0.e_2.m(keyHash2, $composer, keyHash2, setCompositeKeyHash);
                    }
                    h0.y_2.w($composer, compositionLocalMapInjectionModifier1, s1.g_2.c);
                    String it = ((MusicPlaylist) title).name;
                    long titleColor = ((AppColors) styles0).text;
                    androidx.compose.ui.text.font.FontWeight fontWeight = g2.k_2.j;
                    androidx.compose.runtime.ProvidableCompositionLocal tokens = e0.c4_2.a;
                    // The name line uses the theme's text colour and weight g2.k_2.j; the count
                    // and description lines below use muted.
                    e0.z3_2.b(it, null, titleColor, 0, fontWeight, 0, 0, 2, false, 1, 0, null, $composer, 196608, 3120, 120794);
                    int songCount = ((MusicPlaylist) title).trackCount;
                    // A negative trackCount shows as 0, e.g. -3 yields "0 首歌曲" and 12 yields "12
                    // 首歌曲".
                    if (songCount < 0) {
                        songCount = 0;
                    }
                    e0.z3_2.b(songCount + " 首歌曲", null, ((AppColors) styles0).muted, 0, null, 0, 0, 2, false, 1, 0, null, $composer, 0, 3120, 120826);
                    // The description line reads bodySmall from the Typography obtained by
                    // consuming e0.c4_2.a.
                    e0.z3_2.b(TextUtils2.describe((MusicPlaylist) title), null, ((AppColors) styles0).muted, 0, null, 0, 0, 2, false, 1, 0, ((androidx.compose.material3.Typography) $composer.consume(tokens)).getBodySmall(), $composer, 0, 3120, 55290);
                    // Ends the column; the q(true) after the badge ends the row.
                    $composer.q(true);
                    // When liked, the badge uses ic_favorite_24 tinted green, otherwise
                    // ic_favorite_border_24 tinted muted, both on card; actions is cast to x4.a_2
                    // for the badge.
                    PlayerScreen.drawCoverBadge(liked0 ? R.drawable.ic_favorite_24 : R.drawable.ic_favorite_border_24, ((AppColors) styles0).card, liked0 ? ((AppColors) styles0).green : ((AppColors) styles0).muted, (x4.a_2) actions, $composer, 0);
                    $composer.q(true);
                } else {
                    // T returned false, so W is called and no node is started.
                    $composer.W();
                }
                return $result;
            }
            case 1: {
                h0.r_2 $composer2 = (h0.r_2) composer0;
                int changedFlags2 = (Integer) changed;
                // Same gate as kind 0: bit 1 together with (flags & 3) != 2.
                if ($composer2.T(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    androidx.compose.ui.Modifier rowModifier2 = androidx.compose.foundation.layout.a_2.g(modifier0, 9.84f);
                    androidx.compose.ui.Alignment.Vertical start2 = t0.c_2.n;
                    androidx.compose.foundation.layout.Arrangement.Vertical horizontalArrangement2 = t.j_2.a;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = t.j0_2.a(new t.g_2(8.2f), start2, $composer2, 48);
                    int keyHash3 = Long.hashCode($composer2.T);
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier compositionLocalMapInjectionModifier2 = t0.a_2.c($composer2, rowModifier2);
                    s1.h.c.getClass();
                    s1.y_2 Constructor2 = s1.g_2.b;
                    $composer2.e0();
                    if ($composer2.S) {
                        $composer2.k(Constructor2);
                    } else {
                        $composer2.o0();
                    }
                    h0.y_2.w($composer2, rowMeasurePolicy2, s1.g_2.e);
                    h0.y_2.w($composer2, currentCompositionLocalMap2, s1.g_2.d);
                    s1.f_2 setCompositeKeyHash2 = s1.g_2.f;
                    if ($composer2.S || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.Q(), Integer.valueOf(keyHash3))) {
                        b0.e_2.m(keyHash3, $composer2, keyHash3, setCompositeKeyHash2);
                    }
                    h0.y_2.w($composer2, compositionLocalMapInjectionModifier2, s1.g_2.c);
                    // 78, rather than kind 0's 64, is passed to loadCover.
                    PlayerScreen.loadCover(((MusicPlaylist) title).coverUrl, (AppColors) styles0, 78, $composer2, 384);
                    androidx.compose.ui.Modifier columnModifier2 = t.l0_2.a(1.0f);
                    // Line spacing t.g_2(3.28f) is twice kind 0's 1.64f.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = t.r_2.a(new t.g_2(3.28f), t0.c_2.p, $composer2, 0);
                    int keyHash4 = Long.hashCode($composer2.T);
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = $composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier compositionLocalMapInjectionModifier3 = t0.a_2.c($composer2, columnModifier2);
                    $composer2.e0();
                    if ($composer2.S) {
                        $composer2.k(Constructor2);
                    } else {
                        $composer2.o0();
                    }
                    h0.y_2.w($composer2, columnMeasurePolicy2, s1.g_2.e);
                    h0.y_2.w($composer2, currentCompositionLocalMap3, s1.g_2.d);
                    if ($composer2.S || !kotlin.jvm.internal.Intrinsics.areEqual($composer2.Q(), Integer.valueOf(keyHash4))) {
                        b0.e_2.m(keyHash4, $composer2, keyHash4, setCompositeKeyHash2);
                    }
                    h0.y_2.w($composer2, compositionLocalMapInjectionModifier3, s1.g_2.c);
                    // The text order differs from kind 0: description first, then the name in
                    // titleLarge, then the song count, then the hint.
                    String description = TextUtils2.describe((MusicPlaylist) title);
                    long secondaryColor = ((AppColors) styles0).muted;
                    androidx.compose.runtime.ProvidableCompositionLocal tokens2 = e0.c4_2.a;
                    e0.z3_2.b(description, null, secondaryColor, 0, null, 0, 0, 0, false, 0, 0, ((androidx.compose.material3.Typography) $composer2.consume(tokens2)).getBodySmall(), $composer2, 0, 0, 65530);
                    String str = ((MusicPlaylist) title).name;
                    long titleColor = ((AppColors) styles0).text;
                    androidx.compose.ui.text.font.FontWeight fontWeight = g2.k_2.j;
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) $composer2.consume(tokens2)).getTitleLarge();
                    e0.z3_2.b(str, null, titleColor, 0, fontWeight, 0, 0, 2, false, 1, 0, titleStyle, $composer2, 196608, 3120, 55258);
                    // Same clamp as kind 0, e.g. -1 becomes 0.
                    int songCount2 = ((MusicPlaylist) title).trackCount;
                    if (songCount2 < 0) {
                        songCount2 = 0;
                    }
                    e0.z3_2.b(songCount2 + " 首歌曲", null, ((AppColors) styles0).muted, 0, null, 0, 0, 2, false, 1, 0, null, $composer2, 0, 3120, 120826);
                    // The hint is a fixed string, the same for every playlist.
                    e0.z3_2.b("左滑继续发现 · 右滑回到播放", null, ((AppColors) styles0).muted, 0, null, 0, 0, 2, false, 1, 0, ((androidx.compose.material3.Typography) $composer2.consume(tokens2)).getBodySmall(), $composer2, 6, 3120, 55290);
                    $composer2.q(true);
                    // The badge background is a1.w_2.b applied to green with 1.0f when liked and
                    // 0.16f otherwise; the icon tint is onAccent when liked and green when not.
                    long color = a1.w_2.b(liked0 ? 1.0f : 0.16f, ((AppColors) styles0).green);
                    PlayerScreen.drawCoverBadge(liked0 ? R.drawable.ic_favorite_24 : R.drawable.ic_favorite_border_24, color, liked0 ? ((AppColors) styles0).onAccent : ((AppColors) styles0).green, (x4.a_2) actions, $composer2, 0);
                    $composer2.q(true);
                } else {
                    $composer2.W();
                }
                return $result;
            }
            default: {
                // Reached for the first constructor's kind 2; the casts recover the title, the
                // subtitle and the Modifier stored in onClick.
                String title2 = (String) title;
                String subtitle = (String) styles0;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) actions;
                ((Integer) changed).getClass();
                // changed is only cast to Integer; toggleRow gets h0.y_2.y(7) as its flags, and
                // composer0 is passed as a Composer instead of an h0.r_2.
                PlayerScreen.toggleRow(title2, subtitle, liked0, modifier, (androidx.compose.runtime.Composer) composer0, h0.y_2.y(7));
                return $result;
            }
        }
    }
}

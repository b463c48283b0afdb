/*
 * Draws a playlist header row in one of two layouts. The layout is fixed by which constructor is
 * called; the two are told apart only by argument order, and d switches on the resulting mode each
 * time it runs. Both layouts build a row holding a leading element and a column of texts, colored
 * from the shared AppColors, and both show the track count with negative values shown as zero. The
 * compact layout leads with a glyph and lists the name and count. The large layout leads with the
 * playlist cover and adds a line from TextUtils2.describePlaylist.
 */
package app.ui;

import app.codec.MusicPlaylist;
import app.text.TextUtils2;

public final class PlaylistHeaderContent implements x4.p_2 {
    /**
     * 0 for the compact layout, 1 for the large one; d treats any value other than 0 as the large
     * layout.
     */
    public final int mode;
    public final MusicPlaylist playlistInfo;
    public final AppColors playerState;

    /**
     * Passing the colors first selects mode 0. Swapping the two arguments silently selects the
     * large layout instead.
     */
    public PlaylistHeaderContent(AppColors playerState, MusicPlaylist musicPlaylist) {
        this.mode = 0;
        this.playerState = playerState;
        this.playlistInfo = musicPlaylist;
    }

    /**
     * Passing the playlist first selects mode 1, the large layout with cover and description.
     */
    public PlaylistHeaderContent(MusicPlaylist playlistInfo, AppColors playerState) {
        this.mode = 1;
        this.playlistInfo = playlistInfo;
        this.playerState = playerState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        AppColors appColors = this.playerState;
        MusicPlaylist musicPlaylist = this.playlistInfo;
        switch (this.mode) {
            case 0: {
                // Compact header: note icon beside a column with name and track count
                h0.r_2 composer = (h0.r_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the low two bits of the flags equal 2.
                // Flags of 2 or 6 give false, while 0, 1, 3 or 7 give true. When the check fails,
                // nothing is emitted and the else branch calls W instead.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // Compact sizes: 11.48f of padding around the row and 9.84f between the glyph
                    // and the column. The large layout uses 13.12f and 11.48f.
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 11.48f);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = t0.c_2.n;
                    androidx.compose.foundation.layout.Arrangement.Vertical startArrangement = t.j_2.a;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = t.j0_2.a(new t.g_2(9.84f), verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = t0.a_2.c(composer, paddedModifier);
                    s1.h.c.getClass();
                    s1.y_2 nodeFactory = s1.g_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    s1.f_2 measurePolicySetter = s1.g_2.e;
                    h0.y_2.w(composer, rowMeasurePolicy, measurePolicySetter);
                    s1.f_2 localMapSetter = s1.g_2.d;
                    h0.y_2.w(composer, currentLocalMap, localMapSetter);
                    s1.f_2 keyHashSetter = s1.g_2.f;
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), Integer.valueOf(hashCode))) {
                        b0.e_2.m(hashCode, composer, hashCode, keyHashSetter);
                    }
                    s1.f_2 modifierSetter = s1.g_2.c;
                    h0.y_2.w(composer, materializedModifier, modifierSetter);
                    // The glyph takes the green color and the theme's titleLarge style, read
                    // through the typography local.
                    long noteColor = appColors.green;
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = e0.c4_2.a;
                    e0.z3_2.b("\u266a", null, noteColor, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleLarge(), composer, 6, 0, 65530);
                    androidx.compose.ui.Modifier weightModifier = t.l0_2.a(1.0f);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = t.r_2.a(t.j_2.c, t0.c_2.p, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap currentLocalMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier2 = t0.a_2.c(composer, weightModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    h0.y_2.w(composer, columnMeasurePolicy, measurePolicySetter);
                    h0.y_2.w(composer, currentLocalMap2, localMapSetter);
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), Integer.valueOf(hashCode2))) {
                        b0.e_2.m(hashCode2, composer, hashCode2, keyHashSetter);
                    }
                    h0.y_2.w(composer, materializedModifier2, modifierSetter);
                    String str = musicPlaylist.name;
                    long j3 = appColors.text;
                    e0.z3_2.b(str, null, j3, 0L, g2.k_2.i, 0L, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120794);
                    int i2 = musicPlaylist.trackCount;
                    // Negative counts are clamped: a trackCount of -3 prints as 0, while 12 prints
                    // as 12, followed by the fixed suffix. The compact suffix is longer than the
                    // large layout's, which shows its extra information on a line of its own.
                    e0.z3_2.b((i2 < 0 ? 0 : i2) + " \u9996\u6b4c\u66f2 \u00b7 \u81ea\u5efa\u6b4c\u5355", null, appColors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodySmall(), composer, 0, 0, 65530);
                    // One closing call for each of the two layouts started above, the inner column
                    // first and then the row. Adding or removing a nested layout must keep this
                    // count in step.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                // Large header: cover beside a column with name, track count and description
                h0.r_2 composer2 = (h0.r_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same flags test as the compact branch: flags of 2 or 6 skip the row and draw
                // nothing new.
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 13.12f);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = t0.c_2.n;
                    androidx.compose.foundation.layout.Arrangement.Vertical startArrangement = t.j_2.a;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = t.j0_2.a(new t.g_2(11.48f), verticalAlignment, composer2, 48);
                    int hashCode3 = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap currentLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier3 = t0.a_2.c(composer2, paddedModifier);
                    s1.h.c.getClass();
                    s1.y_2 nodeFactory = s1.g_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    s1.f_2 measurePolicySetter = s1.g_2.e;
                    h0.y_2.w(composer2, rowMeasurePolicy, measurePolicySetter);
                    s1.f_2 localMapSetter = s1.g_2.d;
                    h0.y_2.w(composer2, currentLocalMap3, localMapSetter);
                    s1.f_2 keyHashSetter = s1.g_2.f;
                    if (composer2.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.Q(), Integer.valueOf(hashCode3))) {
                        b0.e_2.m(hashCode3, composer2, hashCode3, keyHashSetter);
                    }
                    s1.f_2 modifierSetter = s1.g_2.c;
                    h0.y_2.w(composer2, materializedModifier3, modifierSetter);
                    // The cover comes first in the row, in the slot the glyph holds in the compact
                    // layout. It is loaded from coverUrl with the same AppColors.
                    PlayerScreen.loadCover(musicPlaylist.coverUrl, appColors, 76, composer2, 384);
                    androidx.compose.ui.Modifier weightModifier = t.l0_2.a(1.0f);
                    // The compact column uses t.j_2.c, whereas this column spaces its texts with a
                    // 3.28f gap.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = t.r_2.a(new t.g_2(3.28f), t0.c_2.p, composer2, 0);
                    int hashCode4 = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap currentLocalMap4 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier4 = t0.a_2.c(composer2, weightModifier);
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    h0.y_2.w(composer2, columnMeasurePolicy, measurePolicySetter);
                    h0.y_2.w(composer2, currentLocalMap4, localMapSetter);
                    if (composer2.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.Q(), Integer.valueOf(hashCode4))) {
                        b0.e_2.m(hashCode4, composer2, hashCode4, keyHashSetter);
                    }
                    h0.y_2.w(composer2, materializedModifier4, modifierSetter);
                    // The name uses font weight g2.k_2.j here, versus g2.k_2.i in the compact
                    // layout; the other arguments match.
                    e0.z3_2.b(musicPlaylist.name, null, appColors.text, 0L, g2.k_2.j, 0L, 0L, 2, false, 1, 0, null, composer2, 196608, 3120, 120794);
                    int i3 = musicPlaylist.trackCount;
                    // Same clamping as the compact layout, so a trackCount of -1 shows as 0.
                    e0.z3_2.b((i3 < 0 ? 0 : i3) + " \u9996\u6b4c\u66f2", null, appColors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                    // The third line is the description from TextUtils2.describePlaylist, in green
                    // and bodySmall. The compact layout gives the green color to its glyph
                    // instead.
                    e0.z3_2.b(TextUtils2.describePlaylist(musicPlaylist), null, appColors.green, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer2.consume(e0.c4_2.a)).getBodySmall(), composer2, 0, 0, 65530);
                    // Closes the column and then the row, matching the two layouts started above.
                    composer2.q(true);
                    composer2.q(true);
                } else {
                    composer2.W();
                }
                return unit;
            }
        }
    }
}

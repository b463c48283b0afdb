/*
 * Serves two jobs, chosen by constructor argument order. With the title first, it reruns
 * PlayerScreen.showLoading with the stored values. With the colors first, it draws a row of title,
 * number and a trailing glyph. d switches on mode: in mode 0 the integer argument is only
 * null-checked, and in mode 1 it drives the skip check.
 */
package app.ui;

public final class TrackLabelContent implements x4.p_2 {
    public final int mode;
    /**
     * Shown as text in mode 1. In mode 0 it is not a display number but the int that, with its
     * lowest bit set, feeds the last argument of showLoading.
     */
    public final int trackNumber;
    public final AppColors state;
    public final String title;

    /**
     * Passing the colors first selects mode 1, the visible row.
     */
    public TrackLabelContent(AppColors state, String title, int trackNumber) {
        this.mode = 1;
        this.state = state;
        this.title = title;
        this.trackNumber = trackNumber;
    }

    /**
     * Passing the title first selects mode 0, the showLoading call.
     */
    public TrackLabelContent(String title, AppColors state, int trackNumber) {
        this.mode = 0;
        this.title = title;
        this.state = state;
        this.trackNumber = trackNumber;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Recomposition of the composable with the updated changed flags
                h0.r_2 composer = (h0.r_2) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit before calling h0.y_2.y, so a stored 6 becomes 7 while 7
                // stays 7.
                int changed = h0.y_2.y(this.trackNumber | 1);
                PlayerScreen.showLoading(this.title, this.state, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                // Row: title, track number and a trailing chevron
                h0.r_2 composer2 = (h0.r_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The row content runs only when the second argument is true, which fails only for
                // flags whose low two bits are 2, such as 2 or 6.
                if (composer2.T(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 9.84f);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = t0.c_2.n;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = t.j0_2.a(t.j_2.a, verticalAlignment, composer2, 48);
                    int hashCode = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = t0.a_2.c(composer2, paddedModifier);
                    s1.h.c.getClass();
                    s1.y_2 nodeFactory = s1.g_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    h0.y_2.w(composer2, rowMeasurePolicy, s1.g_2.e);
                    h0.y_2.w(composer2, currentLocalMap, s1.g_2.d);
                    s1.f_2 keyHashSetter = s1.g_2.f;
                    if (composer2.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.Q(), hashCode)) {
                        b0.e_2.m(hashCode, composer2, hashCode, keyHashSetter);
                    }
                    h0.y_2.w(composer2, materializedModifier, s1.g_2.c);
                    AppColors appColors = this.state;
                    long textColor = appColors.text;
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = e0.c4_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer2.consume(localTypography)).getTitleLarge();
                    androidx.compose.ui.text.font.FontWeight titleWeight = g2.k_2.j;
                    // The title uses the theme's titleLarge style, weight g2.k_2.j and the text
                    // color; the number and the glyph use the muted color.
                    e0.z3_2.b(this.title, null, textColor, 0L, titleWeight, 0L, 0L, 0, false, 0, 0, titleStyle, composer2, 196608, 0, 65498);
                    // Fixed 4.92f gap between the title and the number.
                    t.c_2.a(composer2, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 4.92f));
                    e0.z3_2.b(String.valueOf(this.trackNumber), null, appColors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                    // An element built from the 1.0f modifier sits between the number and the
                    // glyph.
                    t.c_2.a(composer2, t.l0_2.a(1.0f));
                    e0.z3_2.b("\u3009", null, appColors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer2.consume(localTypography)).getHeadlineMedium(), composer2, 6, 0, 65530);
                    // Only one closing call here, because the row is the only layout started in
                    // this branch.
                    composer2.q(true);
                } else {
                    composer2.W();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

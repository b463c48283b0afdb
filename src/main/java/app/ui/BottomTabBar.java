/*
 * Composes one of two things, chosen by mode when the object is built. In mode 0 invoke lays out a
 * clipped outer node, a gradient layer passed through bridge.Graphics.blur and an inner container.
 * It then emits one icon-and-label item for each entry from a5.b_2.l() and marks the entry equal
 * to selected as active. Each item carries a PlayerTask built from onSelect and its destination as
 * its click action. In mode 1 invoke hands selected, colors and onSelect to
 * PlayerScreen.showOptionItem.
 */
package app.ui;

import app.codec.Destination;
import app.playback.PlayerTask;
import com.zenveria.gdmusic.R;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomTabBar implements Function2 {

    public final AppColors colors;

    public final Function1 onSelect;

    public final int mode;

    /**
     * Items are compared to this by reference, which for enum constants matches equality.
     */
    public final Destination selected;

    /**
     * Selects mode 1, the PlayerScreen.showOptionItem branch, whatever i is.
     */
    public BottomTabBar(Destination destination, AppColors appColors, Function1 callback, int i) {
        this.mode = 1;
        this.selected = destination;
        this.colors = appColors;
        this.onSelect = callback;
    }

    /**
     * Selects mode 0, the tab bar branch.
     */
    public BottomTabBar(AppColors appColors, Destination destination, Function1 callback) {
        this.mode = 0;
        this.colors = appColors;
        this.selected = destination;
        this.onSelect = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;

        Unit unit = Unit.INSTANCE;
        Function1 onSelect = this.onSelect;
        AppColors colors = this.colors;
        Destination selected = this.selected;
        switch (mode) {
            case 0:
                long green = colors.green;
                h0.r_2 composer = h0.r_2.of(p0);
                int changed = (Integer) p1;
                // The body runs only when composer.T returns true for the low bit of changed and
                // (changed & 3) != 2; otherwise composer.W() runs and nothing is laid out.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Clips the outer node to the shape from x.e_2.a(24.6f), so the gradient layer
                    // and the items inside are cut to that shape.
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.b_2.b, x.e_2.a(24.6f));
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = t.n_2.e(t0.c_2.d, false);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxModifier = t0.a_2.c(composer, rowModifier);
                    s1.h.c.getClass();
                    s1.y_2 propertyDefine = s1.g_2.b;
                    composer.e0();
                    // composer.S picks between composer.k(propertyDefine) and composer.o0(). The
                    // same branch is repeated before each node below, and each node then gets its
                    // measure policy, locals map, hash and modifier, in that order.
                    if (composer.S) {
                        composer.k(propertyDefine);
                    } else {
                        composer.o0();
                    }
                    s1.f_2 setPolicy = s1.g_2.e;
                    h0.y_2.w(composer, rowPolicy, setPolicy);
                    s1.f_2 setLocals = s1.g_2.d;
                    h0.y_2.w(composer, localMap, setLocals);
                    s1.f_2 setHash = s1.g_2.f;
                    // The hash is written through setHash only when composer.S is set or the value
                    // from composer.Q() differs from it, so an unchanged hash is not written
                    // again.
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hashCode)) {
                        b0.e_2.m(hashCode, composer, hashCode, setHash);
                    }
                    s1.f_2 setModifier = s1.g_2.c;
                    h0.y_2.w(composer, boxModifier, setModifier);
                    androidx.compose.ui.Modifier pillModifier = bridge.Graphics.blur(androidx.compose.foundation.layout.a_2.e(), 18.039999f);
                    // Three colors, built from a1.w_2.c, the green accent and colors.elevated with
                    // factors 0.4, 0.08 and 0.44, go to a1.r_2.g as a list. They are applied to
                    // pillModifier through androidx.compose.foundation.a_2.a for the layer drawn
                    // by t.n_2.a.
                    a1.w_2[] colorArray = new a1.w_2[3];
                    colorArray[0] = new a1.w_2(a1.w_2.b(0.4f, a1.w_2.c));
                    long muted = colors.muted;
                    colorArray[1] = new a1.w_2(a1.w_2.b(0.08f, green));
                    colorArray[2] = new a1.w_2(a1.w_2.b(0.44f, colors.elevated));
                    t.n_2.a(androidx.compose.foundation.a_2.a(pillModifier, a1.r_2.g(kotlin.collections.CollectionsKt.listOf(colorArray))), composer, 0);
                    androidx.compose.foundation.layout.Arrangement.Horizontal centerAlign = t.j_2.g;
                    androidx.compose.ui.Alignment.Vertical verticalAlign = t0.c_2.n;
                    androidx.compose.ui.Modifier glowModifier = androidx.compose.foundation.layout.a_2.e();
                    // A second trio, built from a1.w_2.c, green and a1.w_2.c again with factors
                    // 0.24, 0.04 and 0.08, is applied to the inner container that holds the items.
                    a1.w_2[] colorArray2 = new a1.w_2[3];
                    colorArray2[0] = new a1.w_2(a1.w_2.b(0.24f, a1.w_2.c));
                    colorArray2[1] = new a1.w_2(a1.w_2.b(0.04f, green));
                    colorArray2[2] = new a1.w_2(a1.w_2.b(0.08f, a1.w_2.c));
                    androidx.compose.ui.Modifier glowBoxModifier = androidx.compose.foundation.a_2.a(glowModifier, a1.r_2.g(kotlin.collections.CollectionsKt.listOf(colorArray2)));
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.j0_2.a(centerAlign, verticalAlign, composer, 54);
                    int hashCode2 = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier pillBoxModifier = t0.a_2.c(composer, glowBoxModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(propertyDefine);
                    } else {
                        composer.o0();
                    }
                    h0.y_2.w(composer, columnPolicy, setPolicy);
                    h0.y_2.w(composer, localMap2, setLocals);
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hashCode2)) {
                        b0.e_2.m(hashCode2, composer, hashCode2, setHash);
                    }
                    h0.y_2.w(composer, pillBoxModifier, setModifier);
                    composer.b0(2028280701);
                    // Emits one item for each element of a5.b_2.l(), in list order. Each element
                    // is cast to Destination, so any other type throws ClassCastException.
                    ArrayList destinations = a5.b_2.l();
                    for (Object element : destinations) {
                        Destination destination = (Destination) element;
                        boolean active = selected == destination;
                        androidx.compose.ui.Alignment.Horizontal rowHorizontal = t0.c_2.q;
                        boolean changedGroup = composer.f(onSelect);
                        int ordinal = destination.ordinal();
                        String label = destination.label;
                        // The single | runs both composer.f(onSelect) and composer.d(ordinal) on
                        // every pass instead of stopping at the first true result.
                        boolean changedItem = changedGroup | composer.d(ordinal);
                        Object onClick = composer.Q();
                        // A new PlayerTask(4, onSelect, destination) is made and stored through
                        // composer.l0 only when a check returned true or the slot from
                        // composer.Q() is h0.l_2.a. Otherwise the stored action is reused.
                        if (changedItem || onClick == h0.l_2.a) {
                            onClick = new PlayerTask(4, onSelect, destination);
                            composer.l0(onClick);
                        }
                        Function0 itemAction = (Function0) onClick;
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.a_2.d(modifierCompanion, false, null, itemAction, 7);
                        androidx.compose.ui.layout.MeasurePolicy itemRow = t.r_2.a(t.j_2.c, rowHorizontal, composer, 48);
                        int hashCode3 = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier2 = t0.a_2.c(composer, clickableModifier);
                        s1.h.c.getClass();
                        s1.y_2 propertyDefine2 = s1.g_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(propertyDefine2);
                        } else {
                            composer.o0();
                        }
                        h0.y_2.w(composer, itemRow, s1.g_2.e);
                        h0.y_2.w(composer, localMap3, s1.g_2.d);
                        s1.f_2 setHash2 = s1.g_2.f;
                        if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), hashCode3)) {
                            b0.e_2.m(hashCode3, composer, hashCode3, setHash2);
                        }
                        h0.y_2.w(composer, boxModifier2, s1.g_2.c);
                        int iconOrdinal = destination.ordinal();
                        // Maps the ordinal to an icon: 0 home, 1 library music, 2 queue music, 3
                        // favorite, 6 settings. Every other ordinal, such as 4 or 5, gets the
                        // music note.
                        int iconRes = iconOrdinal != 0
                            ? iconOrdinal != 1
                                ? iconOrdinal != 2
                                    ? iconOrdinal != 3
                                        ? iconOrdinal != 6 ? R.drawable.ic_music_note_24 : R.drawable.ic_settings_24
                                        : R.drawable.ic_favorite_24
                                    : R.drawable.ic_queue_music_24
                                : R.drawable.ic_library_music_24
                            : R.drawable.ic_home_24;
                        androidx.compose.ui.graphics.painter.Painter icon = v.c0_2.g(iconRes, 0, composer);
                        // Active items use green for the icon and colors.text for the label;
                        // inactive items use muted for both.
                        long iconColor = active ? green : muted;
                        e0.g1_2.a(
                            icon,
                            label,
                            androidx.compose.foundation.layout.b_2.f(modifierCompanion, 19.68f),
                            iconColor,
                            composer,
                            0,
                            0
                        );
                        long textColor = active ? colors.text : muted;
                        // The label text uses g2.k_2.i when active and g2.k_2.f otherwise.
                        e0.z3_2.b(
                            label,
                            null,
                            textColor,
                            0L,
                            active ? g2.k_2.i : g2.k_2.f,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131034
                        );
                        // Pairs with the composer.e0() call at the start of this pass, so every
                        // pass leaves the nesting balanced.
                        composer.q(true);
                    }
                    // These three calls mirror, in reverse order, composer.b0(2028280701) and the
                    // two composer.e0() calls before the loop. Adding or removing a node above
                    // needs a matching change here.
                    composer.q(false);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            default:
                // Mode 1 casts p1 to Integer, so a non-Integer throws ClassCastException.
                // showOptionItem receives h0.y_2.y(1), not p1's value.
                h0.r_2 composer1 = h0.r_2.of(p0);
                ((Integer) p1).getClass();
                PlayerScreen.showOptionItem(selected, colors, onSelect, composer1, h0.y_2.y(1));
                return unit;
        }
    }
}

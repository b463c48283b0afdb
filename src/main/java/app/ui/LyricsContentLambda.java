/*
 * Holds the captured values for one of three two-argument composable bodies, and the constructor
 * used fixes which body d runs. Each constructor stores its arguments into the same four Object
 * fields in a different order, so d must cast every field back to the type its kind stored there.
 * Kind 0 builds a column with a heading and then either a fixed notice or a horizontal row of
 * lyric items. Kinds 1 and 2 only forward their fields to another composable function.
 */
package app.ui;

import java.util.ArrayList;

// Composable content shared by three call sites; kind selects which one runs.
public final class LyricsContentLambda implements x4.p_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2; d sends every value other than 0 and 1 to the
     * third branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Holds the lyric list only for kind 0; kind 1 stores the title here and kind 2 an arbitrary
     * value.
     */
    public final Object lyricsList;
    public final Object second;
    public final Object callback;
    /**
     * Kinds 1 and 2 set bit 0 before passing it on, while kind 0 passes it unchanged into the
     * remembered list content.
     */
    public final int changedFlags;

    /**
     * Kind 0: the parameter named innerPadding is a LazyListState and is handed to the row as its
     * state.
     */
    public LyricsContentLambda(AppColors c, ArrayList lyricsList, androidx.compose.foundation.lazy.LazyListState innerPadding, int changedFlags, x4.l_2 itemCallback) {
        kind = 0;
        first = c;
        this.lyricsList = lyricsList;
        second = innerPadding;
        this.changedFlags = changedFlags;
        callback = itemCallback;
    }

    /**
     * Kind 1: the title goes into lyricsList, the artist into second and the Modifier into
     * callback, and d reads them back in that order for drawLabel.
     */
    public LyricsContentLambda(String title, String artist, AppColors c, androidx.compose.ui.Modifier modifier, int changedFlags) {
        kind = 1;
        lyricsList = title;
        second = artist;
        first = c;
        callback = modifier;
        this.changedFlags = changedFlags;
    }

    public LyricsContentLambda(Boolean lyricsBgDephase, Object value, androidx.lifecycle.t_2 lifecycleOwner, x4.l_2 action, int changedFlags) {
        kind = 2;
        first = lyricsBgDephase;
        lyricsList = value;
        second = lifecycleOwner;
        callback = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object d(Object arg1, Object arg2) {
        switch (kind) {
        case 0: {
            // Lyrics heading, then either a notice or a horizontal list of the lines
            h0.r_2 composer = (h0.r_2) arg1;
            int intValue = ((Integer) arg2).intValue();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            AppColors colorScheme = (AppColors) first;
            ArrayList arrayList = (ArrayList) lyricsList;
            androidx.compose.foundation.lazy.LazyListState innerPadding = (androidx.compose.foundation.lazy.LazyListState) second;
            x4.l_2 callback = (x4.l_2) this.callback;
            // Only the low two bits of intValue matter: the second argument is false exactly when
            // they equal 2, so 2 gives false and 3 gives true. If T returns false, W is called and
            // the method returns before emitting any node.
            if (!composer.T(intValue & 1, (intValue & 3) != 2)) {
                composer.W();
                return unit;
            }
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.ui.Modifier.Companion, 11.48f);
            androidx.compose.foundation.layout.Arrangement.Vertical alignment = t.j_2.a;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = t.r_2.a(new t.g_2(6.56f), t0.c_2.p, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = t0.a_2.c(composer, columnModifier);
            s1.h.c.getClass();
            s1.y_2 nodeFactory = s1.g_2.b;
            composer.e0();
            // The node factory is used only while S is set; otherwise o0 is called instead.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            h0.y_2.w(composer, columnMeasurePolicy, s1.g_2.e);
            h0.y_2.w(composer, localMap, s1.g_2.d);
            s1.f_2 setCompositeKeyHash = s1.g_2.f;
            // The key hash is written when S is set or when the remembered value differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), Integer.valueOf(compositeKeyHash))) {
                b0.e_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            h0.y_2.w(composer, materializedModifier, s1.g_2.c);
            e0.z3_2.b("歌词", null, colorScheme.text, 0L, null, 0L, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(e0.c4_2.a)).getBodySmall(), composer, 6, 0, 65530);
            // Each branch opens with b0 and its own constant and closes with q(false), so an empty
            // list shows only the notice text below the heading.
            if (arrayList.isEmpty()) {
                composer.b0(-132714412);
                e0.z3_2.b("真实接口未返回歌词", null, colorScheme.text, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                composer.q(false);
            } else {
                composer.b0(-132582073);
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.a, 155.8f);
                t.g_2 horizontalArrangement = new t.g_2(6.56f);
                // The non-short-circuit `|` makes all four checks run every time. The list lambda
                // is rebuilt when any input changed or when nothing is remembered yet (the stored
                // value equals the h0.l_2.a marker); otherwise the stored instance is reused.
                boolean changedInstance = composer.h(arrayList) | composer.d(changedFlags) | composer.f(colorScheme) | composer.f(callback);
                Object objRememberedValue = composer.Q();
                Object obj = h0.l_2.a;
                if (changedInstance || objRememberedValue == obj) {
                    objRememberedValue = new ListContentLambda(arrayList, changedFlags, colorScheme, callback);
                    composer.l0(objRememberedValue);
                }
                k4.m_2.c(rowModifier, innerPadding, null, horizontalArrangement, null, null, false, (kotlin.jvm.functions.Function1) objRememberedValue, composer, 0, 236);
                composer.q(false);
            }
            // Closes the column opened before the heading, after the branch has closed its own
            // group.
            composer.q(true);
            return unit;
        }
        case 1: {
            h0.r_2 composer = (h0.r_2) arg1;
            ((Integer) arg2).getClass();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Bit 0 of changedFlags is set before drawLabel receives it.
            PlayerScreen.drawLabel((String) lyricsList, (String) second, (AppColors) first, (androidx.compose.ui.Modifier) callback, composer, h0.y_2.y(changedFlags | 1));
            return unit;
        }
        default: {
            h0.r_2 composer = (h0.r_2) arg1;
            ((Integer) arg2).getClass();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Boolean bool = (Boolean) first;
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) second;
            x4.l_2 callback = (x4.l_2) this.callback;
            int updatedFlags = h0.y_2.y(changedFlags | 1);
            a5.b_2.d(bool, lyricsList, lifecycleOwner, callback, composer, updatedFlags);
            return unit;
        }
        }
    }
}

/*
 * Composable body for a menu column that lists one selectable item per option. kind picks the
 * list: seven fixed line choices, each entry of Quality.h, or each entry of MusicSource.m. For
 * each option it builds a label with p0.i_2.d and remembers a StateAction that ties the shared
 * state callback, the option and the shared setter together, then passes label and action to
 * e0.o_2.a. Every item in a list shares the same state and setter. Only the StateAction kind code
 * and the label key differ between the three lists.
 */
package app.ui;

import app.codec.LineChoice;
import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.Quality;
import java.util.List;

public final class LineListContent implements x4.q_2 {
    /**
     * 0 lists line choices, 1 lists qualities, and any other value lists music sources.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 state;
    public final androidx.compose.runtime.MutableState setter;

    /**
     * Parameter order (state, setter, kind) differs from the field order, and the two object
     * parameters have different types, so swapping them fails to compile.
     */
    public LineListContent(kotlin.jvm.functions.Function1 state, androidx.compose.runtime.MutableState setter, int kind) {
        this.kind = kind;
        this.state = state;
        this.setter = setter;
    }

    @Override
    public final Object c(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope blockScope = (androidx.compose.foundation.layout.ColumnScope) first;
                    h0.r_2 composer = (h0.r_2) second;
                    int changed = (Integer) third;
                    // getClass throws NullPointerException when the scope is null. The scope is
                    // not used otherwise.
                    blockScope.getClass();
                    // When composer.T returns false, nothing is emitted and composer.W is called
                    // instead. Its second argument is false only when the masked bits equal 16:
                    // changed 0x10 gives 0x10 & 0x11 = 16, so false, while 0x11 gives 17, so true.
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // One menu item per selectable line
                        for (LineChoice line : (List<LineChoice>) kotlin.collections.CollectionsKt.listOf(new LineChoice[]{new LineChoice("官方线路", LineType.OFFICIAL), new LineChoice("自研线路", LineType.CUSTOM), new LineChoice("综合线路1", LineType.COMPREHENSIVE), new LineChoice("综合线路2", LineType.COMPREHENSIVE4), new LineChoice("综合线路3", LineType.COMPREHENSIVE6), new LineChoice("稳定线路1", LineType.STABLE_LINE1), new LineChoice("神秘线路1", LineType.MYSTERY_LINE1)})) {
                            // Label content wraps the LineChoice in c2.a_2 with code 1. The
                            // quality and source lists use codes 4 and 3 and their own fixed keys.
                            androidx.compose.runtime.internal.ComposableLambda content = p0.i_2.d(-1185680250, new c2.a_2(1, line), composer);
                            kotlin.jvm.functions.Function1 currentState = this.state;
                            // The action is rebuilt only when state or line differs from the last
                            // composition or the slot is still empty (h0.l_2.a). Otherwise the
                            // cached StateAction from composer.Q is reused. The non-short-circuit
                            // | makes both composer.f calls run every time.
                            boolean dirty = composer.f(currentState) | composer.f(line);
                            Object cached = composer.Q();
                            if (dirty || cached == h0.l_2.a) {
                                cached = new StateAction(currentState, line, setter, 3);
                                // Stores the new action in the slot so the next composition can
                                // reuse it.
                                composer.l0(cached);
                            }
                            // The same trailing arguments (null, false, three nulls, 6) are passed
                            // in all three branches, so only the label and the action differ per
                            // item.
                            e0.o_2.a(content, (x4.a_2) cached, null, false, null, null, composer, 6);
                        }
                    } else {
                        composer.W();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.ColumnScope blockScope = (androidx.compose.foundation.layout.ColumnScope) first;
                    h0.r_2 composer = (h0.r_2) second;
                    int changed = (Integer) third;
                    blockScope.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        // Items follow the iteration order of Quality.h, and the quality is passed
                        // into StateAction as the option.
                        for (Quality quality : (Iterable<Quality>) Quality.h) {
                            androidx.compose.runtime.internal.ComposableLambda content = p0.i_2.d(-1747660316, new c2.a_2(4, quality), composer);
                            kotlin.jvm.functions.Function1 currentState = this.state;
                            // Qualities are compared by ordinal through composer.d, not by object
                            // through composer.f as line choices are.
                            boolean dirty = composer.f(currentState) | composer.d(quality.ordinal());
                            Object cached = composer.Q();
                            if (dirty || cached == h0.l_2.a) {
                                cached = new StateAction(currentState, quality, setter, 0);
                                composer.l0(cached);
                            }
                            e0.o_2.a(content, (x4.a_2) cached, null, false, null, null, composer, 6);
                        }
                    } else {
                        composer.W();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScope blockScope = (androidx.compose.foundation.layout.ColumnScope) first;
                    h0.r_2 composer = (h0.r_2) second;
                    int changed = (Integer) third;
                    blockScope.getClass();
                    if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                        for (MusicSource source : (Iterable<MusicSource>) MusicSource.m) {
                            androidx.compose.runtime.internal.ComposableLambda content = p0.i_2.d(-1230578234, new c2.a_2(3, source), composer);
                            kotlin.jvm.functions.Function1 currentState = this.state;
                            // As with qualities, a source counts as changed only when its ordinal
                            // changes.
                            boolean dirty = composer.f(currentState) | composer.d(source.ordinal());
                            Object cached = composer.Q();
                            if (dirty || cached == h0.l_2.a) {
                                // StateAction kind 6 pairs the source with the state and setter.
                                // The other lists use kinds 3 and 0.
                                cached = new StateAction(currentState, source, setter, 6);
                                composer.l0(cached);
                            }
                            e0.o_2.a(content, (x4.a_2) cached, null, false, null, null, composer, 6);
                        }
                    } else {
                        composer.W();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

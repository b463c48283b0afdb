/*
 * Serves as a two-argument callback whose branch is fixed by kind at construction, with every
 * branch working on the single MutableState it holds. Kinds 0, 1, 2, 4 and 6 take a composer and
 * an int mask, and pair a PlayerScreen label text with a FlagResetAction that writes false or null
 * into the state when triggered. Kinds 3 and 5 read the state as a String and pair it with a
 * ValueUpdater. Kind 7 and every higher kind take a pointer change and a float delta, and add the
 * delta to the stored Float.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentActionHandler implements Function2 {
    /**
     * The state's type must fit the kind, because the branches cast what getValue returns: a value
     * that takes false or null for 0, 1, 2, 4 and 6, a String for 3 and 5, and a Number for 7 and
     * above.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ComponentActionHandler(androidx.compose.runtime.MutableState lazyValue, int i) {
        this.kind = i;
        this.state = lazyValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                h0.r_2 composer = h0.r_2.of(obj);
                int intValue = ((Number) obj2).intValue();
                // Content is built only in this branch; otherwise W is called. Example: a mask of
                // 3 passes T the values 1 and true, while a mask of 2 passes 0 and false.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer.Q();
                    // The action is created only when Q returns the sentinel h0.l_2.a, and it is
                    // then handed to l0. Any other returned object is cast to Function0 and used
                    // as it is.
                    if (rememberedValue == h0.l_2.a) {
                        // FlagResetAction kind 12 writes Boolean.FALSE into the state when
                        // invoked.
                        rememberedValue = new FlagResetAction(state, 12);
                        composer.l0(rememberedValue);
                    }
                    e0.p2_2.e((Function0) rememberedValue, null, false, null, null, null, PlayerScreen.hideDialogButtonText, composer, 805306374);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 1:
                h0.r_2 composer2 = h0.r_2.of(obj);
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object rememberedValue2 = composer2.Q();
                    if (rememberedValue2 == h0.l_2.a) {
                        // Kind 21 writes null rather than false.
                        rememberedValue2 = new FlagResetAction(state, 21);
                        composer2.l0(rememberedValue2);
                    }
                    e0.p2_2.e((Function0) rememberedValue2, null, false, null, null, null, PlayerScreen.clearTargetButtonText, composer2, 805306374);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
            case 2:
                h0.r_2 composer3 = h0.r_2.of(obj);
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.T(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Object rememberedValue3 = composer3.Q();
                    if (rememberedValue3 == h0.l_2.a) {
                        // Kind 8 also writes null.
                        rememberedValue3 = new FlagResetAction(state, 8);
                        composer3.l0(rememberedValue3);
                    }
                    e0.p2_2.e((Function0) rememberedValue3, null, false, null, null, null, PlayerScreen.clearPendingButtonText, composer3, 805306374);
                } else {
                    composer3.W();
                }
                return Unit.INSTANCE;
            case 3:
                h0.r_2 composer4 = h0.r_2.of(obj);
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.T(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The text is read from the state on every pass through this branch, so the
                    // field is given the latest stored value.
                    String str = (String) state.getValue();
                    Object rememberedValue4 = composer4.Q();
                    if (rememberedValue4 == h0.l_2.a) {
                        // Apart from the label, this branch differs from case 5 only in
                        // ValueUpdater kind 1 versus 0, and in the tenth argument of e0.f2_2.a,
                        // which is true here and false there.
                        rememberedValue4 = new ValueUpdater(state, 1);
                        composer4.l0(rememberedValue4);
                    }
                    e0.f2_2.a(str, (Function1) rememberedValue4, null, false, null, PlayerScreen.singleLineFieldLabel, null, null, null, true, 0, 0, null, null, composer4, 1572912, 8257468);
                } else {
                    composer4.W();
                }
                return Unit.INSTANCE;
            case 4:
                h0.r_2 composer5 = h0.r_2.of(obj);
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.T(intValue5 & 1, (intValue5 & 3) != 2)) {
                    Object rememberedValue5 = composer5.Q();
                    if (rememberedValue5 == h0.l_2.a) {
                        // Kind 9 writes Boolean.FALSE, the same effect as kind 12 in case 0.
                        rememberedValue5 = new FlagResetAction(state, 9);
                        composer5.l0(rememberedValue5);
                    }
                    e0.p2_2.e((Function0) rememberedValue5, null, false, null, null, null, PlayerScreen.closeDialogButtonText, composer5, 805306374);
                } else {
                    composer5.W();
                }
                return Unit.INSTANCE;
            case 5:
                h0.r_2 composer6 = h0.r_2.of(obj);
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.T(intValue6 & 1, (intValue6 & 3) != 2)) {
                    String str2 = (String) state.getValue();
                    Object rememberedValue6 = composer6.Q();
                    if (rememberedValue6 == h0.l_2.a) {
                        rememberedValue6 = new ValueUpdater(state, 0);
                        composer6.l0(rememberedValue6);
                    }
                    e0.f2_2.a(str2, (Function1) rememberedValue6, null, false, null, PlayerScreen.multiLineFieldLabel, null, null, null, false, 0, 0, null, null, composer6, 1572912, 8257468);
                } else {
                    composer6.W();
                }
                return Unit.INSTANCE;
            case 6:
                h0.r_2 composer7 = h0.r_2.of(obj);
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.T(intValue7 & 1, (intValue7 & 3) != 2)) {
                    Object rememberedValue7 = composer7.Q();
                    if (rememberedValue7 == h0.l_2.a) {
                        // Kind 10 writes null.
                        rememberedValue7 = new FlagResetAction(state, 10);
                        composer7.l0(rememberedValue7);
                    }
                    e0.p2_2.e((Function0) rememberedValue7, null, false, null, null, null, PlayerScreen.clearEditButtonText, composer7, 805306374);
                } else {
                    composer7.W();
                }
                return Unit.INSTANCE;
            case 7:
                androidx.compose.ui.input.pointer.PointerInputChange dragReceiver = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                // Example: a stored offset of 250 plus a delta of 20 gives 270, which coerceIn
                // cuts to 260; an offset of -255 plus -10 gives -260.
                float floatValue = ((Number) obj2).floatValue();
                // 拖动偏移限制在 [-260, 260]
                state.setValue(Float.valueOf(kotlin.ranges.RangesKt.coerceIn(((Number) state.getValue()).floatValue() + floatValue, -260.0f, 260.0f)));
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.input.pointer.PointerInputChange dragReceiver2 = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                float floatValue2 = ((Number) obj2).floatValue();
                // Unlike case 7, the sum has no bounds, so repeated deltas keep adding up in the
                // stored Float.
                state.setValue(Float.valueOf(((Number) state.getValue()).floatValue() + floatValue2));
                return Unit.INSTANCE;
        }
    }
}

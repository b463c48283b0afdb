/*
 * Bundles many zero-argument click actions into one class, each writing a fixed value into its
 * MutableState when invoked. The kind chosen at construction decides the value: false, true, null,
 * a Float zero, or, for kinds 19 and 20, a copy of a MusicUiState with a new destination. Kind 13,
 * which only the callback constructor sets, also calls a stored Function1 with null after writing
 * false. Every call returns Unit.
 */
package app.ui;

import app.codec.Destination;
import app.codec.MusicUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagResetAction implements app.callback.ClickAction {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;
    /**
     * Only the constructor that takes a Function1 sets this; the other constructor leaves it null,
     * so kind 13 needs that constructor for invoke to run without a NullPointerException.
     */
    private Function1 callback;

    public FlagResetAction(Function1 callback, androidx.compose.runtime.MutableState lazyValue) {
        kind = 13;
        this.state = lazyValue;
        this.callback = callback;
    }

    /**
     * ComponentActionHandler uses this constructor with kinds 8, 9, 10, 12 and 21. Kinds 19 and 20
     * need a state holding a MusicUiState, and kind 26 or above needs a state that accepts a
     * Float.
     */
    public FlagResetAction(androidx.compose.runtime.MutableState lazyValue, int i) {
        this.kind = i;
        this.state = lazyValue;
    }

    @Override // x4.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableState lazyValue = this.state;
        // Many kinds share an effect: 0 to 3, 9, 12, 15 to 17 and 22 write false; 4 to 7 and 14
        // write true; and 8, 10, 11, 18, 21 and 23 to 25 write null.
        switch (kind) {
            case 0:
                lazyValue.setValue(Boolean.FALSE);
                break;
            case 1:
                lazyValue.setValue(Boolean.FALSE);
                break;
            case 2:
                lazyValue.setValue(Boolean.FALSE);
                break;
            case 3:
                lazyValue.setValue(Boolean.FALSE);
                break;
            case 4:
                lazyValue.setValue(Boolean.TRUE);
                break;
            case 5:
                lazyValue.setValue(Boolean.TRUE);
                break;
            case 6:
                lazyValue.setValue(Boolean.TRUE);
                break;
            case 7:
                lazyValue.setValue(Boolean.TRUE);
                break;
            case 8:
                lazyValue.setValue(null);
                break;
            case 9:
                lazyValue.setValue(Boolean.FALSE);
                break;
            case 10:
                lazyValue.setValue(null);
                break;
            case 11:
                lazyValue.setValue(null);
                break;
            case 12:
                lazyValue.setValue(Boolean.FALSE);
                break;
            case 13:
                lazyValue.setValue(Boolean.FALSE);
                // The state is written before the callback runs, so a callback that reads the same
                // state sees false.
                callback.invoke(null);
                break;
            case 14:
                lazyValue.setValue(Boolean.TRUE);
                break;
            case 15:
                lazyValue.setValue(Boolean.FALSE);
                break;
            case 16:
                lazyValue.setValue(Boolean.FALSE);
                break;
            case 17:
                lazyValue.setValue(Boolean.FALSE);
                break;
            case 18:
                lazyValue.setValue(null);
                break;
            case 19:
                // The state changes only when a detail is selected, and the copy then carries
                // Destination.PLAYER. With no selected detail, the call leaves the state as it is.
                if (((MusicUiState) lazyValue.getValue()).selectedDetail != null) {
                    lazyValue.setValue(MusicUiState.copy((MusicUiState) lazyValue.getValue(), null, null, null, null, null, null, Destination.PLAYER, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, null, 1073741759));
                }
                break;
            case 20:
                // Same copy as kind 19, but with Destination.PLAYLIST and no selectedDetail check,
                // so it writes on every call.
                lazyValue.setValue(MusicUiState.copy((MusicUiState) lazyValue.getValue(), null, null, null, null, null, null, Destination.PLAYLIST, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, null, 1073741759));
                break;
            case 21:
                lazyValue.setValue(null);
                break;
            case 22:
                lazyValue.setValue(Boolean.FALSE);
                break;
            case 23:
                lazyValue.setValue(null);
                break;
            case 24:
                lazyValue.setValue(null);
                break;
            case 25:
                lazyValue.setValue(null);
                break;
            case 26:
                lazyValue.setValue(Float.valueOf(0.0f));
                break;
            case 27:
                lazyValue.setValue(Float.valueOf(0.0f));
                break;
            default:
                // Every kind above 27 behaves like 26 and 27, resetting the state to a Float zero.
                lazyValue.setValue(Float.valueOf(0.0f));
                break;
        }
        return Unit.INSTANCE;
    }
}

package app.ui;

import androidx.compose.runtime.MutableState;

/**
 * A text field's change handler: the typed text becomes the state's value (kind 1 for the
 * single-line field, 0 for the multi-line one).
 */
public final class ValueUpdater implements x4.l_2 {
    public final MutableState state;
    public final int kind;

    public ValueUpdater(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}

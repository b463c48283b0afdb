package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A choice button's click: hands its value to the callback (kind 7: a theme mode of the theme row to
 * the theme handler).
 */
public final class SelectAction implements functions.ClickAction {
    public final int kind;
    public final Function1 onSelect;
    public final Object value;

    public SelectAction(int kind, Function1 onSelect, Object value) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Object run() {
        onSelect.invoke(value);
        return Unit.INSTANCE;
    }
}

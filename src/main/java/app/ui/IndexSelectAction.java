/*
 * Click handler that reports a fixed index. On each invoke it boxes the index stored at
 * construction, passes it to the stored one-argument function and returns Unit.
 */
package app.ui;

import app.callback.Callback;
import app.callback.ClickAction;

import kotlin.Unit;

public final class IndexSelectAction implements ClickAction {
    public final kotlin.jvm.functions.Function1 onIndexSelected;
    public final int index;

    public IndexSelectAction(kotlin.jvm.functions.Function1 onIndexSelected, int index) {
        this.onIndexSelected = onIndexSelected;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1 callback = this.onIndexSelected;
        int selectedIndex = this.index;
        callback.invoke(Integer.valueOf(selectedIndex));
        return Unit.INSTANCE;
    }
}

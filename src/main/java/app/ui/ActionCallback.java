/*
 * Wraps a no-argument click action as a Function0; invoking it runs the stored action and returns
 * Unit.INSTANCE.
 */
package app.ui;

import app.codec.SongDetail;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {

    public final Function0 action;

    public final int mode;

    /**
     * Sets mode 0 and stores clickAction as the action.
     */
    public ActionCallback(SongDetail song, List list, Function0 clickAction, androidx.compose.runtime.MutableState state) {
        this.mode = 0;
        this.action = clickAction;
    }

    public ActionCallback(Function0 clickAction) {
        this.mode = 1;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        // Both branches invoke the stored action, so mode 0 and mode 1 behave alike, and the
        // action's own return value is dropped.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}

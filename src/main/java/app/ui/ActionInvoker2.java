/*
 * Turns a stored x4.a_2 into an x4.l_2: h casts its argument to Offset, never reads it, calls the
 * action's a() and returns kotlin.Unit.
 */
package app.ui;

import androidx.compose.ui.geometry.Offset;

public final class ActionInvoker2 implements x4.l_2 {
    public final int kind;
    public final x4.a_2 action;

    public ActionInvoker2(x4.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object h(Object v) {
        int kind = this.kind;
        Offset it = (Offset) v;
        switch (kind) {
            case 0:
                x4.a_2 clickAction = this.action;
                if (clickAction != null) {
                    clickAction.a();
                }
                return kotlin.Unit.INSTANCE;
            // Kinds other than 0 call a() with no null check, so they need a non-null action; kind
            // 0 skips a null one.
            default:
                x4.a_2 callback = this.action;
                callback.a();
                return kotlin.Unit.INSTANCE;
        }
    }
}

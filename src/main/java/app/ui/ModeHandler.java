/*
 * Wraps a one-argument callback whose handling depends on mode: a Float conversion, or an r0.k_2
 * call followed by a locked update.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeHandler implements Function1 {

    public final Function1 action;

    public final int mode;

    public ModeHandler(Function1 callback, int i) {
        this.mode = i;
        this.action = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                // seconds to milliseconds
                this.action.invoke((long) ((Float) p0 * 1000L));
                return Unit.INSTANCE;
            default:
                r0.f_2 snapshot = (r0.f_2) this.action.invoke((r0.k_2) p0);
                // r0.m_2.d is updated only while holding r0.m_2.c, and the callback's own result
                // is returned.
                synchronized (r0.m_2.c) {
                    r0.m_2.d = r0.m_2.d.e(snapshot.g());
                }
                return snapshot;
        }
    }
}

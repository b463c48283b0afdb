/*
 * Forwards a kind, start and end times and a click action to drawCoverBadge when invoked with a
 * composer.
 */
package app.ui;

public final class TimeRangeAction implements x4.p_2 {
    public final int flags;
    public final int kind;
    public final x4.a_2 onClick;
    public final long startTime;
    public final long endTime;

    public TimeRangeAction(int kind, long l, long l2, x4.a_2 clickAction, int n) {
        this.kind = kind;
        this.startTime = l;
        this.endTime = l2;
        this.onClick = clickAction;
        this.flags = n;
    }

    @Override
    public final Object d(Object object, Object object2) {
        h0.r_2 composer = (h0.r_2) object;
        // Bit 0 of flags is set first, so 10 becomes 11; the second argument is not read.
        int n = h0.y_2.y(this.flags | 1);
        PlayerScreen.drawCoverBadge(this.kind, this.startTime, this.endTime, this.onClick, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}

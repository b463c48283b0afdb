/*
 * Forwards a kind, theme, label and click action to PressActionButton when invoked with a
 * composer; it always returns Unit.
 */
package app.ui;

public final class NamedRowAction implements x4.p_2 {
    public final int flags;
    public final int kind;
    public final String label;
    public final x4.a_2 onClick;
    public final AppColors theme;

    /**
     * Takes kind, flags, theme, label, click action. PressActionButton receives kind, theme,
     * label, click action, composer, adjusted flags.
     */
    public NamedRowAction(int n, int n2, AppColors appColors, String string2, x4.a_2 clickAction) {
        this.kind = n;
        this.label = string2;
        this.theme = appColors;
        this.onClick = clickAction;
        this.flags = n2;
    }

    @Override
    public final Object d(Object object, Object object2) {
        h0.r_2 composer = (h0.r_2) object;
        // Bit 0 of flags is set before h0.y_2.y, turning 0 into 1; the second argument is unused.
        int n = h0.y_2.y(this.flags | 1);
        PlayerScreen.PressActionButton(this.kind, this.theme, this.label, this.onClick, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}

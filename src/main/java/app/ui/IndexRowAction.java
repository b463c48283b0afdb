/*
 * Forwards a stored start index, count and theme to HeroIndicators when called with a composer,
 * ignoring the second argument.
 */
package app.ui;

public final class IndexRowAction implements x4.p_2 {
    public final int count;
    public final int flags;
    public final int startIndex;
    public final AppColors theme;

    public IndexRowAction(int n, int n2, AppColors appColors, int n3) {
        this.startIndex = n;
        this.count = n2;
        this.theme = appColors;
        this.flags = n3;
    }

    @Override
    public final Object d(Object object, Object object2) {
        h0.r_2 composer = (h0.r_2) object;
        // Bit 0 is set first, so flags 2 is passed on as 3.
        int n = h0.y_2.y(this.flags | 1);
        PlayerScreen.HeroIndicators(this.startIndex, this.count, this.theme, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of one PlayerScreen.SongRowItem call and replays them when d runs, using
 * the h0.r_2 object from d's first argument.
 */
package app.ui;

public final class TitleBarContent implements x4.p_2 {
    public final String title;
    public final AppColors colors;
    public final int iconRes;
    public final x4.a_2 onClick;
    public final Integer actionIconRes;
    public final x4.a_2 onActionClick;
    public final int changed;
    public final int defaults;

    public TitleBarContent(String str, AppColors appColors, int i, x4.a_2 clickAction, Integer num, x4.a_2 clickAction2, int i7, int i8) {
        this.title = str;
        this.colors = appColors;
        this.iconRes = i;
        this.onClick = clickAction;
        this.actionIconRes = num;
        this.onActionClick = clickAction2;
        changed = i7;
        defaults = i8;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        h0.r_2 composer = (h0.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before h0.y_2.y, so changed 6 becomes 7 and 0 becomes 1; defaults passes
        // through as given.
        int i7 = h0.y_2.y(changed | 1);
        PlayerScreen.SongRowItem(title, colors, iconRes, onClick, actionIconRes, onActionClick, composer, i7, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

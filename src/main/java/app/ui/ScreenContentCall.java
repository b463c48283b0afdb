/*
 * Holds the arguments for one PlayerScreen.showActionCard call and makes that call when d runs
 * with a composer. flags is OR-ed with 1 and passed through h0.y_2.y, while extraFlags is passed
 * on unchanged.
 */
package app.ui;

public final class ScreenContentCall implements x4.p_2 {
    public final AppColors owner;
    public final String title;
    public final x4.p_2 content;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    public final int flags;
    public final int extraFlags;

    public ScreenContentCall(AppColors colorScheme, String str, x4.p_2 function2, androidx.compose.runtime.internal.ComposableLambda serviceRegistry, int i5, int i6) {
        this.owner = colorScheme;
        this.title = str;
        this.content = function2;
        this.modifier = serviceRegistry;
        this.flags = i5;
        this.extraFlags = i6;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        h0.r_2 composer = (h0.r_2) obj;
        ((Number) obj2).intValue();
        int i5 = this.flags;
        int i6 = this.extraFlags;
        // For example, stored flags of 6 go into h0.y_2.y as 7.
        PlayerScreen.showActionCard(this.owner, this.title, this.content, this.modifier, composer, h0.y_2.y(i5 | 1), i6);
        return kotlin.Unit.INSTANCE;
    }
}

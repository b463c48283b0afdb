/*
 * Adapts a two-argument call into one of two screen functions, chosen by kind, passing the stored
 * state, theme and callbacks along.
 */
package app.ui;

import app.codec.MusicUiState;
import java.util.ArrayList;

public final class ContentAction implements x4.p_2 {
    public final int kind;
    public final int flags;
    public final kotlin.Function onAction;
    public final x4.l_2 onPrimary;
    public final x4.l_2 onSecondary;
    public final Object receiver;
    public final AppColors theme;

    public ContentAction(Object object, AppColors appColors, x4.l_2 callback, x4.l_2 callback2, kotlin.Function action, int n, int kind) {
        this.kind = kind;
        this.receiver = object;
        this.theme = appColors;
        this.onPrimary = callback;
        this.onSecondary = callback2;
        this.onAction = action;
        this.flags = n;
    }

    @Override
    public final Object d(Object object, Object object2) {
        // Kind 0 needs receiver to be a MusicUiState and onAction an x4.l_2; any other kind needs
        // an ArrayList and an x4.a_2, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0: {
                MusicUiState state = (MusicUiState) this.receiver;
                x4.l_2 callback3 = (x4.l_2) this.onAction;
                h0.r_2 composer = (h0.r_2) object;
                // Bit 0 is forced on before the flags go through h0.y_2.y, so flags 4 becomes 5;
                // the second argument of d is never read.
                int n = h0.y_2.y(this.flags | 1);
                PlayerScreen.RecommendList(state, this.theme, this.onPrimary, this.onSecondary, callback3, composer, n);
                break;
            }
            default: {
                ArrayList items = (ArrayList) this.receiver;
                x4.a_2 clickAction = (x4.a_2) this.onAction;
                h0.r_2 composer = (h0.r_2) object;
                int n = h0.y_2.y(this.flags | 1);
                PlayerScreen.drawHeader(items, this.theme, this.onPrimary, this.onSecondary, clickAction, composer, n);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

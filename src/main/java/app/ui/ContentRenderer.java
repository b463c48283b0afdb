/*
 * Calls PlayerScreen.showLoadingPlaceholder with the stored colors and index each time it is
 * invoked, passing flags with bit 0 forced on (for example 4 becomes 5) after h0.y_2.y has been
 * applied to it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final AppColors callbacks;

    public final int index;

    public final int flags;

    public ContentRenderer(AppColors colors, int index, int flags) {
        this.callbacks = colors;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0.r_2 composer = h0.r_2.of(obj);
        ((Integer) obj2).intValue();
        int i = h0.y_2.y(flags | 1);
        PlayerScreen.showLoadingPlaceholder(callbacks, index, composer, i);
        return Unit.INSTANCE;
    }
}

/*
 * Lazy-list item content that draws PlayerScreen.HeroCarousel with the stored UI state, colors and
 * callbacks.
 */
package app.ui;

import app.codec.MusicUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper implements Function3 {

    public final Function1 onRetry;

    public final MusicUiState state;

    public final Function1 onBack;

    public final AppColors colors;

    public final Function1 onMore;

    public final Function0 onRefresh;

    public final Function1 onSearch;

    public final Function1 onPlay;

    /**
     * Parameters fill fields out of order: clickAction becomes onRefresh, and callback through
     * callback5 become onPlay, onMore, onSearch, onBack and onRetry.
     */
    public ContentWrapper(MusicUiState musicUiState, AppColors appColors, Function0 clickAction, Function1 callback, Function1 callback2, Function1 callback3, Function1 callback4, Function1 callback5) {
        this.state = musicUiState;
        this.colors = appColors;
        this.onPlay = callback;
        this.onMore = callback2;
        this.onSearch = callback3;
        this.onBack = callback4;
        this.onRetry = callback5;
        this.onRefresh = clickAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {

        androidx.compose.foundation.lazy.LazyItemScope columnScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
        h0.r_2 composer = h0.r_2.of(p1);
        int i = (Integer) p2;
        // A null scope throws NullPointerException before anything is drawn.
        columnScope.getClass();
        // HeroCarousel runs only when composer.T returns true for i & 1 and (i & 17) != 16;
        // otherwise composer.W() runs.
        if (composer.T(i & 1, (i & 17) != 16)) {
            PlayerScreen.HeroCarousel(8, this.state, this.colors, composer, this.onRefresh, this.onPlay, this.onMore, this.onSearch, this.onBack, this.onRetry);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}

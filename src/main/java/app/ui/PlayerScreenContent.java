/*
 * Fills the player screen's lazy list. h takes the LazyListScope it is handed and appends item
 * blocks in a fixed order. Each block is built from the same MusicUiState and AppColors plus some
 * of the constructor's callbacks. The two conditional blocks sit between the third block and the
 * track-click block, so adding or dropping them shifts only the position of the blocks that
 * follow. The list always ends with PlayerScreen.QualitySlot.
 */
package app.ui;

import app.codec.MusicUiState;

public final class PlayerScreenContent implements x4.l_2 {
    public final x4.l_2 onSearch;
    public final x4.l_2 onBack;
    public final x4.l_2 onRetry;
    public final x4.l_2 onRefresh;
    public final x4.l_2 onMore;
    public final AppColors playerStateHolder;
    public final x4.l_2 onNavigate;
    public final x4.a_2 onClick;
    public final x4.a_2 onTrackClick;
    public final MusicUiState playerState;
    public final x4.a_2 onPlay;

    /**
     * Arguments are assigned by position, not in field declaration order. The third becomes
     * onNavigate and the fifth onMore. The sixth through ninth become onSearch, onBack, onRetry
     * and onRefresh, and the last two become onPlay and onTrackClick.
     */
    public PlayerScreenContent(MusicUiState musicUiState, AppColors appColors, x4.l_2 callback, x4.a_2 clickAction, x4.l_2 callback2, x4.l_2 callback3, x4.l_2 callback4, x4.l_2 callback5, x4.l_2 callback6, x4.a_2 clickAction2, x4.a_2 clickAction3) {
        this.playerState = musicUiState;
        this.playerStateHolder = appColors;
        this.onNavigate = callback;
        this.onClick = clickAction;
        this.onMore = callback2;
        this.onSearch = callback3;
        this.onBack = callback4;
        this.onRetry = callback5;
        this.onRefresh = callback6;
        this.onPlay = clickAction2;
        this.onTrackClick = clickAction3;
    }

    @Override
    public final Object h(Object obj) {
        // Adds the screen's lazy list items; message and loading rows only when needed
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // Throws NullPointerException here if the scope is null, before any item is added.
        listScope.getClass();
        AppColors appColors = this.playerStateHolder;
        MusicControlLambda musicControlLambda = new MusicControlLambda(appColors, 11);
        u.i_2.a(listScope, new p0.c_2(1928979189, musicControlLambda, true));
        MusicUiState musicUiState = this.playerState;
        ComposeSectionLambda composeSectionLambda = new ComposeSectionLambda(musicUiState, appColors, this.onClick, this.onNavigate);
        u.i_2.a(listScope, new p0.c_2(-73644130, composeSectionLambda, true));
        // onSearch and onBack are handed to two blocks, the content wrapper and the empty-state
        // block, so both blocks share the same handlers.
        x4.l_2 callback2 = this.onSearch;
        x4.l_2 callback3 = this.onBack;
        ContentWrapper contentWrapper = new ContentWrapper(musicUiState, appColors, this.onPlay, this.onMore, callback2, callback3, this.onRetry, this.onRefresh);
        u.i_2.a(listScope, new p0.c_2(699397821, contentWrapper, true));
        if (musicUiState.message != null) {
            MusicScreenContent musicScreenContent = new MusicScreenContent(musicUiState, appColors, 3);
            u.i_2.a(listScope, new p0.c_2(-1341981190, musicScreenContent, true));
        }
        // Added once even when both flags are true.
        if (musicUiState.isSearching || musicUiState.isLoadingRecommendations) {
            MusicScreenContent musicScreenContent2 = new MusicScreenContent(musicUiState, appColors, 4);
            u.i_2.a(listScope, new p0.c_2(449492323, musicScreenContent2, true));
        }
        MusicContentLambda musicContentLambda = new MusicContentLambda(2, appColors, this.onTrackClick);
        u.i_2.a(listScope, new p0.c_2(1472439772, musicContentLambda, true));
        EmptyStateContent emptyStateContent = new EmptyStateContent(musicUiState, appColors, callback2, callback3, 2);
        u.i_2.a(listScope, new p0.c_2(-2049485573, emptyStateContent, true));
        u.i_2.a(listScope, PlayerScreen.QualitySlot);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Holds a theme, the player state and three callbacks; c either calls W or builds a
 * ComposeSectionLambda from the state and callbacks and passes it, wrapped by p0.i_2.d, with the
 * theme to PlayerScreen.showActionCard.
 */
package app.ui;

import app.codec.MusicUiState;

/**
 * Shows the "线路与播放" card whose items are built by ComposeSectionLambda in variant 3.
 */
public final class RouteSectionContent implements x4.q_2 {
    public final AppColors theme;
    public final MusicUiState playerState;
    public final x4.l_2 onRoute;
    public final x4.l_2 onPlay;
    public final x4.l_2 onClose;

    public RouteSectionContent(AppColors theme, MusicUiState playerState, x4.l_2 onRoute,
                               x4.l_2 onPlay, x4.l_2 onClose) {
        this.theme = theme;
        this.playerState = playerState;
        this.onRoute = onRoute;
        this.onPlay = onPlay;
        this.onClose = onClose;
    }

    @Override
    public final Object c(Object columnScope, Object composer0, Object changed) {
        androidx.compose.foundation.lazy.LazyItemScope $this$AnimatedVisibility = (androidx.compose.foundation.lazy.LazyItemScope) columnScope;
        h0.r_2 $composer = (h0.r_2) composer0;
        int $changedf0 = ((Integer) changed).intValue();
        // getClass throws NullPointerException for a null scope, so a null columnScope fails
        // before anything is built; a non-LazyItemScope has already failed at the cast.
        $this$AnimatedVisibility.getClass();
        // T gets bit 1 and whether (flags & 17) != 16; flags 16 make that false, while 0 or 17
        // make it true. A false T leads to W.
        if (!$composer.T($changedf0 & 1, ($changedf0 & 17) != 16)) {
            $composer.W();
        } else {
            androidx.compose.runtime.internal.ComposableLambda it = p0.i_2.d(487707820, new ComposeSectionLambda(this.playerState, this.onRoute, this.onPlay, this.onClose, 3), $composer);
            PlayerScreen.showActionCard(this.theme, "线路与播放", null, it, $composer, 24624, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Moves playback one track: variant 0 dispatches PREVIOUS and any other variant dispatches NEXT.
 * Both then copy the shared UI state with a true flag and a message naming the direction.
 */
package app.ui;

import app.codec.MusicUiState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import functions.ClickAction;
import app.playback2.PlaybackAction;
import app.playback2.PlayerHost;

public final class SwitchTrackAction implements ClickAction {
    public final int variant;
    public final PlayerHost player;
    public final MutableState uiState;

    public SwitchTrackAction(PlayerHost playerHost, MutableState lazyValue, int i) {
        this.variant = i;
        this.player = playerHost;
        this.uiState = lazyValue;
    }

    @Override // functions.ClickAction
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        MutableState lazyValue = this.uiState;
        switch (this.variant) {
            case 0:
                // The getClass call throws if player is null, before any dispatch or state change
                // happens.
                this.player.getClass();
                this.player.dispatch(PlaybackAction.PREVIOUS);
                // The state is changed only after the dispatch call returns, so if dispatch
                // throws, no message is shown.
                lazyValue.setValue(MusicUiState.copy((MusicUiState) lazyValue.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, true, "已切换到上一首", 268435455));
                return unit;
            default:
                this.player.getClass();
                this.player.dispatch(PlaybackAction.NEXT);
                lazyValue.setValue(MusicUiState.copy((MusicUiState) lazyValue.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, true, "已切换到下一首", 268435455));
                return unit;
        }
    }
}

/*
 * Handles back navigation. It reads the destination from the shared MusicUiState, maps its ordinal
 * to the screen that back leads to, and writes a copied state with that target. It is a
 * FunctionReference to PlayerScreen.navigateBack, holding the same MutableState it reads and
 * writes.
 */
package app.ui;

import app.codec.Destination;
import app.codec.MusicUiState;
import kotlin.Unit;
import app.functions.ClickAction;
import app.lang.FunctionReference;
import app.ui.PlayerScreen;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;

public final class NavigateBackAction extends FunctionReference implements ClickAction {
    public final MutableState $screenState;

    public NavigateBackAction(MutableState lazyValue) {
        super(0, PlayerScreen.class, "navigateBack", "MusicAppScreen$navigateBack(Landroidx/compose/runtime/MutableState;)V", 0);
        this.$screenState = lazyValue;
    }

    @Override
    public final Object invoke() {
        MutableState lazyValue = this.$screenState;
        int ordinal = ((MusicUiState) lazyValue.getValue()).destination.ordinal();
        Destination settings = Destination.SETTINGS;
        Destination destination = Destination.HOME;
        Destination mine = Destination.MINE;

        // Maps the current screen's ordinal to the screen that back returns to
        switch (ordinal) {
            // Ordinals 0 to 6 keep the default target HOME.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            case 7:
                destination = Destination.PLAYER;
                break;
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
                destination = mine;
                break;
            case 9:
                destination = settings;
                break;
            case 14:
                destination = Destination.LIKED_PLAYLISTS_ALL;
                break;
            // Any ordinal above 14 throws NoWhenBranchMatchedException, so each new Destination
            // entry needs a branch here.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The boolean argument is true only when the target is SETTINGS. The other placeholders
        // and the mask 1071644607 go unchanged to MusicUiState.copy.
        lazyValue.setValue(MusicUiState.copy(
                (MusicUiState) lazyValue.getValue(),
                null, null, null, null, null, null,
                destination, null, null, null, null, null, null, null, null, null,
                false, 0L, 0L, null, null, destination == settings,
                null, null, false, false, false, false, null,
                1071644607
        ));
        return Unit.INSTANCE;
    }
}

/*
 * Supplies three composable bodies, selected by kind. Kind 0 draws filter tabs, kind 1 draws the
 * action buttons for the current UI state, and any other kind lays out a column with an edit
 * button and a select button for one playlist. The five-argument constructor fixes kind at 2 and
 * fills the fields with the playlist, a callback and three states. The other constructor takes the
 * kind and stores the colours in sortState, which the kind 0 and kind 1 branches read back. The
 * column branch caches its click actions in the composer so they survive recomposition.
 */
package app.ui;

import app.animation.ActionButtons;
import app.callback.Callback;
import app.callback.ClickAction;
import kotlin.jvm.functions.Function2;
import app.codec.MusicPlaylist;
import app.codec.MusicUiState;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.node.NodeCreator;
import app.compose.node.NodeFunctions;
import app.compose.node.NodeSetter;
import kotlin.jvm.internal.Intrinsics;
import app.format.Formatter;
import app.layout.Arrangements;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasure;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierUtils;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import app.music.sync.EmptyState;
import androidx.compose.runtime.MutableState;
import app.playback2.PlayMode;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;

public final class PlaylistSheetLambda implements Function2 {

    public final int kind;
    public final Object playlist;
    public final Function onSelect;
    public final Object sortState;
    public final Object dismissState;
    public final Object selectState;

    public PlaylistSheetLambda(MusicPlaylist playlist, Callback onSelect, MutableState sortState, MutableState dismissState, MutableState selectState) {
        this.kind = 2;
        this.playlist = playlist;
        this.onSelect = onSelect;
        this.sortState = sortState;
        this.dismissState = dismissState;
        this.selectState = selectState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                final List<?> items = (List<?>) playlist;
                final AppColors colors = (AppColors) sortState;
                final PlayMode playMode = (PlayMode) dismissState;
                final Callback firstCallback = (Callback) onSelect;
                final Callback secondCallback = (Callback) selectState;
                Composer c = (Composer) composerArg;
                // Passes 1 through updateChangedFlags rather than the incoming changed value.
                PlayerScreen.FilterTabs(items, colors, playMode, firstCallback, secondCallback, c, ComposeHelper.updateChangedFlags(1));
                break;
            }
            case 1: {
                MusicUiState uiState = (MusicUiState) playlist;
                AppColors colors = (AppColors) sortState;
                ClickAction firstAction = (ClickAction) dismissState;
                ClickAction secondAction = (ClickAction) onSelect;
                ClickAction thirdAction = (ClickAction) selectState;
                Composer c = (Composer) composerArg;
                // Follows the same pattern with 9 as the base flags. Both of these branches break
                // to the shared return at the end of the method.
                PlayerScreen.showActionButton(uiState, colors, firstAction, secondAction, thirdAction, c, ComposeHelper.updateChangedFlags(9));
                break;
            }
            default: {
                final MusicPlaylist selected = (MusicPlaylist) playlist;
                final Callback onPlaylistSelect = (Callback) onSelect;
                final MutableState nameState = (MutableState) sortState;
                final MutableState editState = (MutableState) dismissState;
                final MutableState dialogState = (MutableState) selectState;
                Composer c = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Skips only when the low two bits of changed are 2 and the composer permits
                // skipping.
                if ((changed & 3) != 2 || !c.getSkipping()) {
                    final ColumnMeasure start = ColumnLayout.column(Arrangements.TOP, Alignments.CENTER_START, c, 0);
                    int keyHash = Long.hashCode(c.getCompoundKeyHash());
                    CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
                    Modifier composed = ModifierUtils.composed(c, ModifierCompanion.INSTANCE);
                    final NodeCreator createNode = NodeFunctions.CREATE_NODE;
                    // Opens the column node, which stays open across both buttons and closes at
                    // the endNode after them.
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(createNode);
                    } else {
                        c.useNode();
                    }
                    ComposeHelper.setUpdate(c, start, NodeFunctions.SET_MEASURE_POLICY);
                    ComposeHelper.setUpdate(c, localMap, NodeFunctions.SET_LOCAL_MAP);
                    final NodeSetter setCompositeKey = NodeFunctions.SET_COMPOSITE_KEY;
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), keyHash)) {
                        Formatter.updateCompositeKey(keyHash, c, keyHash, setCompositeKey);
                    }
                    ComposeHelper.setUpdate(c, composed, NodeFunctions.SET_MODIFIER);
                    // The edit action is rebuilt only when the playlist changes. It uses
                    // UpdateDownloadAction mode 0, which copies the playlist name into nameState,
                    // stores the playlist in editState and sets dialogState to null.
                    boolean playlistChanged = c.changed(selected);
                    Object editAction;
                    editAction = c.rememberedValue();
                    if (playlistChanged || editAction == EmptyState.EMPTY) {
                        UpdateDownloadAction action = new UpdateDownloadAction(selected, nameState, editState, dialogState, 0);
                        c.updateRememberedValue(action);
                        editAction = action;
                    }
                    ActionButtons.showIcon((ClickAction) editAction, null, false, null, null, null, PlayerScreen.keySlot18, c, 805306368);
                    // The select action depends on both the callback and the playlist. Clicking it
                    // passes the playlist to the callback, if there is one, and then sets
                    // dialogState to null.
                    boolean selectChanged = c.changed(onPlaylistSelect) | c.changed(selected);
                    Object selectAction = c.rememberedValue();
                    if (selectChanged || selectAction == EmptyState.EMPTY) {
                        selectAction = new SelectSongAction(onPlaylistSelect, selected, dialogState, 0);
                        c.updateRememberedValue(selectAction);
                    }
                    ActionButtons.showIcon((ClickAction) selectAction, null, false, null, null, null, PlayerScreen.keySlot19, c, 805306368);
                    c.endNode();
                } else {
                    c.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only from kinds 0 and 1; the column branch returns on its own.
        return Unit.INSTANCE;
    }

    /**
     * Serves kinds 0 and 1. The colours go into sortState, the third argument into dismissState,
     * and onSelect and selectState into the fields of the same names.
     */
    public PlaylistSheetLambda(Object playlist, AppColors colors, Object dismissState, Function onSelect, Function selectState, int flags, int kind) {
        this.kind = kind;
        this.playlist = playlist;
        this.sortState = colors;
        this.dismissState = dismissState;
        this.onSelect = onSelect;
        this.selectState = selectState;
    }
}

/*
 * Supplies three composable bodies, chosen by kind. Kind 0 shows a button that starts an update
 * download, kind 1 draws the mini player bar, and any other kind shows an icon button that applies
 * a playlist rename. The four constructor values are held as Object and cast per kind, so the
 * caller must pass them in the order the chosen branch expects. The button branches cache their
 * click action in the composer between passes.
 */
package app.ui;

import android.content.Context;

import app.animation.ActionButtons;
import app.animation.ToastSheet;
import app.callback.ClickAction;
import kotlin.jvm.functions.Function2;
import app.codec.MusicPlaylist;
import app.codec.MusicUiState;
import app.codec.RecentSongSnapshot;
import app.codec.Song;
import app.codec.SongDetail;
import app.color.Brushes;
import app.color.ComposeColor;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.node.NodeCreator;
import app.compose.node.NodeFunctions;
import app.compose.node.NodeSetter;
import app.dimens.Dp;
import app.draw.BlurModifiers;
import app.draw.ClipModifiers;
import kotlin.jvm.internal.Intrinsics;
import text.font.FontWeight;
import app.format.Formatter;
import app.layout.Alphas;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasure;
import app.layout.HorizontalArrangement;
import app.layout.SpacedBy;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierUtils;
import app.modifier.VerticalAlignment;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import app.music.sync.EmptyState;
import androidx.compose.runtime.MutableState;
import app.text.TextUtils2;
import app.throttle.ThrottleResult;
import app.ui.util.CollectionUtils;
import app.ui.util.ComposeUtilsKt;

import com.zenveria.gdmusic.R;

import kotlin.Unit;

/**
 * The four Object fields carry different types depending on kind. For example, kind 1 reads
 * context as AppColors and player as MusicUiState, while kind 0 reads them as Context and
 * ThrottleResult.
 */
public final class PlayerBarLambda implements Function2 {
    public final int kind;
    public final Object context;
    public final Object player;
    public final Object viewModel;
    public final Object stateHolder;

    public PlayerBarLambda(Object context, Object player, Object viewModel, Object stateHolder, int kind) {
        this.kind = kind;
        this.context = context;
        this.player = player;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.context;
                ThrottleResult updateInfo = (ThrottleResult) this.player;
                MutableState statusState = (MutableState) this.viewModel;
                MutableState clearState = (MutableState) this.stateHolder;
                Composer c = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports it may skip. For changed = 6 (low bits 2) during a skipping
                // pass, control goes to skipCurrentGroup, while changed = 1 always composes.
                if ((changed & 3) != 2 || !c.getSkipping()) {
                    // The non-short-circuit | runs both comparisons on every pass, so the composer
                    // is asked about the context and the update info in the same order whatever
                    // the first answer is.
                    boolean invalid = c.changedInstance(context) | c.changed(updateInfo);
                    Object action = c.rememberedValue();
                    // A new UpdateDownloadAction (mode 4) is built only when either input changed
                    // or nothing has been remembered yet. Otherwise the cached action from the
                    // previous pass is reused, so the button receives the same instance.
                    if (invalid || action == EmptyState.EMPTY) {
                        action = new UpdateDownloadAction(updateInfo, context, statusState, clearState);
                        c.updateRememberedValue(action);
                    }
                    ActionButtons.show((ClickAction) action, null, false, null, null, null, null, null, PlayerScreen.PlaybackSlot, c, 805306368, 510);
                } else {
                    c.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppColors colors = (AppColors) this.context;
                long primary = colors.green;
                MusicUiState state = (MusicUiState) this.player;
                ClickAction onPlayPause = (ClickAction) this.viewModel;
                ClickAction onQueue = (ClickAction) this.stateHolder;
                Composer c = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !c.getSkipping()) {
                    // 迷你播放条：封面、标题与播放/队列按钮。
                    Modifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.b_2.b, Dp.of(81.18F));
                    // Everything below nests inside a clipped box. The node opened here is the
                    // outer one and is closed by the last endNode of this branch.
                    MeasurePolicy boxPolicy;
                    boxPolicy = BoxLayout.boxPolicy(Alignments.CENTER, false);
                    int boxKeyHash;
                    boxKeyHash = Long.hashCode(c.getCompoundKeyHash());
                    CompositionLocalMap boxLocalMap;
                    boxLocalMap = c.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ModifierUtils.composed(c, clipped);
                    NodeCreator createNode = NodeFunctions.CREATE_NODE;
                    // Every startNode must be paired with an endNode. On the first composition the
                    // node is created, and on later passes the existing one is reused.
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(createNode);
                    } else {
                        c.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeFunctions.SET_MEASURE_POLICY;
                    ComposeHelper.setUpdate(c, boxPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeFunctions.SET_LOCAL_MAP;
                    ComposeHelper.setUpdate(c, boxLocalMap, setLocalMap);
                    NodeSetter setCompositeKey = NodeFunctions.SET_COMPOSITE_KEY;
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current hash, which avoids a redundant update on
                    // stable passes.
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), boxKeyHash)) {
                        Formatter.updateCompositeKey(boxKeyHash, c, boxKeyHash, setCompositeKey);
                    }
                    NodeSetter setModifier = NodeFunctions.SET_MODIFIER;
                    ComposeHelper.setUpdate(c, boxModifier, setModifier);
                    // The blurred gradient box is emitted as the first child of the clipped box,
                    // ahead of the content row.
                    Modifier glowModifier = BlurModifiers.blur(androidx.compose.foundation.layout.a_2.e(), 14.76F);
                    // The glow and bar gradients each take three stops. Both start with a
                    // translucent base colour and continue with the accent green; the glow ends
                    // with the player top colour and the bar ends with the base colour again, each
                    // at its own alpha.
                    ComposeColor[] barColors = new ComposeColor[3];
                    ComposeColor[] glowColors = new ComposeColor[3];
                    long baseColor = ComposeColor.UNSET;
                    glowColors[0] = new ComposeColor(ComposeColor.withAlpha(0.42F, baseColor));
                    glowColors[1] = new ComposeColor(ComposeColor.withAlpha(0.1F, primary));
                    glowColors[2] = new ComposeColor(ComposeColor.withAlpha(0.46F, colors.playerTop));
                    BoxLayout.box(androidx.compose.foundation.a_2.a(glowModifier, Brushes.linearGradient(ComposeUtilsKt.listOfVarargs3(glowColors))), c, 0);
                    Modifier fillModifier = androidx.compose.foundation.layout.a_2.e();
                    barColors[0] = new ComposeColor(ComposeColor.withAlpha(0.26F, baseColor));
                    barColors[1] = new ComposeColor(ComposeColor.withAlpha(0.04F, primary));
                    barColors[2] = new ComposeColor(ComposeColor.withAlpha(0.08F, baseColor));
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(fillModifier,
                            Brushes.linearGradient(ComposeUtilsKt.listOfVarargs3(barColors))), 9.84F, 0.0F, 2);
                    VerticalAlignment centerVertical = Alignments.CENTER_VERTICAL;
                    HorizontalArrangement top = Arrangements.TOP;
                    // The content row spaces its children 8.2 apart and centres them vertically.
                    // Its node is the inner one and closes at the first of the two endNode calls.
                    ColumnMeasure rowPolicy = ColumnLayout.column(new SpacedBy(8.2F), centerVertical, c, 48);
                    int rowKeyHash = Long.hashCode(c.getCompoundKeyHash());
                    CompositionLocalMap rowLocalMap = c.getCurrentCompositionLocalMap();
                    Modifier rowComposed = ModifierUtils.composed(c, rowModifier);
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(createNode);
                    } else {
                        c.useNode();
                    }
                    ComposeHelper.setUpdate(c, rowPolicy, setMeasurePolicy);
                    ComposeHelper.setUpdate(c, rowLocalMap, setLocalMap);
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), rowKeyHash)) {
                        Formatter.updateCompositeKey(rowKeyHash, c, rowKeyHash, setCompositeKey);
                    }
                    ComposeHelper.setUpdate(c, rowComposed, setModifier);
                    SongDetail selectedDetail = state.selectedDetail;
                    Unit coverShown;
                    // Distinct group keys for the two branches let the composer tell a shown cover
                    // from an absent one across passes. coverShown records which branch ran.
                    if (selectedDetail == null) {
                        c.startReplaceableGroup(-1057744956);
                        c.endReplaceGroup();
                        coverShown = null;
                    } else {
                        c.startReplaceableGroup(-1057744955);
                        PlayerScreen.showCover(selectedDetail, colors, 40, c, 392);
                        c.endReplaceGroup();
                        coverShown = Unit.INSTANCE;
                    }
                    // When no cover was shown above, the first entry of state.recentSongs is
                    // described and loaded instead, and an empty list passes null to loadCover.
                    // Each outcome opens its own replaceable group key.
                    if (coverShown == null) {
                        c.startReplaceableGroup(-2112329573);
                        // 没有选中歌曲时使用最近播放的第一首作为封面
                        RecentSongSnapshot recent = (RecentSongSnapshot) CollectionUtils.firstOrNull(state.recentSongs);
                        PlayerScreen.loadCover(recent != null ? TextUtils2.describe(ComposeUtilsKt.toTrackDescriptor(recent)) : null, colors, 40, c, 384);
                    } else {
                        c.startReplaceableGroup(-2112331371);
                    }
                    c.endReplaceGroup();
                    String join;
                    SongDetail selectedDetail2 = state.selectedDetail;
                    // With a selected song, the title reads as name, separator and artist, so a
                    // song A by artist B becomes "A - B". Otherwise a prompt to pick a song is
                    // shown.
                    if (selectedDetail2 != null) {
                        Song song = selectedDetail2.song;
                        join = Formatter.join(song.name, " - ", song.artist);
                    } else {
                        join = "选择一首歌开始播放";
                    }
                    long titleColor = colors.text;
                    ToastSheet.show(join, Alphas.of(1.0F), titleColor, 0L, FontWeight.BOLD, 0L, 0L, 2, false, 1, 0, null, c, 196608, 3120, 120792);
                    // The play badge swaps its icon on state.isPlaying, showing pause while
                    // playing and play otherwise, and always calls onPlayPause. The queue badge
                    // uses the card colour at 0.72 alpha and calls onQueue.
                    PlayerScreen.drawCoverBadge(state.isPlaying ? R.drawable.ic_pause_24 : R.drawable.ic_play_arrow_24, colors.green, colors.onAccent, onPlayPause, c, 0);
                    PlayerScreen.drawCoverBadge(R.drawable.ic_queue_music_24, ComposeColor.withAlpha(0.72F, colors.card), colors.text, onQueue, c, 0);
                    // The first endNode closes the row and the second closes the clipped box.
                    // Dropping either would leave the composer's node nesting unbalanced.
                    c.endNode();
                    c.endNode();
                } else {
                    c.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 onRename = (Function2) this.context;
                MusicPlaylist playlist = (MusicPlaylist) this.player;
                MutableState nameState = (MutableState) this.viewModel;
                MutableState dialogState = (MutableState) this.stateHolder;
                Composer c = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !c.getSkipping()) {
                    // Only the rename callback and the playlist key the cached action. The name
                    // and dialog states are passed as holders and read when the action runs, so
                    // typing a new name does not rebuild it.
                    boolean invalid = c.changed(onRename) | c.changed(playlist);
                    Object nextSlot = c.rememberedValue();
                    if (invalid || nextSlot == EmptyState.EMPTY) {
                        nextSlot = new UpdateDownloadAction(onRename, playlist, nameState, dialogState);
                        c.updateRememberedValue(nextSlot);
                    }
                    ActionButtons.showIcon((ClickAction) nextSlot, null, false, null, null, null, PlayerScreen.getVolumeSlot(), c, 805306368);
                } else {
                    c.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

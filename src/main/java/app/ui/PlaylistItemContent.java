/*
 * Renders one lazy-list item, chosen by index, in one of two layouts picked by the branch field.
 * Branch 0 treats the items as DownloadRecordDisplay and shows each in a card whose content is a
 * TaskStatusItem. Any other branch treats the items as PlaybackQueueItem and emits a row node
 * holding a cover image and a weighted column with title and artist text. Both paths first fill in
 * change flags for the scope and index. They then either compose the item or skip to the end of
 * the group.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import java.util.List;

import app.animation.CardColors;
import app.animation.CardDefaults;
import app.animation.ToastSheet;
import app.composables.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import app.download.DownloadRecordDisplay;
import app.format.Formatter;
import app.functions.ComposeFunction4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangement;
import app.layout.ColumnKt;
import app.layout.MeasurePolicy;
import app.layout.RowColumnLayout;
import app.layout.RowMeasurePolicy;
import app.layout.RowScope;
import app.layout.SpacedBy;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.modifier.Alignment;
import app.modifier.ComposedModifiers;
import androidx.compose.ui.Modifier;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeSetters;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.playback2.PlaybackQueueItem;
import app.shape.Dp;
import text.font.FontWeight;

public final class PlaylistItemContent extends Lambda implements ComposeFunction4 {
    /**
     * Selects the layout in invoke: 0 sends the call to the private typed overload, and any other
     * value runs the queue-row code inline.
     */
    public final int branch;
    /**
     * Elements are cast to the type the branch expects, so the list must hold that type or the
     * cast throws ClassCastException.
     */
    public final List items;
    public final AppColors colors;

    public PlaylistItemContent(List list, AppColors appColors, int branch) {
        // Arity 4 matches the scope, index, composer and flags arguments that invoke receives.
        super(4);
        this.branch = branch;
        this.items = list;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        AppColors appColors = this.colors;

        switch (branch) {
        case 0:
        // Boxed arguments are unwrapped for the typed overload; it returns nothing, so the shared
        // Unit is returned here.
        invoke((LazyItemScope) scopeArg, ((Number) indexArg).intValue(), (Composer) composerArg, ((Number) flagsArg).intValue());
        return unit;
        default:
            LazyItemScope columnScope = (LazyItemScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int flags = ((Number) flagsArg).intValue();
            // Bits 6 hold the scope's change state; when the caller left them empty, the composer
            // is asked and 4 (changed) or 2 (unchanged) is stored.
            if ((flags & 6) == 0) {
                flags |= composer.changed(columnScope) ? 4 : 2;
            }
            // Bits 48 do the same for the index: 32 if changedInt reports a new value, 16
            // otherwise.
            if ((flags & 48) == 0) {
                flags |= composer.changedInt(index) ? 32 : 16;
            }
            // Mask 147 keeps bits 1, 2, 16 and 128, and the result equals 146 only when scope and
            // index are both flagged unchanged, bit 128 is set and bit 1 is clear. Example: flags
            // 146 with a skipping composer go to skipToGroupEnd, while flags 148 (scope changed)
            // give 144 and recompose.
            if ((flags & 147) != 146 || !composer.isSkipping()) {
                // An index outside the list throws IndexOutOfBoundsException.
                PlaybackQueueItem playbackQueueItem = (PlaybackQueueItem) list.get(index);
                // This group is closed by the endGroup(false) call after both nodes are ended.
                composer.startGroup(387855843);
                Modifier fillElement = androidx.compose.foundation.layout.b_2.a;
                // Children of the row are spaced by 9.84 and centered vertically.
                RowMeasurePolicy rowPolicy = ColumnKt.rowMeasurePolicy(new SpacedBy(9.84f), Alignment.CenterVertically, composer, 48);
                // The hash is read before startNode so it can be compared with the remembered
                // value below.
                int rowHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
                Modifier rowModifier = ComposedModifiers.materialize(composer, fillElement);
                ComposeUiNode.Companion.getClass();
                NodeFactory nodeFactory = ComposeUiNodeSetters.Constructor;
                // On first composition the node is created from the factory; on recomposition the
                // existing node is reused, and the setters after this run in both cases.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
                ComposeHelper.setValue(composer, rowPolicy, setMeasurePolicy);
                NodeSetter setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals;
                ComposeHelper.setValue(composer, rowLocals, setLocals);
                NodeSetter setHash = ComposeUiNodeSetters.SetCompositeKeyHash;
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                    Formatter.updateCompositeKey(rowHash, composer, rowHash, setHash);
                }
                NodeSetter setModifier = ComposeUiNodeSetters.SetModifier;
                ComposeHelper.setValue(composer, rowModifier, setModifier);
                // The cover is emitted before the column, so it sits at the start of the row at
                // size 46.
                PlayerScreen.loadCover(playbackQueueItem.coverUrl, appColors, 46, composer, 384);
                // Weight 1 gives the text column the width left over after the cover and spacing.
                Modifier weighted = RowScope.weight(1.0f);
                MeasurePolicy columnPolicy = RowColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                int columnHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
                Modifier columnModifier = ComposedModifiers.materialize(composer, weighted);
                // The column node reuses the row's factory and setters, which are applied in the
                // same order.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelper.setValue(composer, columnPolicy, setMeasurePolicy);
                ComposeHelper.setValue(composer, columnLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                    Formatter.updateCompositeKey(columnHash, composer, columnHash, setHash);
                }
                ComposeHelper.setValue(composer, columnModifier, setModifier);
                // Title in bold text color; the artist line below uses the muted color with no
                // weight set.
                ToastSheet.show(playbackQueueItem.title, null, appColors.text, 0L, FontWeight.Bold, 0L, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120794);
                ToastSheet.show(playbackQueueItem.artist, null, appColors.muted, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120826);
                // Nodes end in reverse order of startNode, column first and then row; the last
                // call closes the group keyed 387855843.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
    }

    /**
     * Branch-0 body: the flag checks match the default branch, but the item is drawn as a card.
     */
    private final void invoke(LazyItemScope columnScope, int index, Composer composer, int changedFlags) {
        int flags = changedFlags;
        if ((flags & 6) == 0) {
            flags |= composer.changed(columnScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        if ((flags & 147) != 146 || !composer.isSkipping()) {
            // Items must be DownloadRecordDisplay here; any other type throws ClassCastException.
            DownloadRecordDisplay record = (DownloadRecordDisplay) this.items.get(index);
            composer.startGroup(-360543503);
            long background = this.colors.background;
            // Card colors are derived from the palette's background value.
            CardColors colors = CardDefaults.cardColors(background, composer);
            // Content is a composable lambda keyed -2119542802 that wraps a TaskStatusItem built
            // from the record and this palette.
            CardDefaults.Card(null, Dp.of(14.76f), colors, null, null, ComposableLambdas.composableLambda(-2119542802, new TaskStatusItem(record, this.colors), composer), composer, 196608, 25);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
    }
}

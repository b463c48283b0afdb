/*
 * Draws one now-playing row for a queue item: the cover image first, then a column that fills the
 * remaining width and holds a title row above an artist line. A bold marker appears beside the
 * title only while the playing flag is true. The composition runtime calls invoke with a layout
 * scope, the Composer and a change mask. When the body has to run, it opens three nested layout
 * nodes (outer row, weighted column, inner title row), each with the same open-then-set sequence.
 * It emits the children into them and closes the groups innermost first, so every start is matched
 * by an end.
 */
package app.ui;

import app.animation.LocalPalette;
import app.animation.TextPalette;
import app.animation.ToastSheet;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.b_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import text.font.FontWeight;
import format.Formatter;
import functions.ComposeFunction3;
import layout.Arrangement;
import layout.Column;
import layout.ColumnPolicy;
import layout.ColumnScope;
import layout.Dp;
import layout.Row;
import layout.RowPolicy;
import layout.VerticalArrangement;
import modifier.Alignment;
import modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import node.ComposeNode;
import node.NodeConstructor;
import node.NodeFactory;
import node.NodeSetter;
import app.playback2.PlaybackQueueItem;

/**
 * The track, colour set and playing flag are fixed at construction, and every call of invoke reads
 * them again, so a new instance is needed to show a different item or state.
 */
public final class NowPlayingContent implements ComposeFunction3 {
    public final PlaybackQueueItem track;
    public final AppColors style;
    public final boolean playing;

    public NowPlayingContent(PlaybackQueueItem playbackQueueItem, AppColors appColors, boolean z) {
        this.track = playbackQueueItem;
        this.style = appColors;
        this.playing = z;
    }

    @Override // functions.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.foundation.layout.ColumnScope rowScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        rowScope.getClass();
        // When shouldSkip returns true the row is emitted. Otherwise skipToGroupEnd makes the
        // runtime keep what it recorded for this group last time, so the slot table stays aligned
        // without re-emitting anything.
        if (composer.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
            Modifier rowModifier = a_2.g(b_2.a, 13.12f);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            VerticalArrangement verticalArrangement = Arrangement.Top;
            // The outer row spaces its children 9.84 dp apart and centres them vertically. This
            // policy is applied to the node through the measure-policy setter below.
            RowPolicy rememberRowPolicy = Row.rememberRowPolicy(new Dp(9.84f), centerVertically, composer, 48);
            // The key hash and density are read before the node is opened, because they are
            // written onto that node through the setters that follow.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Density currentDensity = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Modifier materialize = ComposedModifier.materialize(composer, rowModifier);
            ComposeNode.Companion.getClass();
            NodeConstructor nodeConstructor = NodeFactory.Constructor;
            // A new node is created only while inserting (first composition of this position); on
            // recomposition the existing node is reused. The setters that follow always target the
            // node opened here, so they must come after this branch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = NodeFactory.SetMeasurePolicy;
            ComposeHelper.set(composer, rememberRowPolicy, nodeSetter);
            NodeSetter nodeSetter2 = NodeFactory.SetDensity;
            ComposeHelper.set(composer, currentDensity, nodeSetter2);
            NodeSetter nodeSetter3 = NodeFactory.SetCompositeKeyHash;
            // The key hash is written when inserting, or when the value stored in the next slot
            // differs. Recomposing with the same hash therefore does no node work.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(hashCode))) {
                Formatter.updateIfChanged(hashCode, composer, hashCode, nodeSetter3);
            }
            NodeSetter nodeSetter4 = NodeFactory.SetModifier;
            ComposeHelper.set(composer, materialize, nodeSetter4);
            // The cover is emitted before the text column, so it becomes the row's first child and
            // sits at its start.
            PlayerScreen.loadCover(this.track.coverUrl, this.style, 44, composer, 384);
            // A weight of 1 lets the text column take all the row width the cover leaves over, so
            // long titles shrink the column instead of pushing the cover out.
            Modifier weight = ColumnScope.weight(1.0f);
            // The column centres its content vertically and horizontally. It is opened with the
            // same create-or-reuse steps and setters as the outer row, reusing the setter objects
            // fetched above.
            ColumnPolicy rememberColumnPolicy = Column.rememberColumnPolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            Density currentDensity2 = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Modifier materialize2 = ComposedModifier.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelper.set(composer, rememberColumnPolicy, nodeSetter);
            ComposeHelper.set(composer, currentDensity2, nodeSetter2);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(hashCode2))) {
                Formatter.updateIfChanged(hashCode2, composer, hashCode2, nodeSetter3);
            }
            ComposeHelper.set(composer, materialize2, nodeSetter4);
            // The inner row holds the title and the optional marker, 6.56 dp apart and vertically
            // centred. The empty companion modifier means it adds no modifier of its own.
            RowPolicy rememberRowPolicy2 = Row.rememberRowPolicy(new Dp(6.56f), centerVertically, composer, 48);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            Density currentDensity3 = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Modifier materialize3 = ComposedModifier.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelper.set(composer, rememberRowPolicy2, nodeSetter);
            ComposeHelper.set(composer, currentDensity3, nodeSetter2);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(hashCode3))) {
                Formatter.updateIfChanged(hashCode3, composer, hashCode3, nodeSetter3);
            }
            ComposeHelper.set(composer, materialize3, nodeSetter4);
            // The title is bold in the main text colour. Its weight of 1 inside the inner row
            // leaves just enough room for the marker that follows.
            ToastSheet.show(this.track.title, ColumnScope.weight(1.0f), this.style.text, 0L, FontWeight.Bold, 0L, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120792);
            // Each branch opens a group with its own key, so the runtime can tell the two layouts
            // apart when playing flips. The empty group in the else branch keeps the group
            // structure the same shape either way.
            if (this.playing) {
                composer.startGroup(-631782375);
                // The marker is drawn in the accent green. It also takes a colour from the palette
                // provided through LocalPalette at this point in the tree.
                ToastSheet.show("正在播放", null, this.style.green, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0, ((TextPalette) composer.consume(LocalPalette.key)).color, composer, 196614, 0, 65498);
                composer.endGroup(false);
            } else {
                composer.startGroup(-735312858);
                composer.endGroup(false);
            }
            // Closes the inner title row; the artist line that follows therefore becomes the
            // column's second child, under the title.
            composer.endGroup(true);
            // The artist line is drawn in the muted colour and not bold, with no weight.
            ToastSheet.show(this.track.artist, null, this.style.muted, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120826);
            // These two ends close the column and then the outer row. Together with the one above
            // they match the three startReusableNode calls, and removing any of them would
            // unbalance the groups.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}

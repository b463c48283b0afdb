/*
 * Builds two composable pieces of an update prompt from one ThrottleResult. Variant 0 shows only
 * the title. Any other variant lays out a centred column with the version line and the release
 * notes. When forceUpdate is set, a third line follows saying this version must be installed to
 * keep using the app. Both variants read the change mask from their second argument and skip work
 * when the runtime allows it.
 */
package app.ui;

import app.animation.ToastSheet;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import format.Formatter;
import kotlin.jvm.functions.Function2;
import layout.Arrangement;
import layout.Column;
import layout.ColumnPolicy;
import layout.Dp;
import layout.VerticalArrangement;
import modifier.Alignment;
import modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import node.ComposeNode;
import node.NodeConstructor;
import node.NodeFactory;
import node.NodeSetter;
import update.ThrottleResult;

public final class UpdateBanner implements Function2 {
    public final int variant;
    public final ThrottleResult info;

    public UpdateBanner(ThrottleResult throttleResult, int i) {
        this.variant = i;
        this.info = throttleResult;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ThrottleResult throttleResult = this.info;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // This two-argument form reads the change mask from the second argument. When
                // shouldSkip returns false, the group recorded before is reused.
                if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
                    ToastSheet.show(throttleResult.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldSkip(intValue2 & 1, (intValue2 & 3) != 2)) {
                    VerticalArrangement verticalArrangement = Arrangement.Top;
                    ColumnPolicy rememberColumnPolicy = Column.rememberColumnPolicy(new Dp(6.56f), Alignment.CenterHorizontally, composer2, 0);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    Density currentDensity = composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    Modifier materialize = ComposedModifier.materialize(composer2, ModifierCompanion.INSTANCE);
                    ComposeNode.Companion.getClass();
                    NodeConstructor nodeConstructor = NodeFactory.Constructor;
                    // A node is created on first insertion and reused on recomposition. The
                    // setters below must follow this branch because they apply to the node opened
                    // here.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter nodeSetter = NodeFactory.SetMeasurePolicy;
                    ComposeHelper.set(composer2, rememberColumnPolicy, nodeSetter);
                    NodeSetter nodeSetter2 = NodeFactory.SetDensity;
                    ComposeHelper.set(composer2, currentDensity, nodeSetter2);
                    NodeSetter nodeSetter3 = NodeFactory.SetCompositeKeyHash;
                    // The key hash is written only when inserting or when the stored slot holds a
                    // different value.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.nextSlot(), Integer.valueOf(hashCode))) {
                        Formatter.updateIfChanged(hashCode, composer2, hashCode, nodeSetter3);
                    }
                    ComposeHelper.set(composer2, materialize, NodeFactory.SetModifier);
                    // The version is prefixed with a "New version:" label; the notes follow as the
                    // column's second line.
                    ToastSheet.show("新版本：".concat(throttleResult.version), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    ToastSheet.show(throttleResult.notes, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    // Both branches open a group with its own key; the empty else group keeps the
                    // structure the same shape, so changing forceUpdate does not misalign the
                    // groups.
                    if (throttleResult.forceUpdate) {
                        composer2.startGroup(404813539);
                        ToastSheet.show("该版本需要更新后继续使用", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-405848941);
                        composer2.endGroup(false);
                    }
                    // Closes the column node opened by startReusableNode, after all three possible
                    // lines.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}

/*
 * Bundles six small callbacks into one Function2. The meaning of the two stored objects, value and
 * style, depends on caseIndex, and each case casts them differently. Cases 0, 1 and 3 forward to
 * PlayerScreen with a fixed changed-flag value, and case 2 emits a row node with two texts. Case 4
 * treats its arguments as a draw scope and a scroll delta. The last case treats them as a slot
 * index and slot content, and files that content into a RememberTracker and a SlotTable.
 */
package app.ui;

import app.animation.LocalTypography;
import app.animation.ToastSheet;
import app.animation.Typography;
import app.codec.MusicUiState;
import app.draw.DrawScope;
import app.function.Callback;
import app.function.ClickAction;
import kotlin.jvm.functions.Function2;
import app.layout.Arrangement;
import app.layout.Dp;
import app.layout.HorizontalArrangement;
import app.layout.RowMeasurePolicies;
import app.layout.RowMeasurePolicy;
import app.list.HomeKey;
import app.music.sync.ComposeHelper;
import app.music.sync.ComposeUtils;
import app.music.sync.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RememberObserver;
import app.music.sync.SlotTable;
import app.music.sync.StateValue;
import app.music.sync.ValueRecord;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.RememberTracker;
import app.runtime.node.ComposeNodeConstructor;
import app.runtime.node.ComposeNodeFns;
import app.runtime.node.NodeSetter;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.VerticalAlignment;
import app.util.Formatter;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument callbacks of the search panel.
 *
 * <p>{@code caseIndex} 0 shows the disclaimer card, 1 the stats row, 2 the search hint row,
 * 3 the badge, 4 adds scroll deltas while the list is at its first item, and any other value
 * sorts a slot value into a remember tracker.
 */
public final class SearchPanelContent implements Function2 {

    /**
     * Chooses which of the six behaviours invoke runs.
     */
    public final int caseIndex;
    /**
     * Cast per case: AppColors in cases 0-3, HomeKey in case 4, RememberTracker in the last case.
     */
    public final Object value;
    /**
     * Cast per case: Callback, MusicUiState, String hint, ClickAction, MutableState or SlotTable.
     */
    public final Object style;

    public SearchPanelContent(AppColors value, Function style, int value2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.style = style;
    }

    /**
     * Generic constructor. Callers must match the object types to the chosen case, because invoke
     * casts without checking.
     */
    public SearchPanelContent(int caseIndex, Object value, Object style) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.style = style;
    }

    /**
     * Always case 1, with the fields swapped: style holds the MusicUiState and value holds the
     * AppColors, matching the casts in invoke.
     */
    public SearchPanelContent(MusicUiState value, AppColors style, int flags) {
        this.caseIndex = 1;
        this.style = value;
        this.value = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The incoming flags are discarded, and the fixed value 1 goes through
                // updateChangedFlags.
                int newChanged = ComposeHelper.updateChangedFlags(1);
                PlayerScreen.DisclaimerCard((AppColors) value, (Callback) style, composer, newChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Uses the fixed value 9 here instead of 1.
                int newChanged = ComposeHelper.updateChangedFlags(0b1001);
                PlayerScreen.StatsRow((MusicUiState) style, (AppColors) value, composer, newChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                AppColors colors = (AppColors) value;
                String hint = (String) style;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // When shouldExecute declines, the row and both texts are skipped together.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.i(ModifierCompanion.Default, 14.76F, 0.0F, 2);
                    VerticalAlignment verticalAlignment = Alignment.verticalCenter;
                    HorizontalArrangement horizontalArrangement = Arrangement.Horizontal;
                    // The glyph and the hint are spaced 8.2 dp apart and centred vertically.
                    RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(new Dp(8.2F), verticalAlignment, composer, 48);
                    int id = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.getCurrentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, modifier);
                    ComposeNodeConstructor constructor = ComposeNodeFns.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelper.set(composer, measurePolicy, ComposeNodeFns.setMeasurePolicy);
                    ComposeHelper.set(composer, localMap, ComposeNodeFns.setLocalMap);
                    NodeSetter setHash = ComposeNodeFns.setCompositeKeyHash;
                    // The hash is written only on insert or when it differs from the remembered
                    // value.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), id)) {
                        Formatter.applyCompositeKeyHash(id, composer, id, setHash);
                    }
                    ComposeHelper.set(composer, materialized, ComposeNodeFns.setModifier);
                    long mutedColor = colors.muted;
                    // A fixed glyph in selectedText style, followed by the hint in unselectedText
                    // style, both in the muted colour.
                    ToastSheet.showText("⌕", null, mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(LocalTypography.Current)).selectedText, composer, 6, 0, 65530);
                    ToastSheet.showText(hint, null, colors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(LocalTypography.Current)).unselectedText, composer, 0, 0, 65530);
                    // Closes the row node opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int newChanged = ComposeHelper.updateChangedFlags(1);
                PlayerScreen.Badge((AppColors) value, (ClickAction) style, composer, newChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                HomeKey key = (HomeKey) value;
                MutableState scrollValue = (MutableState) style;
                DrawScope draw = (DrawScope) p1;
                float deltaY = ((Number) p2).floatValue();
                // Only positive deltas while key.getIndex() is 0 are accumulated. For example, a
                // stored 12.0 plus a delta of 3.5 gives 15.5, while a delta of -2 or an index of 1
                // leaves it at 12.0.
                if ((key.getIndex() == 0) && (deltaY > 0.0f)) {
                    scrollValue.setValue(((Number) scrollValue.getValue()).floatValue() + deltaY);
                }
                return Unit.INSTANCE;
            }
            default: {
                RememberTracker tracker = (RememberTracker) value;
                SlotTable slots = (SlotTable) style;
                int index = ((Number) p1).intValue();
                // The instanceof chain is ordered, so an object that is both a RememberObserver
                // and a ValueRecord is handled only as an observer.
                if (p2 instanceof RememberObserver) {
                    RememberObserver observer = (RememberObserver) p2;
                    tracker.observers.add(observer);
                } else if (p2 instanceof ValueRecord) {
                    ValueRecord record = (ValueRecord) p2;
                    // Records whose value is a StateValue go into neither the slot table nor the
                    // tracker.
                    if (!(record.value instanceof StateValue)) {
                        ComposeUtils.recordSlot(slots, index, p2);
                        tracker.recordValue(record);
                    }
                } else if (p2 instanceof RecomposeScope) {
                    // The slot is recorded first, and then the scope is invalidated.
                    ComposeUtils.recordSlot(slots, index, p2);
                    ((RecomposeScope) p2).invalidate();
                }
                // Content of any other type reaches this point without any action.
                return Unit.INSTANCE;
            }
        }
    }
}

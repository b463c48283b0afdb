/*
 * Gathers static helpers of several kinds: numeric and collection helpers (coercion, ranges, list
 * building, multi-value map edits), composable hosts that wrap an inner layout or composition,
 * text-selection anchor resolution and text measurement, and conversions between download or song
 * records and the preferences snapshot that stores them. The composable hosts
 * (hostCompositionView, hostLayout, filterToolbarContent, lazyListHolder, textFieldContainer,
 * switchItemContent) take the Composer and a changed value from their caller. Each folds
 * per-parameter change marks into a dirty value, skips its body when nothing reported a change,
 * and registers a restart scope that calls it again with the same arguments. Remembered objects
 * live in composer slots matched by call order, so the order of the
 * rememberedValue/updateRememberedValue pairs inside a function must not change. The snapshot
 * helpers build fresh lists and pass them to AppPreferencesSnapshot.copy.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;

import java.util.List;
import container.ComposableContainer;
import container.ListState;
import container.ListUpdateScope;
import container.TextIo;
import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.Unit;
import app.download.DownloadEnqueueResult;
import app.download.DownloadMetadata;
import app.download.DownloadRecord;
import app.download.DownloadRecordDisplay;
import effects.HostEffect;
import fontscale.FontScaleFactory;
import fontscale.ScaleConverter;
import format.Formatter;
import functions.Callback;
import functions.ClickAction;
import kotlin.jvm.functions.Function2;
import geometry.FloatRect;
import geometry.Offset;
import gestures.ScrollConfig;
import graphics.TextSizing;
import host.ComposeView;
import host.HostCallback;
import host.HostComposition;
import host.HostConfig;
import host.HostKeys;
import host.StateFactory;
import input.TextFieldValue;
import insets.CornerInfo;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdaFactory;
import androidx.compose.runtime.CompositionLocalMap;
import lambdas.ServiceRegistry;
import layout.InsetValues;
import layout.ToolbarSettings;
import layout.ToolbarSource;
import lazy.HomeKey;
import lazy.HomeKeyDefaults;
import lazy.HomeKeyHandler;
import lists.ToolbarLayout;
import kotlin.NoWhenBranchMatchedException;
import material.AnimationContent;
import material.ContentRestartScope;
import material.ToolbarUpdateScope;
import measure.LayoutGeometry;
import measure.MeasureRule;
import app.codec.AppPreferencesSnapshot;
import app.codec.DownloadRecordSnapshot;
import app.codec.RecentSongSnapshot;
import app.codec.Song;
import app.codec.SongDetail;
import node.ComposeNodeFactory;
import node.ComposeNodeFields;
import node.ComposeNodeSetter;
import platform.ConfigLocals;
import platform.ViewLocals;
import playback.CommandBuffer;
import app.playback2.PlaybackQueueItem;
import app.playback2.PlaybackQueuePayload;
import pointer.ModifierHelper;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import runtime.Anchor;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import androidx.compose.runtime.CompositionContext;
import runtime.CompositionKey;
import runtime.GroupKinds;
import runtime.KeyedGroup;
import androidx.compose.runtime.MutableState;
import runtime.Markers;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.SlotTable;
import runtime.TreeSnapshot;
import saveable.RememberHelper;
import scatter.LineInfo;
import scatter.LineInfoMap;
import scatter.MultiValue;
import scatter.ScatterDefaults;
import scatter.ScatterMap;
import app.ui.CoverCacheCleaner;
import selection.AnchorCallback;
import selection.AnchorFactory;
import selection.AnchorInfo;
import selection.AnchorMode;
import selection.AnchorOffset;
import selection.AnchorPair;
import selection.AnchorSearch;
import selection.AnchorState;
import selection.HandleDragObserver;
import selection.HostRetry;
import selection.ResumeState;
import selection.SelectionHandlesScope;
import selection.TextLayoutListener;
import state.PointerState;
import state.PointerStateHolder;
import kotlin.text.StringsKt;
import style.FocusRequest;
import text.TextContent;
import text.TextLayoutCache;
import text.TextRanges;
import text.TidalClient;
import textfield.LineIndexHelper;
import textfield.Playlist;
import textfield.TextLayout;
import tooling.ListBuilder;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.ContentScaleSpec;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import unit.Density;
import unit.DensityProvider;
import unit.FontScaleConverter;
import unit.IntRect;
import unit.WindowInfoHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * All members are static and the class keeps no state of its own.
 */
public abstract class ComposeUtilsKt {
    /**
     * Scales by a fixed 0.82; for example 10.0 becomes 8.2, and 0, negative values and NaN pass
     * through the same multiply.
     */
    public static final float applyDimRatio(float value) {
        return value * 0.82f;
    }

    /**
     * All four edges are inclusive, so a point lying exactly on a border counts as inside; any NaN
     * coordinate fails every comparison and yields false.
     */
    public static final boolean isPointInRect(FloatRect rect, float x, float y) {
        return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y;
    }

    /**
     * Keeps the first and last bounds and the direction but replaces the step with 2 or -2. For
     * example 1..9 step 1 becomes 1, 3, 5, 7, 9, and 10 downTo 1 becomes 10, 8, 6, 4, 2, because
     * fromClosedRange trims the last element onto the new step.
     */
    public static IntProgression toStepProgression(IntProgression progression) {
        progression.getClass();
        int first = progression.getFirst();
        int step = progression.getStep();
        return IntProgression.Companion.fromClosedRange(first, progression.getLast(), step > 0 ? 2 : -2);
    }

    /** Reads the value as unsigned and converts it to a double. */
    public static final double toDoubleValue(long value) {
        // The unsigned shift keeps the top 53 bits, which convert to a double exactly, and
        // multiplying by 2048 puts them back in place before the low 11 bits are added. For -1L
        // this gives (2^53 - 1) * 2048 + 2047, about 1.8446744073709552E19, rather than -1.0.
        return ((value >>> 11) * 2048.0d) + (value & 2047);
    }

    /**
     * Returns a new empty ScatterMap; the emptyMetadata read does not take part in the result.
     */
    public static ScatterMap createEmptyMap() {
        long[] emptyMetadata = ScatterDefaults.emptyMetadata;
        return new ScatterMap();
    }

    /**
     * An empty list is replaced by the shared ConfigHolder.EMPTY and a one-element list by a fresh
     * singleton; lists of two or more are returned as the same instance, so callers must not
     * assume a copy.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        if (size != 0) {
            return size != 1 ? list : singletonListOf(list.get(0));
        }
        return ConfigHolder.EMPTY;
    }

    /**
     * Only shrinks: a NaN factor or one of 1.0 or more returns the packed size unchanged.
     * Otherwise the factor stored in the size is multiplied and written back, so a stored factor
     * of 16 with 0.5 becomes 8.
     */
    public static final long scaleTextSize(float factor, long size) {
        if (Float.isNaN(factor) || factor >= 1.0f) {
            return size;
        }
        return TextSizing.withFactor(TextSizing.factorOf(size) * factor, size);
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * With elements, the result is the fixed-size Arrays.asList view, so writes go through to the
     * varargs array and add or remove fail; with none, the shared empty list is returned.
     */
    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            return Arrays.asList(elements);
        }
        return ConfigHolder.EMPTY;
    }

    /**
     * Always returns a new ArrayList the caller may change; with no elements it is simply empty,
     * otherwise it copies the elements through ArrayCollection.
     */
    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayCollection(elements, true));
    }

    /**
     * Same construction as mutableListOf, under the name other callers use.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayCollection(elements, true));
    }

    /**
     * Wraps the modifier in a composed modifier so the d_2 factory runs inside composition with
     * the given pointer state.
     */
    public static Modifier applyClickable(Modifier modifier, PointerState pointerState) {
        return ComposedModifiers.composed(modifier, new androidx.compose.foundation.d_2(pointerState, true));
    }

    /**
     * Returns null both when the platform is older than API 31 and when the display reports no
     * rounded corner at the given position.
     */
    public static CornerInfo getRoundedCornerInfo(Display display, int cornerPosition) {
        // Display.getRoundedCorner and RoundedCorner exist only from API 31, so the calls below
        // must stay behind this check.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCorner = display.getRoundedCorner(cornerPosition);
        if (roundedCorner == null) {
            return null;
        }
        int position = roundedCorner.getPosition();
        int corner = 1;
        // Positions 0 to 3 map one-to-one to corner values 0 to 3 (position 2 gives 2); any other
        // value throws IllegalArgumentException instead of producing a CornerInfo.
        if (position != 0) {
            if (position != 1) {
                corner = 2;
                if (position != 2) {
                    corner = 3;
                    if (position != 3) {
                        throw new IllegalArgumentException(Formatter.appendInt("Invalid position: ", position));
                    }
                }
            }
        } else {
            corner = 0;
        }
        return new CornerInfo(corner, roundedCorner.getRadius(), roundedCorner.getCenter());
    }

    /**
     * Builds a Density from the display density and the configuration font scale. The converter
     * comes from FontScaleFactory for that scale, with a FontScaleConverter built from the same
     * scale used when the factory returns null.
     */
    public static final Density createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        ScaleConverter converter;
        return new Density(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleFactory.forScale(fontScale)) == null ? new FontScaleConverter(fontScale) : converter);
    }

    /**
     * Hosts a separate HostComposition whose ComposeView composes the given content under this
     * composition's parent context. The host is recreated when the view or density provider
     * changes, and the launched, disposable and side effects below are tied to it.
     */
    public static final void hostCompositionView(ClickAction onDismissRequest, HostConfig hostConfig, ServiceRegistry content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(826668973);
        // Each parameter has its own three bits in changed and dirty (masks 6, 48 and 384 for the
        // three parameters). When the caller left a slot open, the composer is asked and the slot
        // gets 4, 32 or 256 for changed, else 2, 16 or 128.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onDismissRequest) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(hostConfig) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 146 is the sum of the unchanged marks 2, 16 and 128, so the second argument is false
        // only when all three parameters reported unchanged and bit 0 of dirty is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            View view = (View) composer.consume(ViewLocals.LOCAL_VIEW);
            DensityProvider densityProvider = (DensityProvider) composer.consume(ConfigLocals.LOCAL_DENSITY_PROVIDER);
            WindowInfoHolder windowInfoHolder = (WindowInfoHolder) composer.consume(ConfigLocals.LOCAL_WINDOW_INFO);
            CompositionContext parentContext = ComposeHelper.rememberCompositionContext(composer);
            MutableState currentContent = ComposeHelper.rememberUpdatedState(content, composer);
            // The UUID factory is remembered once and then passed to rememberSaved with no inputs,
            // so the same factory object is used on every recomposition.
            Object uuidFactory = composer.rememberedValue();
            if (uuidFactory == Markers.EMPTY) {
                uuidFactory = HostKeys.UUID_FACTORY;
                composer.updateRememberedValue(uuidFactory);
            }
            UUID uuid = (UUID) RememberHelper.rememberSaved(new Object[0], (ClickAction) uuidFactory, composer);
            // Both changed calls are evaluated with a non-short-circuit or, so the composer
            // records the current view and density provider every time; the HostComposition is
            // rebuilt when either differs or nothing is cached yet.
            boolean viewChanged = composer.changed(view) | composer.changed(densityProvider);
            Object cachedComposition = composer.rememberedValue();
            if (viewChanged || cachedComposition == Markers.EMPTY) {
                HostComposition hostComposition = new HostComposition(onDismissRequest, hostConfig, view, windowInfoHolder, densityProvider, uuid);
                AnimationContent animationContent = new AnimationContent(currentContent, 1);
                ServiceRegistry wrappedContent = new ServiceRegistry(346960332, animationContent, true);
                ComposeView composeView = hostComposition.composeView;
                composeView.setParentCompositionContext(parentContext);
                composeView.content.setValue(wrappedContent);
                composeView.contentSet = true;
                // Composition can only start with a parent context or an attached view; with
                // neither, this throws before ensureComposition and nothing is cached.
                if (composeView.parentContext == null && !composeView.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                } else {
                    composeView.ensureComposition();
                    composer.updateRememberedValue(hostComposition);
                    cachedComposition = hostComposition;
                }
            }
            HostComposition hostComposition2 = (HostComposition) cachedComposition;
            boolean launchChanged = composer.changedInstance(hostComposition2);
            Object launchBlock = composer.rememberedValue();
            if (launchChanged || launchBlock == Markers.EMPTY) {
                // The launched-effect block is rebuilt whenever the cached HostComposition
                // instance changes, so the effect is bound to the current host.
                launchBlock = new CoverCacheCleaner(hostComposition2, null, 1);
                composer.updateRememberedValue(launchBlock);
            }
            Function2 function2 = (Function2) launchBlock;
            ComposeHelper.launchedEffect(composer, Unit.INSTANCE, function2);
            boolean disposeChanged = composer.changedInstance(hostComposition2);
            Object disposeBlock = composer.rememberedValue();
            if (disposeChanged || disposeBlock == Markers.EMPTY) {
                // The dispose callback is likewise keyed on the host instance, so the disposable
                // effect releases the host it was created for.
                disposeBlock = new HostCallback(hostComposition2, 0);
                composer.updateRememberedValue(disposeBlock);
            }
            ComposeHelper.disposableEffect(hostComposition2, (Callback) disposeBlock, composer);
            boolean configChanged = false;
            // These reuse the dirty marks: a slot equal to 4 or 32 means the dismiss callback or
            // the host config changed in this pass.
            boolean dismissChanged = (dirty & 14) == 4;
            if ((dirty & 112) == 32) {
                configChanged = true;
            }
            // The side effect that pushes callback, config and window info into the host is
            // rebuilt when the host, either of those two arguments, or the window info's ordinal
            // changes.
            boolean updateNeeded = composer.changedInstance(hostComposition2) | dismissChanged | configChanged | composer.changedInt(windowInfoHolder.ordinal());
            Object updateBlock = composer.rememberedValue();
            if (updateNeeded || updateBlock == Markers.EMPTY) {
                updateBlock = new HostEffect(hostComposition2, onDismissRequest, hostConfig, windowInfoHolder, 1);
                composer.updateRememberedValue(updateBlock);
            }
            ComposeHelper.sideEffect((ClickAction) updateBlock, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone; HostRetry calls the function
        // again with the original arguments and changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HostRetry(onDismissRequest, hostConfig, content, changed, 6));
        }
    }

    /**
     * Emits one reusable layout node with a fixed measure rule, the current composition locals,
     * the materialized modifier and the group's key hash, and composes content as that node's
     * children.
     */
    public static final void hostLayout(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object cachedRule = composer.rememberedValue();
            if (cachedRule == Markers.EMPTY) {
                cachedRule = StateFactory.DEFAULT;
                composer.updateRememberedValue(cachedRule);
            }
            MeasureRule measureRule = (MeasureRule) cachedRule;
            // The compound key hash identifies this position in the composition and is stored on
            // the node only when inserting or when it differs from the remembered one.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            ComposeNodeFactory factory = ComposeNodeFields.CONSTRUCTOR;
            // Moves content's change marks from the second slot into the first slot of the value
            // handed to content. For example, content marked changed (32 in dirty) gives 4 from
            // dirty >> 3 & 14, shifted to 256, with 6 added gives 262, and 262 >> 6 & 14 is 4
            // again.
            int nodeChanged = (dirty << 3 & 112 | (dirty >> 3 & 14 | 384)) << 6 & 896 | 6;
            composer.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused, and the setters below update only what differs.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelper.setNodeValue(composer, measureRule, ComposeNodeFields.SET_MEASURE_RULE);
            ComposeHelper.setNodeValue(composer, localMap, ComposeNodeFields.SET_LOCAL_MAP);
            ComposeNodeSetter setKeyHash = ComposeNodeFields.SET_KEY_HASH;
            // Formatter.applyKeyHash is called only on insert or when the remembered hash differs,
            // so an unchanged hash is not rewritten.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Formatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelper.setNodeValue(composer, materialized, ComposeNodeFields.SET_MODIFIER);
            // Content must run between startReusableNode and endNode so that any nodes it emits
            // become children of this one.
            content.invoke(composer, nodeChanged >> 6 & 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartScope(changed, 2, modifier, content));
        }
    }

    /**
     * Creates or restores a PointerState through rememberSaveable with PointerState.SAVER, using a
     * remembered PointerStateHolder as the initializer.
     */
    public static final PointerState rememberPointerState(Composer composer) {
        Object[] inputs = new Object[0];
        android.support.v4.media.session.p_2 saver = PointerState.SAVER;
        // The key is the constant 0, so this is true only when the composer reports a change for
        // it; in practice the holder is created on the first pass and then reused.
        boolean changed = composer.changedInt(0);
        Object init = composer.rememberedValue();
        if (changed || init == Markers.EMPTY) {
            init = new PointerStateHolder(0, 2);
            composer.updateRememberedValue(init);
        }
        return (PointerState) RememberHelper.rememberSaveable(inputs, saver, (ClickAction) init, composer, 0, 4);
    }

    /**
     * Returns true only when the value was found and removed under the key. The key itself is
     * removed when its last value goes, so the map never keeps an empty MultiValue.
     */
    public static final boolean removeMappedValue(ScatterMap scatterMap, Object key, Object value) {
        Object stored = scatterMap.get(key);
        if (stored == null) {
            return false;
        }
        // With several values stored, only the given value is taken out of the MultiValue and the
        // others stay under the key.
        if ((stored instanceof MultiValue)) {
            MultiValue multiValue = (MultiValue) stored;
            boolean removed = multiValue.remove(value);
            if (removed && multiValue.isEmpty()) {
                scatterMap.remove(key);
            }
            return removed;
        }
        // A single stored value is compared with equals, so an equal but distinct object also
        // removes the entry.
        if (!stored.equals(value)) {
            return false;
        }
        scatterMap.remove(key);
        return true;
    }

    /** Adds the value under the key, collecting several values for one key in a MultiValue. */
    public static final void addMappedValue(ScatterMap scatterMap, Object key, Object value) {
        // A negative index means the key is absent and its bitwise complement is the free slot to
        // fill; a non-negative index points at the existing entry.
        int index = scatterMap.findInsertIndex(key);
        boolean isNew = index < 0;
        Object existing;
        if (isNew) {
            existing = null;
        } else {
            existing = scatterMap.values[index];
        }
        // An existing MultiValue gains the value. A single stored value of another identity
        // becomes a MultiValue holding both, so a then b under one key gives MultiValue[a, b].
        // Adding the same instance again leaves the single value as it is.
        if (existing != null) {
            if (existing instanceof MultiValue) {
                ((MultiValue) existing).add(value);
                value = existing;
            } else if (existing != value) {
                MultiValue multiValue = new MultiValue();
                multiValue.add(existing);
                multiValue.add(value);
                value = multiValue;
            } else {
                value = existing;
            }
        }
        if (isNew) {
            // For a new key, for example index -4, ~(-4) gives slot 3, and key and value are
            // written straight into that slot's arrays.
            int insertIndex = ~index;
            scatterMap.keys[insertIndex] = key;
            scatterMap.values[insertIndex] = value;
            return;
        }
        scatterMap.values[index] = value;
    }

    /** Walks every occupied slot of the map and drops the value from it. */
    public static final void removeValueEverywhere(ScatterMap scatterMap, Object value) {
        // Each metadata long describes eight slots, one byte per slot, and slot index is group * 8
        // + slot. The walk stops after the group at metadata.length - 2.
        long[] metadata = scatterMap.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // When this masked test equals the constant, the group is skipped without visiting
                // its slots.
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    // For every group before the last, group - lastGroup is negative, its
                    // complement is non-negative and the shift gives 0, so eight slots are
                    // scanned; for the last group the shift gives 1, so seven are scanned and the
                    // walk then returns.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only slots whose metadata byte is below 128 are treated as holding an
                        // entry; the byte is read from the low end and slots shifts right by eight
                        // after each slot.
                        if ((slots & 255) < 128) {
                            int index = (group << 3) + slot;
                            Object key = scatterMap.keys[index];
                            Object stored = scatterMap.values[index];
                            boolean remove;
                            // A MultiValue loses the value and is removed only once empty; a
                            // single value is removed only when it is the same instance, with no
                            // equals check.
                            if (stored instanceof MultiValue) {
                                MultiValue multiValue = (MultiValue) stored;
                                multiValue.remove(value);
                                remove = multiValue.isEmpty();
                            } else {
                                remove = stored == value;
                            }
                            if (remove) {
                                scatterMap.removeValueAt(index);
                            }
                        }
                        slots >>= 8;
                    }
                    // A short count only happens on the last group, so the walk ends there.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                } else {
                    group++;
                }
            }
        }
    }

    /**
     * Nulls the half-open range [from, to); when from is not below to, nothing is written.
     */
    public static final void clearRange(Object[] array, int from, int to) {
        array.getClass();
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    /**
     * Each edge is rounded separately with Math.round, which rounds halves toward positive
     * infinity, so -1.5 becomes -1 and 1.5 becomes 2.
     */
    public static final IntRect toIntRect(FloatRect floatRect) {
        return new IntRect(Math.round(floatRect.left), Math.round(floatRect.top), Math.round(floatRect.right), Math.round(floatRect.bottom));
    }

    /**
     * Size holds two float bit patterns, the high 32 bits and the low 32 bits. Each is reduced by
     * amount and clamped at zero before repacking, so 10 by 3 reduced by 5 becomes 5 by 0.
     */
    public static final long deflateSize(float amount, long size) {
        return TextIo.pack(Math.max(0.0f, Float.intBitsToFloat((int) (size >> 32)) - amount), Math.max(0.0f, Float.intBitsToFloat((int) (size & 4294967295L)) - amount));
    }

    /**
     * Returns an offset computed from target and the [start, end) span, with reverse choosing
     * which branches apply. Forward with start 10, end 30 and target 25 gives 25 - 10 = 15;
     * reverse with start 10, end 20 and target 12 gives 12 - 10 = 2; reverse with target 5 falls
     * through and returns 5.
     */
    public static final int computeScrollDelta(int target, int start, int end, boolean reverse) {
        // An empty or inverted span returns 0 when reversed, and end - start, which is zero or
        // negative, otherwise.
        if (start >= end) {
            if (reverse) {
                return 0;
            }
            return end - start;
        }
        // Forward takes this branch when target is at or after start; reverse takes it when target
        // is below the span length end - start.
        if (!reverse ? start <= target : end - start > target) {
            if (!reverse) {
                return target - start;
            }
        } else {
            // Forward reaches this branch when the span length is at most target and returns 0;
            // reverse reaches it when start is past target and returns the span length.
            if (reverse ? start > target : end - start <= target) {
                if (!reverse) {
                    return 0;
                }
                return end - start;
            }
            if (reverse) {
                return target - start;
            }
        }
        return target;
    }

    /**
     * Direction 1 marks the selection as crossed, meaning start and end are swapped; both ends are
     * resolved against the same current AnchorInfo and mode.
     */
    public static final AnchorPair createAnchorPair(AnchorState anchorState, AnchorMode anchorMode) {
        int direction = anchorState.direction();
        AnchorInfo anchorInfo = anchorState.currentInfo;
        boolean crossed = direction == 1;
        return new AnchorPair(computeAnchorOffset(anchorInfo, crossed, true, anchorMode), computeAnchorOffset(anchorInfo, crossed, false, anchorMode), crossed);
    }

    /**
     * Copies the stored fields into a Song. The positions the snapshot has no value for get null,
     * followed by the constant as shown.
     */
    public static final Song toTrackDescriptor(RecentSongSnapshot recentSongSnapshot) {
        recentSongSnapshot.getClass();
        return new Song(recentSongSnapshot.id, recentSongSnapshot.name, recentSongSnapshot.artist, recentSongSnapshot.album, recentSongSnapshot.source, recentSongSnapshot.lineType, null, null, null, recentSongSnapshot.raw, recentSongSnapshot.siteRoute, recentSongSnapshot.durationSeconds, recentSongSnapshot.coverUrl, null, 8640);
    }

    /**
     * Lays out ToolbarLayout in its toolbar-source form. Defaults bit 1 replaces modifier, bit 2
     * homeKey and bit 32 the companion, and on a fresh defaults pass insets, scroll config and
     * enabled are also replaced.
     */
    public static final void filterToolbarContent(Modifier modifier, HomeKey homeKey, InsetValues insetValues, ToolbarSource toolbarSource, ModifierCompanion modifierCompanion, ScrollConfig scrollConfig, boolean enabled, Callback callback, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        HomeKey homeKey2;
        ModifierCompanion modifierCompanion2;
        InsetValues insetValues2;
        ScrollConfig scrollConfig2;
        int dirty;
        int homeKeyBits;
        composer.startRestartGroup(-740714857);
        // When the modifier is defaulted, its slot is marked with 6 so no changed query is made
        // for an argument that will be replaced.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        // A defaulted homeKey is marked unchanged with 16; it is rebuilt below and its slot bits
        // are then cleared with the -113 mask.
        if ((defaults & 2) == 0) {
            homeKey2 = homeKey;
            if (composer.changed(homeKey)) {
                homeKeyBits = 32;
            } else {
                homeKeyBits = 16;
            }
        } else {
            homeKey2 = homeKey;
            homeKeyBits = 16;
        }
        int dirty2 = dirty | homeKeyBits | 3456 | (composer.changed(toolbarSource) ? 16384 : 8192);
        int companionDefault = defaults & 32;
        if (companionDefault != 0) {
            dirty2 |= 196608;
            modifierCompanion2 = modifierCompanion;
        } else if ((changed & 196608) == 0) {
            modifierCompanion2 = modifierCompanion;
            dirty2 |= composer.changed(modifierCompanion) ? 131072 : 65536;
        } else {
            modifierCompanion2 = modifierCompanion;
        }
        int dirty3 = dirty2 | 13107200 | (composer.changedInstance(callback) ? 67108864 : 33554432);
        // When the masked dirty value equals the constant and the composer is skipping, the whole
        // body is skipped and the restart scope receives the passed insets and scroll config.
        if ((38347923 & dirty3) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            insetValues2 = insetValues;
            scrollConfig2 = scrollConfig;
        } else {
            composer.startDefaults();
            int dirty4;
            // Bit 0 of changed set, with defaults still valid, means the defaults were already
            // applied in an earlier pass, so the passed values are kept as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty4 = ((defaults & 2) != 0 ? dirty3 & -113 : dirty3) & -3670017;
                insetValues2 = insetValues;
                scrollConfig2 = scrollConfig;
            } else {
                // On a fresh defaults pass only the defaulted modifier, homeKey and companion are
                // replaced by defaults bits; insets become all zero, scroll config is remembered
                // anew and enabled is set to true whatever was passed in.
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    homeKey2 = HomeKeyDefaults.remember(0, 0, composer, 3);
                    dirty3 &= -113;
                }
                float zero = 0;
                insetValues2 = new InsetValues(zero, zero, zero, zero);
                modifierCompanion2 = companionDefault != 0 ? Alignments.DEFAULT_COMPANION : modifierCompanion2;
                scrollConfig2 = CommandBuffer.rememberScrollConfig(composer);
                dirty4 = dirty3 & -3670017;
                enabled = true;
            }
            composer.endDefaults();
            // The true flag and the non-null companion and toolbar source select the
            // toolbar-source variant; the two nulls fill the scale-spec and settings positions
            // that textFieldContainer uses instead.
            ToolbarLayout.layout(modifier2, homeKey2, insetValues2, true, scrollConfig2, enabled, modifierCompanion2, toolbarSource, null, null, callback, composer,
                    (dirty4 & 14) | 24576 | (dirty4 & 112) | 1576320 | ((dirty4 << 9) & 234881024) | ((dirty4 << 15) & 1879048192),
                    (dirty4 >> 18) & 896, 3200);
        }
        // The restart scope captures the resolved values, so a later restart does not recompute
        // defaults unless the composer marks them invalid.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolbarUpdateScope(modifier2, homeKey2, insetValues2, toolbarSource, modifierCompanion2, scrollConfig2, enabled, callback, changed, defaults));
        }
    }

    /** Searches the groups in [start, end) depth first for the one whose first slot holds the key. */
    public static final Integer findGroupWithKey(SlotTable slotTable, CompositionKey key, int start, int end) {
        // Siblings are reached by jumping from start to start plus the group's size, so the loop
        // visits each group at one level and recurses only into groups that contain a mark.
        int[] groups = slotTable.groups;
        while (true) {
            KeyedGroup keyedGroup = null;
            if (start >= end) {
                return null;
            }
            // each group takes five ints; the fourth one holds the group's size
            int next = groups[start * 5 + 3] + start;
            // A group matches only when it has an object key equal to movableContentKey, its group
            // key is 206, and its first slot holds a KeyedGroup whose key equals the requested
            // one.
            if (slotTable.hasObjectKey(start) && slotTable.groupKey(start) == 206 && Intrinsics.areEqual(slotTable.objectKeyAt(groups, start), GroupKinds.movableContentKey)) {
                Object slot = slotTable.slotAt(start, 0);
                if (slot instanceof KeyedGroup) {
                    keyedGroup = (KeyedGroup) slot;
                }
                if (keyedGroup != null && keyedGroup.key.equals(key)) {
                    return start;
                }
            }
            // Children start one past the parent and end where the parent's size ends, so the
            // recursive call searches exactly this group's subtree.
            if (slotTable.containsMark(start)) {
                start++;
                Number found = findGroupWithKey(slotTable, key, start, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            // When the subtree has no match, or the group has no mark, the search moves on to the
            // next sibling; an empty range returns null.
            start = next;
        }
    }

    /**
     * Walks from index up to the root, adding one entry per group: the group's object paired with
     * firstValue for the first group and with the anchor of the child just left for each ancestor.
     */
    public static final ArrayList collectParentChain(SlotTable slotTable, int index, Integer firstValue) {
        Object value = firstValue;
        ListBuilder listBuilder = new ListBuilder(slotTable);
        int parent = slotTable.parentOf(index);
        Anchor anchor = slotTable.anchorAt(index);
        // For index 5 with parent 2 and no grandparent, this adds (object 5, firstValue) and then
        // (object 2, anchor of 5). Setting index to the parent's -1 ends the loop.
        while (index >= 0) {
            listBuilder.addEntry(slotTable.table.objectAt(index), value);
            // The anchor, parent and grandparent are advanced together, so each step needs only
            // one parentOf lookup.
            if (parent >= 0) {
                Anchor parentAnchor = slotTable.anchorAt(parent);
                int grandParent = slotTable.parentOf(parent);
                Anchor previousAnchor = anchor;
                anchor = parentAnchor;
                index = parent;
                parent = grandParent;
                value = previousAnchor;
            } else {
                index = parent;
                value = anchor;
            }
        }
        return listBuilder.items;
    }

    public static IntProgression createIntRange(int start, int endExclusive) {
        // Builds start until endExclusive; Integer.MIN_VALUE would wrap when reduced by one, so it
        // returns the empty range. For example (0, 3) gives 0..2, and (5, 5) gives the empty range
        // 5..4.
        if (endExclusive <= Integer.MIN_VALUE) {
            IntProgression empty = IntRange.Companion.getEMPTY();
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(start, endExclusive - 1);
    }

    public static final void lazyListHolder(ClickAction itemProvider, Modifier modifier, ListState listState, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(2002163445);
        // All four parameters' change marks are combined in one expression, and the body is
        // skipped only when every mark reports unchanged and the composer is skipping.
        if ((((composer.changedInstance(itemProvider) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(listState) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024))
                & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Wrapping the provider in updated state lets the remembered lambda read the latest
            // provider without being recreated when only the provider changes.
            MutableState currentProvider = ComposeHelper.rememberUpdatedState(itemProvider, composer);
            // The remembered lambda is keyed by the given number and captures the list state,
            // modifier, content and provider state; ComposableContainer.host receives it with
            // changed value 6.
            ComposableContainer.host(ComposableLambdaFactory.rememberLambda(-1488997347, new androidx.compose.foundation.lazy.layout.b_2(listState, modifier, content, currentProvider), composer), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListUpdateScope(itemProvider, modifier, listState, content, changed));
        }
    }

    public static final void textFieldContainer(Modifier modifier, HomeKey homeKey, InsetValues insetValues, ToolbarSettings toolbarSettings, ContentScaleSpec contentScaleSpec, ScrollConfig scrollConfig, boolean enabled, Callback callback, Composer composer, int changed) {
        Modifier modifier2;
        HomeKey homeKey2;
        InsetValues insetValues2;
        ContentScaleSpec contentScaleSpec2;
        ScrollConfig scrollConfig2;
        composer.startRestartGroup(-1724297413);
        // Only toolbarSettings and callback are queried; the other slots are pre-marked by the
        // constant, so this function's skipping depends on those two and the caller's marks.
        int dirty = changed | 3478 | (composer.changed(toolbarSettings) ? 16384 : 8192) | 13303808 | (composer.changedInstance(callback) ? 67108864 : 33554432);
        if ((dirty & 38347923) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            homeKey2 = homeKey;
            insetValues2 = insetValues;
            contentScaleSpec2 = contentScaleSpec;
            scrollConfig2 = scrollConfig;
        } else {
            composer.startDefaults();
            int dirty2;
            // On a fresh defaults pass every optional argument is replaced: remembered homeKey,
            // all-zero insets, the default scale spec, a remembered scroll config, the empty
            // modifier and enabled true.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                HomeKey defaultHomeKey = HomeKeyDefaults.remember(0, 0, composer, 3);
                float zero = 0;
                InsetValues paddingValues = new InsetValues(zero, zero, zero, zero);
                ContentScaleSpec defaultScaleSpec = Alignments.DEFAULT_SCALE_SPEC;
                scrollConfig2 = CommandBuffer.rememberScrollConfig(composer);
                Modifier defaultModifier = EmptyModifier.INSTANCE;
                homeKey2 = defaultHomeKey;
                insetValues2 = paddingValues;
                contentScaleSpec2 = defaultScaleSpec;
                enabled = true;
                dirty2 = dirty & -3670129;
                modifier2 = defaultModifier;
            } else {
                // When defaults were already applied, the passed values are kept, including the
                // enabled flag from the caller.
                composer.skipToGroupEnd();
                homeKey2 = homeKey;
                insetValues2 = insetValues;
                contentScaleSpec2 = contentScaleSpec;
                scrollConfig2 = scrollConfig;
                dirty2 = dirty & -3670129;
                modifier2 = modifier;
            }
            composer.endDefaults();
            // The false flag and the nulls in the companion and toolbar-source positions select
            // the settings variant of ToolbarLayout, fed by the scale spec and toolbar settings.
            ToolbarLayout.layout(modifier2, homeKey2, insetValues2, false, scrollConfig2, enabled, null, null, contentScaleSpec2, toolbarSettings, callback, composer, 1600902, ((dirty2 >> 9) & 112) | 6 | ((dirty2 >> 18) & 896), 896);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeKeyHandler(modifier2, homeKey2, insetValues2, toolbarSettings, contentScaleSpec2, scrollConfig2, enabled, callback, changed));
        }
    }

    public static final void switchItemContent(boolean isStartHandle, FocusRequest focusRequest, ResumeState resumeState, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1344558920);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(isStartHandle) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(focusRequest) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(resumeState) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The drag observer is rebuilt when isStartHandle changed in this pass (its slot
            // equals 4) or the resume state differs, because it is built for one handle of one
            // state.
            boolean observerChanged = (dirty & 14) == 4 | composer.changed(resumeState);
            Object observer = composer.rememberedValue();
            if (observerChanged || observer == Markers.EMPTY) {
                observer = new HandleDragObserver(resumeState, isStartHandle);
                composer.updateRememberedValue(observer);
            }
            Playlist playlist = (Playlist) observer;
            // The layout listener follows the same rule but checks the resume state by instance.
            boolean listenerChanged = composer.changedInstance(resumeState) | ((dirty & 14) == 4);
            Object listener = composer.rememberedValue();
            if (listenerChanged || listener == Markers.EMPTY) {
                listener = new TextLayoutListener(resumeState, isStartHandle);
                composer.updateRememberedValue(listener);
            }
            AnchorCallback anchorCallback = (AnchorCallback) listener;
            // The collapsed flag is read from the current selection on every recomposition, so the
            // handle redraws when the selection collapses or expands.
            boolean collapsed = TidalClient.getCollapsed(resumeState.currentValue().selection);
            boolean playlistChanged = composer.changedInstance(playlist);
            Object task = composer.rememberedValue();
            // The pointer-input task is keyed on the observer instance, so a new observer also
            // brings a new task.
            if (playlistChanged || task == Markers.EMPTY) {
                task = new ResumableTask(playlist, null, 4);
                composer.updateRememberedValue(task);
            }
            // Shifting dirty left by 3 and masking with 1008 moves the isStartHandle and
            // focusRequest marks into the second and third argument slots of selectionHandle,
            // where those two values are passed; for example a changed isStartHandle mark of 4
            // becomes 32.
            CommandBuffer.selectionHandle(anchorCallback, isStartHandle, focusRequest, collapsed, 0L, ModifierHelper.pointerInput(EmptyModifier.INSTANCE, playlist, (Function2) task), composer, (dirty << 3) & 1008);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionHandlesScope(isStartHandle, focusRequest, resumeState, changed));
        }
    }

    /**
     * Keeps the selectable id of the given anchor and replaces its offset and direction, with the
     * direction read from the text layout at the new offset.
     */
    public static final AnchorOffset withAnchorIndex(AnchorOffset anchorOffset, AnchorInfo anchorInfo, int offset) {
        FocusRequest direction = ((TextLayoutCache) anchorInfo.textLayout).directionAt(offset);
        long selectableId = anchorOffset.selectableId;
        return new AnchorOffset(direction, offset, selectableId);
    }

    /**
     * Rebuilds a DownloadRecord from the four stored fields.
     */
    public static final DownloadRecord toPlaybackItem(DownloadRecordSnapshot downloadRecordSnapshot) {
        downloadRecordSnapshot.getClass();
        return new DownloadRecord(downloadRecordSnapshot.downloadId, downloadRecordSnapshot.title, downloadRecordSnapshot.summary, downloadRecordSnapshot.path);
    }

    public static final List collectLayoutOffsets(TreeSnapshot treeSnapshot, Integer firstOffset, int index, Integer parentIndex) {
        Object value = firstOffset;
        // An empty snapshot returns the shared empty list without building anything.
        if (!treeSnapshot.empty && treeSnapshot.size() != 0) {
            ListBuilder listBuilder = new ListBuilder(treeSnapshot);
            int parent;
            // The parent comes from the caller when given, then from the snapshot's cached end,
            // and is looked up with findEnd only when the cache is negative.
            if (parentIndex != null) {
                parent = parentIndex;
            } else {
                parent = treeSnapshot.cachedEnd;
                if (parent < 0) {
                    parent = treeSnapshot.findEnd(treeSnapshot.parents, index);
                }
            }
            // A missing first offset is derived as baseOffset minus the summed widths before this
            // child plus any per-line offset. For example 100 - 30 + 4 gives 74, and with no line
            // info the extra part is 0.
            if (firstOffset == null) {
                int baseWidth = treeSnapshot.baseOffset - treeSnapshot.sumWidth(treeSnapshot.parents, treeSnapshot.indexOfChild(index));
                LineInfoMap lineInfoMap = treeSnapshot.infoMap;
                LineInfo lineInfo;
                int extra;
                if (lineInfoMap != null && (lineInfo = (LineInfo) lineInfoMap.get(index)) != null) {
                    extra = lineInfo.offset;
                } else {
                    extra = 0;
                }
                firstOffset = baseWidth + extra;
                value = firstOffset;
            }
            // Each step pairs the node's offset with the value carried from the node below (the
            // first offset for the starting node, then the previous node's length) and climbs
            // through findEnd until the parent is negative.
            while (index >= 0) {
                listBuilder.addEntry(treeSnapshot.offsetAt(index), value);
                value = treeSnapshot.lengthAt(index);
                if (parent >= 0) {
                    int nextParent = treeSnapshot.findEnd(treeSnapshot.parents, parent);
                    index = parent;
                    parent = nextParent;
                } else {
                    index = parent;
                }
            }
            return listBuilder.items;
        }
        return ConfigHolder.EMPTY;
    }

    public static final String formatCollection(Object[] array, int offset, int length, java.util.Collection owner) {
        // The capacity is only a guess of three characters per element plus the brackets; an empty
        // range yields "[]".
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = array[offset + i];
            // A collection holding itself is printed as "(this Collection)" instead of calling its
            // own toString again, which would recurse without end.
            if (obj == owner) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        return sb.append("]").toString();
    }

    /**
     * Builds the summary as quality label, upper-cased extension and a fixed mode label joined by
     * " · ". For example label 320k with extension mp3 gives "320k · MP3 · " followed by the label
     * chosen by the executor type.
     */
    public static final DownloadRecord toDownloadItem(DownloadEnqueueResult downloadEnqueueResult) {
        String modeLabel;
        long id = downloadEnqueueResult.downloadId;
        DownloadMetadata downloadMetadata = downloadEnqueueResult.metadata;
        String title = downloadMetadata.fileName;
        String label = downloadMetadata.qualityLabel;
        // Locale.ROOT keeps the upper-casing the same on every device locale.
        String extension = downloadMetadata.extension.toUpperCase(Locale.ROOT);
        // Ordinals 0, 1 and 2 each pick a fixed label; any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = downloadEnqueueResult.executorType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                modeLabel = "缓存流下载";
            } else if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            } else {
                modeLabel = "HLS缓存下载";
            }
        } else {
            modeLabel = "直连下载";
        }
        return new DownloadRecord(id, title, label + " · " + extension + " · " + modeLabel, downloadMetadata.relativePath);
    }

    /**
     * Status values 1, 2, 8 and 16 each map to a fixed label; the checks compare int values, so
     * any Integer object with those values matches.
     */
    public static final String taskStatusText(Integer status) {
        if (status != null && status.intValue() == 1) {
            return "等待中";
        }
        if (status != null && status.intValue() == 2) {
            return "下载中";
        }
        if (status != null && status.intValue() == 8) {
            return "已完成";
        }
        if (status != null && status.intValue() == 16) {
            return "失败";
        }
        // Null gets its own label, separate from the unknown-status label used for any other
        // number.
        return status == null ? "系统任务不存在" : "状态未知";
    }

    /**
     * The status label is computed twice, once as the display text and once as the first part of
     * the summary, which joins it to the record's path with " · ".
     */
    public static final DownloadRecordDisplay toStatusItem(DownloadRecord downloadRecord, Integer status) {
        downloadRecord.getClass();
        return new DownloadRecordDisplay(downloadRecord, status, taskStatusText(status), Formatter.joinThree(taskStatusText(status), " · ", downloadRecord.path));
    }

    /**
     * Measures text bounds per run of metric-affecting spans. Run widths add up in right with left
     * kept at 0, top takes the minimum and bottom the maximum across runs, so the result is one
     * box spanning all runs.
     */
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting the search at start - 1 also catches a span that begins exactly at start; a
            // transition before end means the range is not uniform and needs per-run measuring.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect rect = new Rect();
                Rect spanBounds = new Rect();
                TextPaint spanPaint = new TextPaint();
                for (int spanStart = start; spanStart < end; spanStart = spanned.nextSpanTransition(spanStart, end, MetricAffectingSpan.class)) {
                    int spanEnd = spanned.nextSpanTransition(spanStart, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(spanStart, spanEnd, MetricAffectingSpan.class);
                    // The run paint is reset from the base paint before each run so one run's span
                    // changes do not carry into the next.
                    spanPaint.set(textPaint);
                    for (int i = 0; i < spans.length; i++) {
                        MetricAffectingSpan span;
                        try {
                            span = spans[i];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            throw new IndexOutOfBoundsException(e.getMessage());
                        }
                        // Zero-length spans are skipped and do not change the paint.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(spanPaint);
                        }
                    }
                    // The CharSequence overload of getTextBounds exists only from API 29; older
                    // releases measure the string form instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        spanPaint.getTextBounds(text, spanStart, spanEnd, spanBounds);
                    } else {
                        spanPaint.getTextBounds(text.toString(), spanStart, spanEnd, spanBounds);
                    }
                    // Because right grows by each run's width while left stays 0, the width of the
                    // result is the sum of the run widths.
                    rect.right += spanBounds.width();
                    rect.top = Math.min(rect.top, spanBounds.top);
                    rect.bottom = Math.max(rect.bottom, spanBounds.bottom);
                }
                return rect;
            }
        }
        // Unspanned text, or a span-free range, is measured in one call with the given paint.
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(text, start, end, bounds);
        } else {
            textPaint.getTextBounds(text.toString(), start, end, bounds);
        }
        return bounds;
    }

    public static final PlaybackQueuePayload buildQueueSnapshot(int startIndex, List list) {
        list.getClass();
        ArrayList playable = new ArrayList();
        int skippedBefore = 0;
        for (Object obj : list) {
            PlaybackQueueItem item = (PlaybackQueueItem) obj;
            // Items with a blank url, title or artist are dropped before anything else. Every later
            // index refers to this filtered list, not to `list`; those dropped before the start
            // index are counted, so it still names the same item.
            if (!StringsKt.isBlank(item.url) && !StringsKt.isBlank(item.title) && !StringsKt.isBlank(item.artist)) {
                playable.add(obj);
            } else if (playable.size() + skippedBefore < startIndex) {
                skippedBefore++;
            }
        }
        // At least one playable item must remain, since the current item and the clamped index
        // need it.
        if (playable.isEmpty()) {
            throw new IllegalArgumentException("Playback queue must contain at least one playable item.");
        }
        // Clamping keeps the index inside the playable list even when startIndex is negative or
        // past its end.
        int index = coerceInInt(startIndex - skippedBefore, 0, playable.size() - 1);
        PlaybackQueueItem current = (PlaybackQueueItem) playable.get(index);
        // Each array is sized from the playable list, so the four arrays share one length and
        // order, and index points into all of them.
        ArrayList urls = new ArrayList(sizeHint(playable));
        Iterator it = playable.iterator();
        while (it.hasNext()) {
            urls.add(((PlaybackQueueItem) it.next()).url);
        }
        String[] urlArray = (String[]) urls.toArray(new String[0]);
        ArrayList titles = new ArrayList(sizeHint(playable));
        Iterator it2 = playable.iterator();
        while (it2.hasNext()) {
            titles.add(((PlaybackQueueItem) it2.next()).title);
        }
        String[] titleArray = (String[]) titles.toArray(new String[0]);
        ArrayList artists = new ArrayList(sizeHint(playable));
        Iterator it3 = playable.iterator();
        while (it3.hasNext()) {
            artists.add(((PlaybackQueueItem) it3.next()).artist);
        }
        String[] artistArray = (String[]) artists.toArray(new String[0]);
        ArrayList coverUrls = new ArrayList(sizeHint(playable));
        Iterator it4 = playable.iterator();
        while (it4.hasNext()) {
            String coverUrl = ((PlaybackQueueItem) it4.next()).coverUrl;
            // A null cover URL becomes an empty string, so all four arrays stay the same length and
            // in the same order.
            if (coverUrl == null) {
                coverUrl = "";
            }
            coverUrls.add(coverUrl);
        }
        return new PlaybackQueuePayload(current, urlArray, titleArray, artistArray, (String[]) coverUrls.toArray(new String[0]), index);
    }

    /**
     * Puts the new record first, drops any older entry with the same download id, and keeps the
     * first 40 entries, so re-adding a download moves it to the front without duplicating it.
     */
    public static AppPreferencesSnapshot addDownloadRecord(AppPreferencesSnapshot appPreferencesSnapshot, DownloadRecord downloadRecord) {
        List head = singletonListOf(new DownloadRecordSnapshot(downloadRecord.downloadId, downloadRecord.title, downloadRecord.summary, downloadRecord.path));
        Iterable history = appPreferencesSnapshot.downloadedItems;
        ArrayList remaining = new ArrayList<>();
        for (Object item : history) {
            // Entries are matched by download id only; title, summary and path of the older entry
            // are not compared.
            if (((DownloadRecordSnapshot) item).downloadId == downloadRecord.downloadId) {
                continue;
            }
            remaining.add(item);
        }
        // Only the downloaded list is replaced; the other positions receive null together with the
        // mask as shown.
        return AppPreferencesSnapshot.copy(appPreferencesSnapshot, null, null, null, null, null, null, null, CollectionUtils.take(40, CollectionUtils.concat(head, remaining)), 3967);
    }

    public static AppPreferencesSnapshot addRecentSong(AppPreferencesSnapshot appPreferencesSnapshot, SongDetail songDetail) {
        Song song = songDetail.song;
        String id = song.id;
        String coverUrl = songDetail.coverUrl;
        // The detail's cover URL wins when present, otherwise the song's own cover URL is stored.
        RecentSongSnapshot recentSongSnapshot = new RecentSongSnapshot(id, song.name, song.artist, song.album, song.source, song.lineType, coverUrl == null ? song.coverUrl : coverUrl, song.durationSeconds, song.siteRoute, song.raw);
        List idHead = singletonListOf(id);
        Iterable recentSongIds = appPreferencesSnapshot.recentSongIds;
        ArrayList otherIds = new ArrayList<>();
        for (Object item : recentSongIds) {
            if (!Intrinsics.areEqual((String) item, id)) {
                otherIds.add(item);
            }
        }
        // The id list and the song list are updated by the same rule, newest first, duplicate ids
        // removed and capped at 20, so both keep the same order and length when they started
        // equal.
        List recentIds = CollectionUtils.take(20, CollectionUtils.concat(idHead, otherIds));
        List songHead = singletonListOf(recentSongSnapshot);
        Iterable recentSongs = appPreferencesSnapshot.recentSongs;
        ArrayList otherSongs = new ArrayList<>();
        for (Object item : recentSongs) {
            if (!Intrinsics.areEqual(((RecentSongSnapshot) item).id, id)) {
                otherSongs.add(item);
            }
        }
        // The new id list and song list go to their positions in the copy, and everything else
        // receives null.
        return AppPreferencesSnapshot.copy(appPreferencesSnapshot, null, null, recentIds, CollectionUtils.take(20, CollectionUtils.concat(songHead, otherSongs)), null, null, null, null, 4083);
    }

    public static AppPreferencesSnapshot withRecommendedSongs(AppPreferencesSnapshot appPreferencesSnapshot, List list) {
        list.getClass();
        HashSet seenIds = new HashSet<>();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // HashSet.add returns false for an id already seen, so only the first occurrence of
            // each id is kept.
            if (seenIds.add(((Song) next).id)) {
                arrayList.add(next);
            }
        }
        // The last 40 unique songs are kept; with 50 unique songs, songs 11 through 50 remain.
        Iterable listTakeLast = CollectionUtils.takeLast(40, arrayList);
        ArrayList arrayList2 = new ArrayList(sizeHint(listTakeLast));
        for (Song song : (Iterable<Song>) listTakeLast) {
            arrayList2.add(new RecentSongSnapshot(song.id, song.name, song.artist, song.album, song.source, song.lineType, song.coverUrl, song.durationSeconds, song.siteRoute, song.raw));
        }
        return AppPreferencesSnapshot.copy(appPreferencesSnapshot, null, null, null, null, arrayList2, null, null, null, 4079);
    }

    /**
     * Chooses the anchor for the moving end of a selection: either the raw offset or a snapped one
     * from AnchorSearch. Both the current line and the snapped anchor are lazy, so each is
     * computed only on the paths that use it.
     */
    public static final AnchorOffset resolveAnchorOffset(AnchorState anchorState, AnchorInfo anchorInfo, AnchorOffset previous) {
        int endOffset = anchorInfo.rawEndOffset;
        int startOffset = anchorInfo.rawStartOffset;
        boolean forward = anchorState.forward;
        int current;
        // A forward selection moves its start offset, otherwise its end offset; the other end is
        // passed to the snapping search.
        if (forward) {
            current = startOffset;
        } else {
            current = endOffset;
        }
        TextLayoutCache textLayoutCache = (TextLayoutCache) anchorInfo.textLayout;
        int previousOffset = anchorInfo.rawPreviousOffset;
        Lazy currentLine = CommandBuffer.lazyOf(new AnchorFactory(anchorInfo, current));
        int other = forward ? endOffset : startOffset;
        Lazy snapped = CommandBuffer.lazyOf(new AnchorSearch(anchorInfo, current, other, anchorState, currentLine));
        // A previous anchor whose selectable id is not 1 always gets the snapped anchor.
        if (1L != previous.selectableId) {
            return (AnchorOffset) ((Lazy) snapped).getValue();
        }
        // An offset that has not moved keeps the previous anchor unchanged.
        if (current == previousOffset) {
            return previous;
        }
        int previousLine = textLayoutCache.lineForOffset(previousOffset);
        // Moving onto another line also gets the snapped anchor.
        if (((Number) ((Lazy) currentLine).getValue()).intValue() != previousLine) {
            return (AnchorOffset) ((Lazy) snapped).getValue();
        }
        int previousIndex = previous.offset;
        long range = textLayoutCache.boundaryAt(previousIndex);
        // Taken when there was no previous offset (-1), or when the offset moved in the direction
        // given by forward XOR start past end. For example forward with start below end takes it
        // when the offset dropped below the previous one.
        if (previousOffset == -1 || current != previousOffset && ((startOffset >= endOffset && startOffset > endOffset) ^ forward ? current < previousOffset : current > previousOffset)) {
            int defaultValue = TidalClient.defaultValue;
            // When the previous anchor sat at neither end of its boundary range, the raw offset is
            // used; otherwise the snapped anchor is used.
            if (previousIndex != (int) (range >> 32) && previousIndex != (int) (4294967295L & range)) {
                return anchorInfo.anchorAt(current);
            }
            return (AnchorOffset) ((Lazy) snapped).getValue();
        }
        // Other movements within the same line return the raw offset unsnapped.
        return anchorInfo.anchorAt(current);
    }

    public static final AnchorOffset computeAnchorOffset(AnchorInfo anchorInfo, boolean crossed, boolean isStart, AnchorMode anchorMode) {
        int offset;
        long range;
        if (isStart) {
            offset = anchorInfo.rawStartOffset;
        } else {
            offset = anchorInfo.rawEndOffset;
        }
        // Kind 0 finds the boundary directly in the layout's input text with LineIndexHelper; any
        // other kind asks the layout cache for the boundary around the offset.
        switch (anchorMode.kind) {
            case 0: {
                String text = ((TextLayoutCache) anchorInfo.textLayout).layoutInput.text.value;
                range = TextRanges.packRange(LineIndexHelper.boundaryStart(text, offset), LineIndexHelper.boundaryEnd(text, offset));
                break;
            }
            default:
                range = ((TextLayoutCache) anchorInfo.textLayout).boundaryAt(offset);
                break;
        }
        long edge;
        // The XOR picks the upper 32 bits for a start handle that is not crossed or an end handle
        // that is crossed, and the lower 32 bits in the other two cases.
        if (crossed ^ isStart) {
            int defaultValue = TidalClient.defaultValue;
            edge = range >> 32;
        } else {
            int defaultValue = TidalClient.defaultValue;
            edge = range & 4294967295L;
        }
        return anchorInfo.anchorAt((int) edge);
    }

    /**
     * Bundle.getBundle returns null both when the key is missing and when its value is not a
     * Bundle, so either case ends in the IllegalArgumentException.
     */
    public static final Bundle requireSavedBundle(String key, Bundle bundle) {
        Bundle saved = bundle.getBundle(key);
        if (saved != null) {
            return saved;
        }
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }

    public static final TextContent getSelectedText(TextFieldValue textFieldValue) {
        TextContent textContent = textFieldValue.text;
        long selection = textFieldValue.selection;
        textContent.getClass();
        // Min and max are used because the selection can be reversed; a selection from 7 to 3
        // returns characters 3 to 6.
        return textContent.subSequence(TidalClient.getMin(selection), TidalClient.getMax(selection));
    }

    public static final TextContent getTextAfter(TextFieldValue textFieldValue, int count) {
        TextContent textContent = textFieldValue.text;
        long selection = textFieldValue.selection;
        // The end is capped at the text length; with length 10, selection end 8 and count 5, the
        // result covers 8 to 10.
        return textContent.subSequence(TidalClient.getMax(selection), Math.min(TidalClient.getMax(selection) + count, textFieldValue.text.value.length()));
    }

    public static final TextContent getTextBefore(TextFieldValue textFieldValue, int count) {
        TextContent textContent = textFieldValue.text;
        long selection = textFieldValue.selection;
        // The start is floored at 0, so asking for more characters than exist before the selection
        // returns from the beginning.
        return textContent.subSequence(Math.max(0, TidalClient.getMin(selection) - count), TidalClient.getMin(selection));
    }

    /**
     * Returns false when there is no layout or geometry; otherwise the handle position must lie
     * within the bounds, edges included.
     */
    public static final boolean isCursorInBounds(ResumeState resumeState, boolean isStartHandle) {
        TextLayout textLayout = resumeState.textLayout;
        if (textLayout != null) {
            LayoutGeometry layoutGeometry = textLayout.getGeometry();
            if (layoutGeometry != null) {
                FloatRect bounds = CommandBuffer.boundsOf(layoutGeometry);
                long position = resumeState.handlePosition(isStartHandle);
                float left = bounds.left;
                float right = bounds.right;
                float x = Offset.getX(position);
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Offset.getY(position);
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static kotlin.collections.builders.ListBuilder createBuffer() {
        // Starts a Kotlin list builder with capacity 10; finalizeBuffer closes it with build().
        return new kotlin.collections.builders.ListBuilder(10);
    }

    public static void throwIndexOverflow() {
        // Always throws; it returns normally in no case.
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void requireNotNull(Object value, String message) {
        // Only null throws, with the caller's message; any other value returns silently.
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static kotlin.collections.builders.ListBuilder finalizeBuffer(kotlin.collections.builders.ListBuilder songList) {
        // Returns what build() returns, cast back to the builder type.
        return (kotlin.collections.builders.ListBuilder) songList.build();
    }

    public static double coerceInDouble(double value, double min, double max) {
        // An empty range throws before any comparison. A NaN value passes both comparisons and
        // comes back as NaN; coerceInDouble(12.0, 0.0, 9.0) gives 9.0.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    public static float coerceInFloat(float value, float min, float max) {
        // Same rule for floats: an empty range throws and NaN comes back unchanged.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    public static int coerceInInt(int value, int min, int max) {
        // For example coerceInInt(12, 0, 9) gives 9 and coerceInInt(-3, 0, 9) gives 0; min equal
        // to max is allowed and returns that value.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    public static long coerceInLong(long value, long min, long max) {
        // Same clamping for longs; only min greater than max is rejected.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    public static int lastIndexOfList(List list) {
        // Yields -1 for an empty list, so callers looping to this index do nothing.
        list.getClass();
        return list.size() - 1;
    }

    public static int sizeHint(Iterable iterable) {
        // Collections report their exact size; any other Iterable gets 10 as an initial capacity
        // guess, not a count.
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return 10;
    }

    // sizeHint under the name that the screens call it by.
    public static int collectionSizeOrDefault(Iterable iterable) {
        // Adds nothing of its own; the result is sizeHint's.
        return sizeHint(iterable);
    }

    // LazyColumn in the compiled form that the screens call (the content adds the items to the scope).
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Passes every argument to bridge.Lazy.lazyColumn except changed, which is not forwarded;
        // defaults goes in the last position.
        bridge.Lazy.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, defaults);
    }

    // listOf(a, b, c) in the outlined form that the screens call.
    public static List listOfVarargs3(Object[] elements) {
        // Delegates to Kotlin's listOf for the given array.
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}

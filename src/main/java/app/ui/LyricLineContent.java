/*
 * Renders one row of a lazy lyric list. invoke receives the item scope, the row index, the
 * composer and a changed bitmask, and looks the row up in lyricItems. It decides whether the row
 * is the current line by finding it in lyricLines and comparing that position with currentIndex.
 * It then emits one text through ToastSheet.showText, with a remembered click action built from
 * the row and onLineClick. Case 0 uses static colour and typography; the other case also animates
 * scale and alpha with FloatAnimations and applies the scale through a remembered layer callback.
 * Both cases follow the same order of change checks, skipping, groups and remember blocks.
 */
package app.ui;

import app.animation.LocalTypography;
import app.animation.ToastSheet;
import app.animation.Typography;
import androidx.compose.ui.text.TextStyle;
import app.function.Callback;
import app.function.ClickAction;
import kotlin.jvm.functions.Function4;
import app.graphics.ColorOps;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.motion.AnimationSpecs;
import app.motion.Easing;
import app.motion.Easings;
import app.motion.FloatAnimations;
import androidx.compose.runtime.State;
import app.music.sync.Composer;
import app.music.sync.ComposerDefaults;
import app.music.sync.EmptyState;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import text.font.FontWeight;

/**
 * Item content for a lyric line list.
 *
 * <p>{@code caseIndex} 0 draws a plain line; any other value draws a line whose scale and
 * alpha are animated.
 */
public final class LyricLineContent extends Lambda implements Function4 {

    /**
     * Selects static rendering (0) or animated rendering (any other value) in invoke.
     */
    public final int caseIndex;
    /**
     * Rows are addressed by the lazy-list index, and each element must be a LyricLine.
     */
    public final ArrayList lyricItems;
    /**
     * currentIndex refers to positions in this list; rows are matched into it with indexOf, so its
     * order may differ from lyricItems.
     */
    public final ArrayList lyricLines;
    public final int currentIndex;
    public final AppColors lyricStyle;
    /**
     * Captured, together with the row item, into a ValueSetterAction that serves as each row's
     * click handler.
     */
    public final kotlin.jvm.functions.Function1 onLineClick;

    public LyricLineContent(ArrayList lyricItems, ArrayList lyricLines, int currentIndex, AppColors lyricStyle, kotlin.jvm.functions.Function1 onLineClick, int caseIndex) {
        // Arity 4 matches the four parameters of invoke: scope, index, composer and changed flags.
        super(4);
        this.caseIndex = caseIndex;
        this.lyricItems = lyricItems;
        this.lyricLines = lyricLines;
        this.currentIndex = currentIndex;
        this.lyricStyle = lyricStyle;
        this.onLineClick = onLineClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (caseIndex) {
            case 0: {
                LazyItemScope receiver = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Bits 1-2 describe the receiver. When the caller left them at 0, the composer
                // compares the scope itself and records 4 if it changed or 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(receiver) ? 4 : 2;
                }
                // Bits 4-5 do the same for the index: 32 when it differs from the last
                // composition, 16 when it is equal.
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                // The body is skipped only when the flags masked with 147 (bits 0, 1, 4 and 7)
                // equal 146 and the composer allows skipping. For example, an unchanged scope (2),
                // an unchanged index (16) and bit 7 set (128) sum to 146, so the row jumps to
                // skipToGroupEnd.
                if (((changed & 147) != 146) || !composer.isSkipping()) {
                    // Throws IndexOutOfBoundsException if the list asks for more rows than
                    // lyricItems holds.
                    LyricLine item = (LyricLine) lyricItems.get(index);
                    composer.startReplaceableGroup(-186828167);
                    // indexOf uses equals and returns the first match, so when lines are equal
                    // only the first copy is highlighted. A line missing from lyricLines yields -1
                    // and counts as current only if currentIndex is -1.
                    boolean isCurrent = lyricLines.indexOf(item) == currentIndex;
                    String text = item.text;
                    // The current line uses the green accent; other lines use the text colour at
                    // 0.58 alpha.
                    long textColor = isCurrent ? lyricStyle.green : ColorOps.withAlpha(0.58f, lyricStyle.text);
                    FontWeight fontWeight = isCurrent ? FontWeight.Black : FontWeight.Normal;
                    TextStyle fontSize;
                    // Each branch opens its own replaceable group key, so the composer can tell
                    // which typography lookup ran last time. The single endGroup below closes
                    // whichever branch was taken.
                    if (isCurrent) {
                        composer.startReplaceableGroup(1240907322);
                        fontSize = ((Typography) composer.consume(LocalTypography.Current)).selectedText;
                    } else {
                        composer.startReplaceableGroup(1240908728);
                        fontSize = ((Typography) composer.consume(LocalTypography.Current)).unselectedText;
                    }
                    composer.endGroup(false);
                    // The non-short-circuit | makes both changed() calls run every time, so each
                    // one consumes its comparison slot.
                    boolean changedItem = composer.changed(item) | composer.changed(onLineClick);
                    Object rememberedClick = composer.rememberedValue();
                    // The click action is rebuilt only when the item or onLineClick changed, or
                    // when the slot still holds the Empty marker on first composition. Otherwise
                    // the stored instance is reused.
                    if (changedItem || rememberedClick == ComposerDefaults.Empty) {
                        rememberedClick = new ValueSetterAction(0, item, onLineClick);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    ToastSheet.showText(text, androidx.compose.foundation.a_2.d(ModifierCompanion.Default, false, null, (ClickAction) rememberedClick, 7), textColor, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, fontSize, composer, 0, 0, 65496);
                    composer.endGroup(false);
                } else {
                    // Reached only when nothing relevant changed, so the previously emitted text
                    // stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope receiver = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(receiver) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if (((changed & 147) != 146) || !composer.isSkipping()) {
                    LyricLine item = (LyricLine) lyricItems.get(index);
                    composer.startReplaceableGroup(-1621105206);
                    boolean isCurrent = lyricLines.indexOf(item) == currentIndex;
                    // The target scale is 1.08 for the current line and 0.96 for the others;
                    // animateFloat moves toward whichever target applies now.
                    float scale = isCurrent ? 1.08f : 0.96f;
                    Easing easing = Easings.Default;
                    // Both animations use a tween of 420 with Easings.Default and carry separate
                    // labels. When a line stops being current, scale moves from 1.08 to 0.96 and
                    // alpha from 1.0 to 0.68 at the same time.
                    State scaleValue = FloatAnimations.animateFloat(scale, AnimationSpecs.tween(420, 0, easing, 2), "lyric-line-scale", null, composer, 3072, 20);
                    State alphaValue = FloatAnimations.animateFloat(isCurrent ? 1.0f : 0.68f, AnimationSpecs.tween(420, 0, easing, 2), "lyric-line-alpha", null, composer, 3072, 20);
                    String text = item.text;
                    // Only non-current lines use the animated alpha; the current line takes
                    // lyricStyle.green directly.
                    long textColor = isCurrent ? lyricStyle.green : ColorOps.withAlpha(((Number) alphaValue.getValue()).floatValue(), lyricStyle.text);
                    FontWeight fontWeight = isCurrent ? FontWeight.Black : FontWeight.Normal;
                    TextStyle fontSize;
                    if (isCurrent) {
                        composer.startReplaceableGroup(1471761879);
                        fontSize = ((Typography) composer.consume(LocalTypography.Current)).unselectedText;
                    } else {
                        composer.startReplaceableGroup(1471763222);
                        fontSize = ((Typography) composer.consume(LocalTypography.Current)).accentText;
                    }
                    composer.endGroup(false);
                    boolean changedScale = composer.changed(scaleValue);
                    Object rememberedLayer = composer.rememberedValue();
                    // Empty is read once and shared by both remember checks below.
                    Object empty = ComposerDefaults.Empty;
                    // The layer callback is keyed on the scaleValue State object itself, not on
                    // its current value, and it reads the value when the layer runs.
                    if (changedScale || rememberedLayer == empty) {
                        rememberedLayer = new LyricsStateMapper(0, scaleValue);
                        composer.updateRememberedValue(rememberedLayer);
                    }
                    // The layer modifier is built first and the click modifier is chained onto it,
                    // so the text receives both.
                    Modifier scaleModifier = androidx.compose.ui.graphics.a_2.a(ModifierCompanion.Default, (Callback) rememberedLayer);
                    boolean changedItem = composer.changed(item) | composer.changed(onLineClick);
                    Object rememberedClick = composer.rememberedValue();
                    // Same remember rule as the static case; the only difference is that 1 instead
                    // of 0 is passed as the first ValueSetterAction argument.
                    if (changedItem || rememberedClick == empty) {
                        rememberedClick = new ValueSetterAction(1, item, onLineClick);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    ToastSheet.showText(text, androidx.compose.foundation.a_2.d(scaleModifier, false, null, (ClickAction) rememberedClick, 7), textColor, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, fontSize, composer, 0, 0, 65496);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

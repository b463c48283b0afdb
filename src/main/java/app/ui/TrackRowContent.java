/*
 * Renders a title and subtitle pair in one of two ways, chosen by kind. Kind 0 passes both strings
 * and the palette to PlayerScreen.showTrackRow. Kind 1 emits a padded column node with the title
 * in muted titleSmall and the subtitle in bold-black bodySmall using the text color. Both text
 * styles are read from the typography composition local at each composition.
 */
package app.ui;

import app.animation.LocalTypography;
import app.animation.ToastSheet;
import app.animation.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import app.format.Formatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangement;
import app.layout.MeasurePolicy;
import app.layout.RowColumnLayout;
import app.modifier.Alignment;
import app.modifier.ComposedModifiers;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeSetters;
import app.node.NodeFactory;
import app.node.NodeSetter;
import text.font.FontWeight;

public final class TrackRowContent implements Function2 {
    public final AppColors palette;
    public final String title;
    public final String subtitle;
    /**
     * 0 delegates to showTrackRow, and any other value builds the column inline.
     */
    public final int kind;

    /**
     * Sets kind 1, the inline column layout.
     */
    public TrackRowContent(String str, AppColors appColors, String str2) {
        this.kind = 1;
        this.title = str;
        this.palette = appColors;
        this.subtitle = str2;
    }

    /**
     * Sets kind 0, the delegating variant; the int argument is not stored.
     */
    public TrackRowContent(String str, String str2, AppColors appColors, int changed) {
        this.kind = 0;
        this.title = str;
        this.subtitle = str2;
        this.palette = appColors;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
        case 0: {
            Composer composer = (Composer) composerObj;
            ((Integer) flagsObj).getClass();
            // The flag value passed on comes from ComposeHelper.toDp(55), not from the caller's
            // flags.
            int changedFlags = ComposeHelper.toDp(55);
            PlayerScreen.showTrackRow(this.title, this.subtitle, this.palette, composer, changedFlags);
            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) flagsObj;
            // Bit 1 set, or bit 2 clear, means the body must run; otherwise a skipping composer
            // jumps past it.
            if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Padding of 11.48 is applied to the companion modifier, with no other modifiers.
            Modifier padded = androidx.compose.foundation.layout.a_2.g(ModifierCompanion.INSTANCE, 11.48F);
            // Children are spread evenly along the column's height and aligned to the start.
            MeasurePolicy columnPolicy = RowColumnLayout.measurePolicy(Arrangement.SpaceEvenly, Alignment.Start, composer, 6);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap scope = composer.currentCompositionLocalScope();
            Modifier wrappedPadded = ComposedModifiers.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.Constructor;
            // A new node is created on first composition and the existing one is reused afterward;
            // the setters below run in both cases.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelper.setValue(composer, columnPolicy, ComposeUiNodeSetters.SetMeasurePolicy);
            ComposeHelper.setValue(composer, scope, ComposeUiNodeSetters.SetResolvedCompositionLocals);
            NodeSetter setHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                Formatter.updateCompositeKey(hash, composer, hash, setHash);
            }
            ComposeHelper.setValue(composer, wrappedPadded, ComposeUiNodeSetters.SetModifier);
            AppColors colors = this.palette;
            long mutedColor = colors.muted;
            CompositionLocal typographyLocal = LocalTypography.local;
            // Typography is consumed separately for each text, so both read the current
            // composition local.
            Typography typography = (Typography) composer.consume(typographyLocal);
            TextStyle style = typography.titleSmall;
            ToastSheet.show(this.title, (Modifier) null, mutedColor, 0L, (FontWeight) null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
            long textColor = colors.text;
            Typography typography2 = (Typography) composer.consume(typographyLocal);
            TextStyle style2 = typography2.bodySmall;
            FontWeight weight = FontWeight.Black;
            // The subtitle uses FontWeight.Black in the normal text color, which sets it apart
            // from the muted title.
            ToastSheet.show(this.subtitle, null, textColor, 0L, weight, 0L, 0L, 0, false, 0, 0, style2, composer, 196608, 0, 65498);
            // Closes the node opened by startNode above.
            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        }
    }
}

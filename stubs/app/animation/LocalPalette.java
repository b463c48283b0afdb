// Bridge: app.animation.LocalPalette is material3's LocalTypography under another name; its value is
// the theme's typography as app.animation.TextPalette (computed from the real local).
package app.animation;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalPalette {
    public static final ProvidableCompositionLocal<TextPalette> key =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new TextPalette(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private LocalPalette() {
    }
}

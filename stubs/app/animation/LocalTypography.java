// Bridge: app.animation.LocalTypography is material3's LocalTypography under another name; its value
// is the theme's typography as app.animation.Typography (computed from the real local).
package app.animation;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTypography {
    public static final ProvidableCompositionLocal<Typography> Current =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new Typography(scope.getCurrentValue(TypographyKt.getLocalTypography())));
    public static final ProvidableCompositionLocal<Typography> local = Current;

    private LocalTypography() {
    }
}

// Bridge: material.MaterialLocals holds material3's composition locals under other names;
// typography is LocalTypography, its value the theme's typography as material.Typography.
package material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class MaterialLocals {
    public static final ProvidableCompositionLocal<Typography> typography =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> new Typography(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private MaterialLocals() {
    }
}

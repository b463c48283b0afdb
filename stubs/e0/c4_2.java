// Bridge: e0.c4_2 is material3's TypographyKt under its compiled name; a = LocalTypography.
package e0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c4_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private c4_2() {
    }
}

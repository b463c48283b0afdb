// Bridge: material.Typography is material3's Typography under another name (titleStyle =
// titleLarge); MaterialLocals.typography gives it from the theme's typography.
package material;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public final TextStyle titleStyle;

    public Typography(androidx.compose.material3.Typography real) {
        titleStyle = real.getTitleLarge();
    }
}

// Bridge: app.animation.TextPalette is material3's Typography under another name, with the style
// that the bodies read (color = labelMedium, a badge's text); LocalPalette gives it from the theme.
package app.animation;

import androidx.compose.ui.text.TextStyle;

public final class TextPalette {
    public final TextStyle color;

    public TextPalette(androidx.compose.material3.Typography real) {
        color = real.getLabelMedium();
    }
}

// Bridge: app.animation.Typography is material3's Typography under another name, with its styles
// under the names that the bodies read (titleStyle = titleLarge, accentText and selectedText =
// titleMedium, unselectedText = bodyMedium, lyricCurrent = labelMedium); LocalTypography gives it
// from the theme's typography.
package app.animation;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public final TextStyle titleStyle;
    public final TextStyle titleSmall;
    public final TextStyle bodySmall;
    public final TextStyle selectedText;
    public final TextStyle unselectedText;
    public final TextStyle accentText;
    public final TextStyle lyricCurrent;

    public Typography(androidx.compose.material3.Typography real) {
        titleStyle = real.getTitleLarge();
        titleSmall = real.getTitleSmall();
        bodySmall = real.getBodySmall();
        selectedText = real.getTitleMedium();
        unselectedText = real.getBodyMedium();
        accentText = real.getTitleMedium();
        lyricCurrent = real.getLabelMedium();
    }
}

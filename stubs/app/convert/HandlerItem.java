// Stand-in for a Compose span style as the text-saver copy in app/convert/ValueConverter (kind 8) builds it; the font weight is the library copy's text.font.FontWeight.
package app.convert;

public final class HandlerItem {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontFamily;
    public final Object fontFeature;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final app.style.Align baselineShift;
    public final app.style.Gradient textGeometricTransform;
    public final app.locale.TextDirection localeList;
    public final long background;
    public final app.style.Motion textDecoration;
    public final app.time.Easing shadow;
    /**
     * The mask is ignored here, whereas in SpanStyle's default-argument constructor its bits mark
     * the arguments left out, which then take their defaults.
     */
    public HandlerItem(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, Object fontFeature, String fontFeatureSettings, long letterSpacing, app.style.Align baselineShift, app.style.Gradient textGeometricTransform, app.locale.TextDirection localeList, long background, app.style.Motion textDecoration, app.time.Easing shadow, int mask) { this.color = color; this.fontSize = fontSize; this.fontWeight = fontWeight; this.fontStyle = fontStyle; this.fontFamily = fontFamily; this.fontFeature = fontFeature; this.fontFeatureSettings = fontFeatureSettings; this.letterSpacing = letterSpacing; this.baselineShift = baselineShift; this.textGeometricTransform = textGeometricTransform; this.localeList = localeList; this.background = background; this.textDecoration = textDecoration; this.shadow = shadow; }
}

// Stand-in for a Compose paragraph style as the text-saver copy in app/convert/ValueConverter (kind 7) builds it.
package app.convert;

/**
 * Only holds its arguments, unlike Compose's ParagraphStyle, which can also merge styles.
 */
public final class ButtonClickLambda {
    public final int spacing;
    public final int alignment;
    public final long time;
    public final app.style.Border border;
    public final ToggleValue toggle;
    public final app.style.Dimens dimens;
    public final int radius;
    public final int color;
    public final app.style.Tint tint;
    public ButtonClickLambda(int spacing, int alignment, long time, app.style.Border border, ToggleValue toggle, app.style.Dimens dimens, int radius, int color, app.style.Tint tint) { this.spacing = spacing; this.alignment = alignment; this.time = time; this.border = border; this.toggle = toggle; this.dimens = dimens; this.radius = radius; this.color = color; this.tint = tint; }
}

// Bridge: app.color.ComposeColor is Compose's Color under another name: a boxed packed colour
// (value), UNSET = Color.Unspecified, withAlpha = copy(alpha); Brushes turns a list of them into
// the real Colors.
package app.color;

public final class ComposeColor {
    public static final long UNSET = bridge.Graphics.Unspecified;
    public final long value;

    public ComposeColor(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return bridge.Graphics.withAlpha(alpha, color);
    }
}

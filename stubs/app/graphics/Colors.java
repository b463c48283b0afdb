// Bridge: app.graphics.Colors is Color's copy under another name; withAlpha(alpha, color) =
// color.copy(alpha).
package app.graphics;

public final class Colors {
    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        return bridge.Graphics.withAlpha(alpha, color);
    }
}

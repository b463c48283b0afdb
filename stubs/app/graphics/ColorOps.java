// Bridge: app.graphics.ColorOps is Compose's Color.copy(alpha) under another name, for packed colours.
package app.graphics;

public final class ColorOps {
    private ColorOps() {
    }

    public static long withAlpha(float alpha, long color) {
        return bridge.Graphics.withAlpha(alpha, color);
    }
}

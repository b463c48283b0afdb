// Bridge: app.draw.BlurModifiers is Compose's BlurKt under another name (blur by a radius in dp).
package app.draw;

import androidx.compose.ui.Modifier;

public final class BlurModifiers {
    private BlurModifiers() {
    }

    public static Modifier blur(Modifier modifier, float radius) {
        return bridge.Graphics.blur(modifier, radius);
    }
}

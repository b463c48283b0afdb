// Bridge: app.dimens.Dp.of(x) is RoundedCornerShape(x.dp) (the shape that ClipModifiers.clip takes).
package app.dimens;

import androidx.compose.ui.graphics.Shape;

public final class Dp {
    private Dp() {
    }

    public static Shape of(float radius) {
        return bridge.Graphics.roundedCorners(radius);
    }
}

// Bridge: app.color.Brushes is Compose's Brush.Companion under another name; linearGradient takes
// the colours as ComposeColor (or Color) values.
package app.color;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public final class Brushes {
    private Brushes() {
    }

    public static Brush linearGradient(List<?> colors) {
        List<Color> real = new ArrayList<>();
        for (Object color : colors) {
            real.add((Color) (color instanceof ComposeColor ? bridge.Graphics.box(((ComposeColor) color).value) : color));
        }
        return bridge.Graphics.linearGradient(real);
    }
}

// Bridge: a1.r_2 is Brush.Companion under its compiled name; g(colors) = linearGradient(colors).
package a1;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class r_2 {
    public static Brush g(List<?> colors) {
        List<Color> boxed = new ArrayList<>();
        for (Object color : colors) {
            boxed.add(color instanceof w_2 ? ((w_2) color).box() : (Color) color);
        }
        return bridge.Graphics.linearGradient(boxed);
    }
}

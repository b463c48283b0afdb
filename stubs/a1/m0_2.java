// Bridge: a1.m0_2 is Compose graphics' ColorKt (with RectangleShape merged in) under its compiled
// name: c(int) and d(long) = Color(argb), a_3 = RectangleShape.
package a1;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class m0_2 {
    public static final Shape a_3 = RectangleShapeKt.getRectangleShape();

    private m0_2() {
    }

    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}

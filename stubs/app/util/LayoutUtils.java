// Stand-in for Compose's text-layout helpers as the library copies app/text/EllipsisMarginSpan and
// app/painter/BitmapPainter name them.
package app.util;

import android.graphics.Paint;
import android.text.Layout;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** How far an ellipsized line reaches left of the layout: the room that it needs on the left. */
    public static float ellipsisStart(Layout layout, int line, Paint paint) {
        float left = layout.getLineLeft(line);
        return layout.getEllipsisCount(line) > 0 && left < 0.0f ? -left : 0.0f;
    }

    /** How far an ellipsized line reaches right of the layout's width, as a negative shift. */
    public static float ellipsisWidth(Layout layout, int line, Paint paint) {
        float overflow = layout.getLineRight(line) - layout.getWidth();
        return layout.getEllipsisCount(line) > 0 && overflow > 0.0f ? -overflow : 0.0f;
    }

    /** An integer size (width high, height low) as a float size packed the same way. */
    public static long toIntrinsicSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }
}

// Stand-in for Compose's draw context as the library copies in app/painter name it: the size of the
// drawing area (two floats packed in a long) and drawImage onto the scope's canvas.
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class DrawContext {
    public abstract long size();

    /** Draws the top-left srcSize region of image over dstSize pixels at the origin. */
    public static void drawImage(DrawScope drawScope, ImageBitmap image, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        Bitmap bitmap = image.bitmap;
        Paint paint = new Paint();
        paint.setAlpha(Math.round(alpha * 255));
        paint.setFilterBitmap(filterQuality != 0);
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.nativeColorFilter);
        }
        Rect src = new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        Rect dst = new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        drawScope.context.canvas.drawBitmap(bitmap, src, dst, paint);
    }
}

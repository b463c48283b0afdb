// Stand-in for Compose's Android ImageBitmap as the library copy app/painter/BitmapPainter names it.
package app.graphics;

import android.graphics.Bitmap;

public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

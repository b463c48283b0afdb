/*
 * Draws a bitmap region, whose width and height are packed into one long, stretched over the
 * current drawing area. The constructor checks that the packed source size fits the bitmap.
 * Painter.draw pushes alpha and color filter changes through applyAlpha and applyColorFilter,
 * which only store them. onDraw then reads the stored values and passes them to
 * DrawContext.drawImage, together with a destination size rounded from the context.
 */
package app.painter;

import app.geometry.PackedOffset;
import app.geometry.PackedSize;
import app.graphics.ColorFilter;
import app.graphics.DrawContext;
import app.graphics.DrawScope;
import app.graphics.ImageBitmap;
import app.logging.Logger;
import app.util.Formatter;
import app.util.LayoutUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    public ColorFilter appliedColorFilter;
    public final ImageBitmap image;
    public final long srcSize;
    public final long packedSize;
    public float alphaOverride = 1.0f;
    /**
     * Quality code read by onDraw and compared in equals; toString names 0 to 3 as None, Low,
     * Medium and High, so the default 1 prints as Low.
     */
    public int filterQuality = 1;

    public BitmapPainter(ImageBitmap image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        if (!(((int) 0) >= 0 && ((int) 0) >= 0)) {
            Logger.log("Failed requirement.");
            throw null;
        }
        // Width sits in the high 32 bits and height in the low 32; for example (100L << 32) | 50
        // unpacks to width 100 and height 50.
        int width = (int) (srcSize >> 32);
        int height = (int) (4294967295L & srcSize);
        // The source size must fit inside the bitmap
        if (!(width >= 0 && height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight())) {
            Logger.log("Failed requirement.");
            throw null;
        }
        this.packedSize = srcSize;
    }

    @Override // app.painter.Painter
    public final void applyAlpha(float alpha) {
        this.alphaOverride = alpha;
    }

    @Override // app.painter.Painter
    public final void applyColorFilter(ColorFilter colorFilter) {
        this.appliedColorFilter = colorFilter;
    }

    @Override // app.painter.Painter
    public final long getIntrinsicSize() {
        return LayoutUtils.toIntrinsicSize(this.packedSize);
    }

    @Override // app.painter.Painter
    public final void onDraw(DrawScope drawScope) {
        DrawContext context = drawScope.context;
        // The context size holds two float bit patterns. Each is rounded to an int and repacked,
        // with the low half masked so a negative height cannot sign-extend into the width bits. A
        // 99.6 by 40.2 area becomes (100L << 32) | 40.
        long packedSize = ((long) Math.round(Float.intBitsToFloat((int) (context.size() >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (context.size() & 4294967295L))) & 4294967295L);
        float alpha = this.alphaOverride;
        ColorFilter colorFilter = this.appliedColorFilter;
        int quality = this.filterQuality;
        DrawContext.drawImage(drawScope, this.image, this.srcSize, packedSize, alpha, colorFilter, quality, 328);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) o;
        ImageBitmap imageBitmap = bitmapPainter.image;
        // Equality uses only the image, the source size and the filter quality; alpha and color
        // filter are left out, and the offset comparison is between two constant zeros.
        return Intrinsics.areEqual(this.image, imageBitmap) && PackedOffset.equalsPacked(0L, 0L) && PackedSize.equalsPacked(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality;
    }

    @Override
    public final int hashCode() {
        // Mixes the image hash, a zero offset and the source size, then adds the filter quality,
        // so it covers the same fields equals compares.
        int iHashLongPair = Formatter.combineHash(Formatter.combineHash(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
        return Integer.hashCode(this.filterQuality) + iHashLongPair;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append(PackedOffset.toStringPacked(0L));
        sb.append(", srcSize=");
        sb.append(PackedSize.toStringPacked(this.srcSize));
        sb.append(", filterQuality=");
        int quality = this.filterQuality;
        sb.append((Object) (quality == 0 ? "None" : quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}

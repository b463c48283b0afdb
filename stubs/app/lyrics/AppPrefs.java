// Stand-in for an R8-merged Compose class that the library copies use under this name: kind 11 is
// the font loader that text/font/AndroidFontFamilyResolver keeps (value holds no loader here);
// the draw-transform kind insets the drawing area of a CanvasDrawContext (app/painter/Painter).
package app.lyrics;

import app.graphics.CanvasDrawContext;

public final class AppPrefs {
    public final int kind;
    public final Object value;

    public AppPrefs(int kind) {
        this(kind, null);
    }

    public AppPrefs(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Moves the origin by (left, top) and shrinks the area by left + right and top + bottom. */
    public final void inset(float left, float top, float right, float bottom) {
        CanvasDrawContext context = (CanvasDrawContext) this.value;
        context.canvas.translate(left, top);
        float width = Float.intBitsToFloat((int) (context.size() >> 32)) - left - right;
        float height = Float.intBitsToFloat((int) (context.size() & 4294967295L)) - top - bottom;
        context.setSize(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L));
    }
}

/*
 * Base for drawable content: subclasses store alpha and color filter in the apply hooks, report an
 * intrinsic size and paint in onDraw. draw is the entry point: it forwards only changed values,
 * shrinks the drawing area to the requested size, paints, and then restores the area.
 */
package app.painter;

import app.geometry.LayoutDirection;
import app.graphics.CanvasDrawContext;
import app.graphics.ColorFilter;
import app.graphics.DrawCache;
import app.graphics.DrawScope;
import app.lyrics.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public abstract class Painter {
    public float alpha = 1.0f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public DrawCache drawCache;
    public ColorFilter colorFilter;

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope drawScope);

    public final void draw(DrawScope drawScope, long size, float alpha, ColorFilter colorFilter) {
        CanvasDrawContext canvasDrawContext = drawScope.context;
        // Comparing with the cached value makes applyAlpha run once per change rather than on
        // every frame; the cache is updated only after the hook returns.
        if (this.alpha != alpha) {
            applyAlpha(alpha);
            this.alpha = alpha;
        }
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            applyColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // Example: a 200 by 100 context drawn at size 150 by 80 gives insets of 50 on the right
        // and 20 at the bottom, so onDraw sees a 150 by 80 area anchored at the top left.
        float insetRight = Float.intBitsToFloat((int) (canvasDrawContext.size() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float insetBottom = Float.intBitsToFloat((int) (canvasDrawContext.size() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        ((AppPrefs) canvasDrawContext.transform.target).inset(0.0f, 0.0f, insetRight, insetBottom);
        // Zero alpha or an empty size skips onDraw, but the inset applied above is still undone
        // afterwards.
        if (alpha > 0.0f) {
            // If onDraw throws, the catch undoes the inset before rethrowing, so the transform
            // does not stay shrunk.
            try {
                if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
                    onDraw(drawScope);
                }
            } catch (Throwable th) {
                ((AppPrefs) canvasDrawContext.transform.target).inset(-0.0f, -0.0f, -insetRight, -insetBottom);
                throw th;
            }
        }
        ((AppPrefs) canvasDrawContext.transform.target).inset(-0.0f, -0.0f, -insetRight, -insetBottom);
    }
}

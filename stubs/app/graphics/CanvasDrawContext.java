// Stand-in for Compose's canvas draw context as the library copies in app/painter name it: an
// Android canvas, the size of the drawing area, and the transform that insets it.
package app.graphics;

import android.graphics.Canvas;

import app.lyrics.AppPrefs;

public final class CanvasDrawContext extends DrawContext {
    public final Canvas canvas;
    public final Transform transform;
    private long size;

    public static final class Transform {
        public final Object target;

        Transform(Object target) {
            this.target = target;
        }
    }

    public CanvasDrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new Transform(new AppPrefs(0, this));
    }

    @Override
    public final long size() {
        return this.size;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}

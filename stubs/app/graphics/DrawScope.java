// Stand-in for Compose's DrawScope as the library copies in app/painter name it.
package app.graphics;

import app.geometry.LayoutDirection;

public final class DrawScope {
    public final CanvasDrawContext context;
    public final LayoutDirection layoutDirection;

    public DrawScope(CanvasDrawContext context, LayoutDirection layoutDirection) {
        this.context = context;
        this.layoutDirection = layoutDirection;
    }

    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }
}

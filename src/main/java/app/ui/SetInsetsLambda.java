/*
 * Sets a graphics layer's scale, opacity and vertical offset from three floats. left becomes both
 * scaleX and scaleY, top becomes alpha, and right becomes translationY.
 */
package app.ui;

public final class SetInsetsLambda implements x4.l_2 {
    public final float left;
    public final float top;
    public final float right;

    public SetInsetsLambda(float f, float f2, float f3) {
        this.left = f;
        this.top = f2;
        this.right = f3;
    }

    @Override
    public final Object h(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope scope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        scope.getClass();
        scope.setScaleX(this.left);
        scope.setScaleY(this.left);
        scope.setAlpha(this.top);
        scope.setTranslationY(this.right);
        return kotlin.Unit.INSTANCE;
    }
}

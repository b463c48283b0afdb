/*
 * Configures a graphics layer: shadow elevation comes from the fixed value given at construction,
 * and both scale axes from animatedState's current value, read each time the block runs.
 */
package app.ui;

public final class SliderStyleSetter implements x4.l_2 {
    public final float fixedValue;
    public final androidx.compose.runtime.State animatedState;

    public SliderStyleSetter(float f, androidx.compose.runtime.State state) {
        fixedValue = f;
        animatedState = state;
    }

    @Override
    public final Object h(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        layerScope.getClass();
        layerScope.setShadowElevation(fixedValue);
        androidx.compose.runtime.State state = this.animatedState;
        // Both axes read the same state, so a value of 1.2 sets scaleX and scaleY to 1.2. A value
        // that is not a Number throws ClassCastException.
        layerScope.setScaleX(((Number) state.getValue()).floatValue());
        layerScope.setScaleY(((Number) state.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Writes an animated float from a State into a graphics layer scope each time the layer callback
 * runs. invoke casts its argument to GraphicsLayerScope, reads the State, and sets either alpha or
 * both scale axes, depending on the case fixed at construction. The State is read at call time
 * rather than when the object is built, so each run sees the value current at that moment.
 */
package app.ui;

import app.function.Callback;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * Graphics layer block driven by an animated value.
 *
 * <p>{@code caseIndex} 0 applies the value as alpha; any other value applies it as scale.
 */
public final class LyricLayerBlock implements Callback {

    /**
     * Chooses the branch in invoke and is checked on every call.
     */
    public final int caseIndex;
    /**
     * getValue() must return a Number; the same State feeds alpha in case 0 and scale in every
     * other case.
     */
    public final State scaleState;

    public LyricLayerBlock(State scaleState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scaleState = scaleState;
    }

    @Override
    public final Object invoke(Object p1) {
        int index = this.caseIndex;
        // The argument must be a GraphicsLayerScope, or this cast throws ClassCastException.
        GraphicsLayerScope layerScope = (GraphicsLayerScope) p1;
        switch (index) {
            case 0:
                layerScope.setAlpha(((Number) scaleState.getValue()).floatValue());
                break;
            case 1: {
                State state = scaleState;
                // X and Y each call getValue, so both axes receive the same number; for example,
                // 1.08 gives a uniform 1.08 scale.
                layerScope.setScaleX(((Number) state.getValue()).floatValue());
                layerScope.setScaleY(((Number) state.getValue()).floatValue());
                break;
            }
            default: {
                State state = scaleState;
                layerScope.setScaleX(((Number) state.getValue()).floatValue());
                layerScope.setScaleY(((Number) state.getValue()).floatValue());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

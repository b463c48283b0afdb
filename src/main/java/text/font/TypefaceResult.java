/*
 * Wraps a created Typeface as a Compose State whose getValue returns it; this constructor always
 * marks the result cacheable.
 */
package text.font;

import android.graphics.Typeface;

import androidx.compose.runtime.State;

public final class TypefaceResult implements State {

    public final Object value;
    public final boolean cacheable;

    public TypefaceResult(Typeface typeface) {
        this.value = typeface;
        this.cacheable = true;
    }

    public final Object getValue() {
        return this.value;
    }
}

/*
 * Keeps the suspended state of PlayerScreen.resolveSource: m stores the resumed result, sets the
 * sign bit of label and re-enters resolveSource with only this object.
 */
package app.ui;

import app.codec.Song;
import java.io.IOException;

// Continuation state for PlayerScreen.resolveSource.
public final class LyricsFetchContinuation extends q4.c_2 {
    public Song fetchState;
    public Object result;
    public int label;

    public LyricsFetchContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayerScreen.resolveSource(null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}

/*
 * Keeps resume state for a suspend call: m records the result, sets label's sign bit, and
 * re-enters PlayerScreen.fetchHeroData with nulls and this object last.
 */
package app.ui;

public final class PlaylistResumeContinuation extends q4.c_2 {
    public app.codec.Song playlistState;
    public Object result;
    public int label;

    public PlaylistResumeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayerScreen.fetchHeroData(null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}

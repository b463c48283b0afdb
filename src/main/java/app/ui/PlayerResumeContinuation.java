/*
 * Keeps resume state for a suspend call: m records the result, sets label's sign bit, and
 * re-enters PlayerScreen.getOrFetchHero with nulls and this object last.
 */
package app.ui;

public final class PlayerResumeContinuation extends q4.c_2 {
    public String title;
    public Object result;
    public int label;

    public PlayerResumeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayerScreen.getOrFetchHero(null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}

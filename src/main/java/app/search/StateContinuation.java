/*
 * Keeps NeteaseSource.request's resumed result: m stores it, sets the sign bit of state, and calls
 * request again with a null argument and this continuation.
 */
package app.search;

public final class StateContinuation extends q4.c_2 {
    public Object result;
    public int state;
    public final NeteaseSource owner;

    public StateContinuation(NeteaseSource source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return NeteaseSource.request(this.owner, null, this);
    }
}

/*
 * Resumption object for the owning lyrics provider's fetch method. m records the result, sets the
 * top bit of flags, and calls that fetch again with null arguments and itself.
 */
package app.search;

public final class HandlerContinuation extends q4.c_2 {
    public Object result;
    public int flags;

    public final TidalLyricsProvider owner;

    public HandlerContinuation(TidalLyricsProvider owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.flags |= 0x80000000;

        return owner.fetchFromLrclib(null, null, null, null, this);
    }
}

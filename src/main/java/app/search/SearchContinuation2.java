/*
 * Holds MultiSourceProvider.search's query and source across a suspension. m saves the resumed
 * result, sets the sign bit of state, and calls search again, passing itself as the continuation.
 */
package app.search;

import app.codec.MusicSource;

public final class SearchContinuation2 extends q4.c_2 {
    public String query;
    public MusicSource source;
    public Object result;
    public int state;
    public final MultiSourceProvider owner;

    public SearchContinuation2(MultiSourceProvider provider, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = provider;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.search(null, null, this);
    }
}

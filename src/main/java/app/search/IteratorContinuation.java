/*
 * Resumption object for FallbackMusicSource.search, with fields for a name, an iterator and a
 * music source that the owner can carry across resumptions. m records the result, sets the top bit
 * of flags and calls search again with null arguments and itself.
 */
package app.search;

import app.codec.MusicSource;

import java.util.Iterator;

public final class IteratorContinuation extends q4.c_2 {
    public Object result;
    public int flags;

    // live state
    public String name;
    public Iterator iterator;
    public MusicSource source;

    public final FallbackMusicSource owner;

    public IteratorContinuation(FallbackMusicSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.flags |= 0x80000000;

        return owner.search(null, null, this);
    }
}

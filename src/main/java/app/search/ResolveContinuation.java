/*
 * Holds the suspended state of MultiSourceProvider.resolveTrack between resumptions. The song,
 * source and quality fields keep its locals. m stores the resumed result, sets the sign bit of
 * state, and calls resolveTrack again with null arguments and this continuation.
 */
package app.search;

import java.io.IOException;

import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.Song;

public final class ResolveContinuation extends q4.c_2 {
    public Song song;
    public MusicSource source;
    public Quality quality;
    public Object result;
    public int state;
    public final MultiSourceProvider owner;

    public ResolveContinuation(MultiSourceProvider provider, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = provider;
    }

    @Override
    public final Object m(Object result) throws IOException {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveTrack(null, null, null, this);
    }
}

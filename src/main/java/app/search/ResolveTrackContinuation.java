/*
 * Holds the suspended state of MultiSourceProvider.resolveSong between resumptions, keeping the
 * song and its resolved detail. m saves the resumed result, sets the sign bit of state, and calls
 * resolveSong again with this continuation.
 */
package app.search;

import java.io.IOException;

import app.codec.Song;
import app.codec.SongDetail;

public final class ResolveTrackContinuation extends q4.c_2 {
    public Song song;
    public SongDetail resolvedSong;
    public Object result;
    public int state;
    public final MultiSourceProvider owner;

    public ResolveTrackContinuation(MultiSourceProvider provider, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = provider;
    }

    @Override
    public final Object m(Object result) throws IOException {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveSong(null, null, null, null, this);
    }
}

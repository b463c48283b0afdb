/*
 * Holds resumption state for FallbackMusicSource.resolveTrack: a song, quality, song detail and
 * iterator the owner can carry across resumptions. m feeds the resumed result back into that
 * method.
 */
package app.search;

import app.codec.Quality;
import app.codec.Song;
import app.codec.SongDetail;

import java.util.Iterator;

public final class ContinuationState extends q4.c_2 {
    public Object result;
    public int flags;

    // live state
    public Song request;
    public Quality session;
    public SongDetail options;
    public Iterator iterator;

    // owner
    public final FallbackMusicSource owner;

    public ContinuationState(FallbackMusicSource owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Sets the top bit of flags while keeping the lower ones, then re-enters
        // owner.resolveTrack with null arguments and this object as the continuation.
        this.flags |= 0x80000000;

        // call owner.resolveTrack(null, null, null, this)
        return owner.resolveTrack(null, null, null, this);
    }
}

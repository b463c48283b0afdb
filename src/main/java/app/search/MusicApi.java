/*
 * Declares what a searchable line adds to app.search.MusicSource: reporting its LineType,
 * searching by keyword and source, and resolving a stub Song at a quality. Both operations finish
 * through a continuation.
 */
package app.search;

import java.io.IOException;

import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.Song;

public interface MusicApi extends app.search.MusicSource {

    LineType getProvider();

    Object resolveTrack(
        Song stub,
        MusicSource source,
        Quality quality,
        kotlin.coroutines.Continuation continuation
    );

    Object search(
        String keyword,
        MusicSource source,
        kotlin.coroutines.Continuation continuation
    );
}

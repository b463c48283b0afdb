/*
 * Adds two continuation-passing calls to MusicSource, handleStream and finishStream, each taking a
 * song and a quality.
 */
package app.search;

import app.codec.Quality;
import app.codec.Song;

public interface StreamHandler extends MusicSource {
    Object handleStream(Song meta, Quality format, kotlin.coroutines.Continuation continuation);

    Object finishStream(Song meta, Quality format, kotlin.coroutines.Continuation continuation);
}

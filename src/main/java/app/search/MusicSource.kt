package app.search

import app.codec.LineType
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail

/**
 * A line's source: searching a platform by keyword and resolving a song to its play URL, cover
 * and lyrics. Kotlin callers name it SearchSource too; the Java sources reach it through MusicApi,
 * which extends it. A source gives its line either as provider (the Java sources' getProvider) or
 * as lineType; each reads the other.
 */
interface MusicSource {
    val provider: LineType
        get() = lineType

    val lineType: LineType
        get() = provider

    suspend fun search(keyword: String, source: app.codec.MusicSource): List<Song>

    suspend fun resolveTrack(song: Song, source: app.codec.MusicSource, quality: Quality): SongDetail
}

package app.search

import app.codec.MusicSource
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.codec.copy

/**
 * Comprehensive line 2's resolve: with a platform, the play URL (types=url) with the cover and
 * lyric; without one, the cover and lyric alone (SongInfoLoader.loadCoverAndLyric).
 */
class CoroutineTask private constructor(
    private val source: NeteaseSource,
    private val song: Song,
    private val quality: Quality,
    private val withUrl: Boolean,
) {
    constructor(source: NeteaseSource, song: Song, platform: MusicSource, quality: Quality) : this(source, song, quality, true)

    constructor(song: Song, quality: Quality, source: NeteaseSource) : this(source, song, quality, false)

    suspend operator fun invoke(): SongDetail {
        val detail = SongInfoLoader(song, quality, ParamSongApi(source)).loadCoverAndLyric()
        return if (withUrl) detail.copy(playUrl = StreamFinishTask(song, quality, source).playUrl()) else detail
    }
}

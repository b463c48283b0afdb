package app.search

import app.codec.MusicSource
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.codec.copy

/**
 * Comprehensive line 2's resolve, as resolveTrack and as handleStream (the detail that findBestMatch
 * plays): the play URL (types=url) with the cover and lyric (SongInfoLoader.loadCoverAndLyric).
 */
class CoroutineTask private constructor(
    private val source: NeteaseSource,
    private val song: Song,
    private val quality: Quality,
) {
    constructor(source: NeteaseSource, song: Song, platform: MusicSource, quality: Quality) : this(source, song, quality)

    constructor(song: Song, quality: Quality, source: NeteaseSource) : this(source, song, quality)

    suspend operator fun invoke(): SongDetail = SongInfoLoader(song, quality, ParamSongApi(source)).loadCoverAndLyric()
        .copy(playUrl = StreamFinishTask(song, quality, source).playUrl())
}

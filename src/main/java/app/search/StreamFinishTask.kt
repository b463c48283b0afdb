package app.search

import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail

/** Comprehensive line 2's play URL at a quality (types=url with br), as a detail of its own. */
class StreamFinishTask(private val song: Song, private val quality: Quality, private val source: NeteaseSource) {
    suspend fun playUrl(): String? = runCatching {
        val api = ParamSongApi(source)
        val json = api.request(linkedMapOf("types" to "url", "source" to song.source.name, "id" to song.urlId, "br" to quality.bitrate.toString()))
        api.pickString(json, listOf("url", "src", "play_url", "playUrl", "link"))
    }.getOrNull()

    suspend operator fun invoke(): SongDetail =
        SongDetail(song, playUrl(), song.coverUrl, null, null, quality, source.provider, song.siteRoute, song.fallbackNotice)
}

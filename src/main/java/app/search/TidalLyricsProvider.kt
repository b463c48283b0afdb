package app.search

import app.codec.LineType
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.net.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Stable line 1's source under the name that PlayerScreen builds it by. */
typealias StableLineSource = TidalLyricsProvider

/**
 * Stable line 1 (LineType.STABLE_LINE1): search through TidalSource, a song resolved to its HLS
 * manifest URL, its cover and its lyrics (the API's, else lrclib's).
 */
class TidalLyricsProvider(val network: NetworkClient) : MusicSource {
    val client = TidalClient(network)
    val source = TidalSource(client)

    override val lineType: LineType
        get() = LineType.STABLE_LINE1

    /** TidalSource's search (ResumableTask's case 8), on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun search(keyword: String, source: app.codec.MusicSource): List<Song> =
        withContext(Dispatchers.IO) { app.lyrics.ResumableTask(this@TidalLyricsProvider.source, keyword.trim(), 8)(null) as List<Song> }

    override suspend fun resolveTrack(song: Song, source: app.codec.MusicSource, quality: Quality): SongDetail =
        withContext(Dispatchers.IO) {
            val playUrl = TidalClient.fetchManifestUrl(client, song.urlId.ifBlank { song.id })
            val coverUrl = song.coverUrl ?: song.picId?.takeIf { it.startsWith("http") }
            val lyric = TidalClient.fetchLyrics(client, song.id, song.name, song.artist, song.album, song.durationSeconds)
            val cover = coverUrl?.let { runCatching { ContentSource.loadBitmap(null, it) }.getOrNull() }
            SongDetail(song, playUrl, coverUrl, cover, lyric, quality, lineType, song.siteRoute, song.fallbackNotice)
        }

    /** GETs a URL of the API with the access token. */
    suspend fun getWithAuth(url: String?): String = client.getAuthorized(requireNotNull(url))

    /** lrclib's lyrics by title, artist, album and duration; null when it has none. */
    suspend fun fetchFromLrclib(title: String?, artist: String?, album: String?, durationSeconds: Int?): String? =
        lrclibLyrics(network, title, artist, album, durationSeconds)

    companion object {
        /** An LRC time tag such as [01:23.45]: lyrics with one are synced. */
        @JvmField
        val pattern: Regex = LRC_TIME_TAG

        @JvmStatic
        fun urlEncode(text: String): String = NeteaseSource.percentEncode(text)
    }
}

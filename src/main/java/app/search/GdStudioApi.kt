package app.search

import android.graphics.Bitmap
import app.codec.LineType
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.Song
import app.codec.SongDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The site line (LineType.SITE): signed form POSTs to a SiteRoute's api.php through SiteSource
 * (types=search, autosource, url, pic and lyric), run on the IO dispatcher.
 */
@Suppress("UNCHECKED_CAST")
class GdStudioApi : MusicSource {
    @JvmField
    val site: LineType = LineType.SITE

    private val requests = SiteSource()

    override val lineType: LineType
        get() = site

    /** The signature s that the route's server checks: see SiteSource.signature. */
    fun computeSignature(keyword: String, host: String, time: Long): String = SiteSource.signature(keyword, host, time)

    /** The search on the route: SongSearchContinuation's case 0 (SiteSource.search), on the IO dispatcher. */
    suspend fun search(route: SiteRoute, keyword: String, source: app.codec.MusicSource): List<Song> =
        withContext(Dispatchers.IO, SongSearchContinuation(this, route, keyword, source, null, 0) as suspend CoroutineScope.() -> List<Song>)

    override suspend fun search(keyword: String, source: app.codec.MusicSource): List<Song> =
        search(SiteRoute.DOMESTIC, keyword, source)

    /** The song's play URL, cover and lyric on the route: ResolveRequest's kind 0 (SiteSource.resolve), on the IO dispatcher. */
    suspend fun resolveTrack(song: Song, route: SiteRoute, quality: Quality): SongDetail =
        withContext(Dispatchers.IO, ResolveRequest(song, requests, quality, route, null) as suspend CoroutineScope.() -> SongDetail)

    override suspend fun resolveTrack(song: Song, source: app.codec.MusicSource, quality: Quality): SongDetail =
        resolveTrack(song, song.siteRoute ?: SiteRoute.DOMESTIC, quality)

    /** Finds the song on the site by name, artist and album (types=autosource): ApiTask's case 1, on the IO dispatcher. */
    suspend fun resolve(song: Song, source: app.codec.MusicSource, quality: Quality): SongDetail =
        withContext(Dispatchers.IO, ApiTask(song, this, quality, null, 1) as suspend CoroutineScope.() -> SongDetail?)
            ?: throw IllegalStateException("site line: no match for " + song.name)

    companion object {
        @JvmStatic
        fun urlEncode(text: String): String = NeteaseSource.percentEncode(text)

        @JvmStatic
        fun getServerTime(api: GdStudioApi, route: SiteRoute): Long = SiteSource.requestTime(api, route)

        @JvmStatic
        fun postForm(api: GdStudioApi, route: SiteRoute, body: String): String = SiteSource.fetch(api, route, body)

        @JvmStatic
        fun unwrapPayload(text: String): String = ContentSource.cleanResponse(text)

        @JvmStatic
        fun firstNonBlank(json: JSONObject, vararg keys: String): String? = ContentSource.firstString(json, *keys)

        @JvmStatic
        fun findSourceByCode(code: String?): app.codec.MusicSource? = SiteSource.findSourceByCode(code)

        @JvmStatic
        fun parseDurationSeconds(json: JSONObject): Int? = NeteaseSource.parseDuration(json)

        /** A cover URL from a cover value that is a URL; null for a bare id. */
        @JvmStatic
        fun buildCoverUrl(raw: String, source: app.codec.MusicSource): String? = SiteSource.directCoverUrl(raw, source)

        /** A play or cover URL as it can be fetched; null for a value that is no URL. */
        @JvmStatic
        fun buildResourceUrl(raw: String, source: app.codec.MusicSource): String? = SiteSource.normalizeUrl(raw, source)

        @JvmStatic
        fun downloadBitmap(url: String): Bitmap? = ContentSource.loadBitmap(null, url)
    }
}

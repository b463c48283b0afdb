package app.search

import android.graphics.Bitmap
import app.codec.LineType

/** A line whose songs SongInfoLoader resolves: UrlSongApi or ParamSongApi. */
sealed interface SongApi

/** The API line's requests (ContentSource): GET api.php with its query, headers and key search. */
@Suppress("UNCHECKED_CAST")
class UrlSongApi(val source: ContentSource) : SongApi {
    val label: LineType get() = source.provider

    suspend fun httpGet(url: String, headers: Map<String, String>): String =
        requireNotNull((source.fetcher as suspend (String, Map<String, String>) -> String?)(url, headers)) { "API line: no answer" }

    fun buildUrl(params: Map<String, String>): String = ContentSource.buildUrl(source, params)

    fun headers(): Map<String, String> = ContentSource.buildHeaders(source) as Map<String, String>

    fun pickString(json: String, keys: List<String>): String? = ContentSource.parseResponse(source, json, keys)

    fun loadBitmap(url: String): Bitmap? = ContentSource.loadBitmap(source, url)
}

/** Comprehensive line 2's requests (NeteaseSource): the GD protocol's parameters on its music-api. */
class ParamSongApi(val source: NeteaseSource) : SongApi {
    val label: LineType get() = source.provider

    suspend fun request(params: LinkedHashMap<String, String>): String = requireNotNull(source.request(params)) { "comprehensive line 2: no answer" }

    fun pickString(json: String, keys: List<String>): String? = NeteaseSource.findString(json, keys)

    fun parseLyric(json: String): String? = NeteaseSource.extractLyric(json)
}

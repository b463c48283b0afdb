package app.search

import app.net.NetworkClient
import org.json.JSONObject

/**
 * Stable line 1's API client (the Tidal proxy): an access token that is reused until it expires,
 * a track's playback manifest (an HLS playlist URL) and its lyrics, with lrclib as the fallback.
 */
class TidalClient(private val network: NetworkClient) {
    val baseUrl: String = ApiBase.of("https://stable-line.example")
    private val tokenUrl: String = ApiBase.of("https://stable-line.example/v1/oauth2/token")

    @Volatile
    private var token: StableLine1Token? = null

    /** The current token's value, fetched again once the one held has expired. */
    suspend fun fetchAccessToken(): String {
        val held = token
        if (held != null && System.currentTimeMillis() < held.expiresAtMillis) return held.value
        val body = network.post(
            tokenUrl,
            "grant_type=client_credentials",
            mapOf("Content-Type" to "application/x-www-form-urlencoded", "Accept" to "application/json")
        )
        val json = JSONObject(body.trim())
        val value = json.optString("access_token")
        check(value.isNotBlank()) { "stable line 1: no access token" }
        val fresh = StableLine1Token(value, System.currentTimeMillis() + json.optLong("expires_in", 0L) * 1000L)
        token = fresh
        return fresh.value
    }

    /** GETs a URL of the API with the access token. */
    suspend fun getAuthorized(url: String): String =
        network.get(url, mapOf("Authorization" to "Bearer " + fetchAccessToken(), "Accept" to "application/vnd.api+json"))

    companion object {
        /** The track's playback manifest: the URL of its HLS playlist. */
        @JvmStatic
        suspend fun fetchManifestUrl(client: TidalClient, trackId: String?): String {
            val id = requireNotNull(trackId) { "no track id" }
            val body = client.getAuthorized(client.baseUrl + "/openapi/v2/trackManifests/" + NeteaseSource.percentEncode(id) + "?countryCode=US")
            val uri = JSONObject(body).optJSONObject("data")?.optJSONObject("attributes")?.optString("uri")
            check(!uri.isNullOrBlank()) { "stable line 1: no manifest for $id" }
            return uri
        }

        /**
         * The track's lyrics from the API; when it has none, lrclib's by title, artist, album and
         * duration. Null when neither has any.
         */
        @JvmStatic
        suspend fun fetchLyrics(client: TidalClient, trackId: String?, title: String?, artist: String?, album: String?, durationSeconds: Int?): String? {
            val own = runCatching {
                val body = client.getAuthorized(client.baseUrl + "/openapi/v2/lyrics/" + NeteaseSource.percentEncode(trackId.orEmpty()) + "?countryCode=US")
                val attributes = JSONObject(body).optJSONObject("data")?.optJSONObject("attributes")
                attributes?.optString("lrcText")?.takeUnless { it.isBlank() } ?: attributes?.optString("text")?.takeUnless { it.isBlank() }
            }.getOrNull()
            return own ?: runCatching { lrclibLyrics(client.network, title, artist, album, durationSeconds) }.getOrNull()
        }
    }
}

/** lrclib's /api/get: its synced lyrics when they carry LRC time tags, else its plain ones. */
internal suspend fun lrclibLyrics(network: NetworkClient, title: String?, artist: String?, album: String?, durationSeconds: Int?): String? {
    if (title.isNullOrBlank()) return null
    val query = buildList {
        add("track_name=" + NeteaseSource.percentEncode(title))
        if (!artist.isNullOrBlank()) add("artist_name=" + NeteaseSource.percentEncode(artist))
        if (!album.isNullOrBlank()) add("album_name=" + NeteaseSource.percentEncode(album))
        if (durationSeconds != null) add("duration=$durationSeconds")
    }.joinToString("&")
    val json = JSONObject(network.get(ApiBase.of("https://lrclib.net/api/get") + "?" + query).trim())
    val synced = json.optString("syncedLyrics")
    if (LRC_TIME_TAG.containsMatchIn(synced)) return synced
    return json.optString("plainLyrics").takeUnless { it.isBlank() || it == "null" }
}

/** An LRC time tag such as [01:23.45]: lyrics with one are synced. */
internal val LRC_TIME_TAG = Regex("""\[(\d{1,2}):(\d{2})(?:[.:](\d{1,3}))?]""")


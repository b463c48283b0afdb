/*
 * Implements StreamHandler for the Netease source by running each operation's task object on the
 * IO dispatcher and passing this instance to it. The instance holds a fixed base URL, two network
 * functions and the line level stamped on songs: client takes one URL, and http takes a URL and a
 * body. The companion holds stateless JSON helpers that NeteaseFetch also uses: JSONP unwrapping,
 * first non-blank field lookup, recursive string search, lyric extraction and duration parsing.
 */
package app.search

import app.codec.LineType
import app.codec.MusicSource
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.music.fetch.MusicRequestTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class NeteaseSource : StreamHandler {

    val baseUrl = ApiBase.of("http://203.0.113.10:18080/music-api")

    /**
     * Both network helpers are cast to plain suspend function types so the code below can call
     * them directly with their arguments.
     */
    val client = HttpFetchContinuation(2, null, 5) as suspend (String) -> String?

    val http = HttpFetch(3, null, 2) as suspend (String, String) -> String

    val level: LineType = LineType.COMPREHENSIVE4

    /**
     * The provider reported to callers is always the same fixed level that NeteaseFetch writes
     * into each Song's line.
     */
    override val provider: LineType get() = level

    override suspend fun search(keyword: String, source: MusicSource): List<Song> = withContext(Dispatchers.IO) {
        MusicRequestTask(source, keyword, this@NeteaseSource)()
    }

    /**
     * resolveTrack and handleStream build CoroutineTask with different argument orders, and only
     * resolveTrack also passes the source.
     */
    override suspend fun resolveTrack(song: Song, source: MusicSource, quality: Quality): SongDetail =
        withContext(Dispatchers.IO) { CoroutineTask(this@NeteaseSource, song, source, quality)() }

    override suspend fun finishStream(song: Song, quality: Quality): Any =
        withContext(Dispatchers.IO) { StreamFinishTask(song, quality, this@NeteaseSource)() }

    override suspend fun handleStream(song: Song, quality: Quality): Any =
        withContext(Dispatchers.IO) { CoroutineTask(song, quality, this@NeteaseSource)() }

    /**
     * Keys keep the map's insertion order. Any failure other than cancellation, including while
     * building the query, surfaces as the same IllegalStateException with a fixed message.
     */
    internal suspend fun request(params: LinkedHashMap<String, String>): String? = try {
        // Every key and value is percent-encoded separately, so an '&' or '=' inside a value
        // cannot split the query.
        val qs = params.entries.joinToString("&") { (k, v) ->
            "${percentEncode(k)}=${percentEncode(v)}"
        }
        // A null from client is returned unchanged; only a thrown exception becomes the
        // IllegalStateException.
        client("$baseUrl?$qs")
    } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so coroutine cancellation is not turned into an
        // unavailable-line error.
        throw e
    } catch (e: Throwable) {
        throw IllegalStateException("当前线路不可用", e)
    }

    companion object {
        /** The GD-protocol request as the compiled frame (StateContinuation) calls it. */
        @JvmStatic suspend fun request(source: NeteaseSource, params: LinkedHashMap<String, String>): String? = source.request(params)

        // Percent-encodes every byte except the unreserved characters A-Z, a-z, 0-9, '-', '_', '.', '~'.
        @JvmStatic fun percentEncode(s: String): String {
            val b = StringBuilder()
            for (byte in s.toByteArray(Charsets.UTF_8)) {
                // Bytes are signed in Kotlin, so masking maps them to 0..255; the byte -61 becomes
                // 195 and is written as %C3.
                val c = byte.toInt() and 0xFF
                when (c) {
                    in 'A'.code..'Z'.code,
                    in 'a'.code..'z'.code,
                    in '0'.code..'9'.code,
                    '-'.code, '_'.code, '.'.code, '~'.code,
                    -> b.append(c.toChar())
                    else -> b.append('%').append("%02X".format(c))
                }
            }
            return b.toString()
        }

        // Values above 10000 are taken as milliseconds, smaller ones as seconds.
        fun parseDuration(o: JSONObject): Int? {
            val raw = firstString(o, "duration", "durationSeconds", "time", "interval", "dt") ?: return null
            val n = raw.toLongOrNull() ?: return null
            // For example, 215000 becomes 215 seconds and 240 stays 240, while exactly 10000 is
            // still read as seconds.
            return if (n > 10000) (n / 1000).toInt() else n.toInt()
        }

        fun extractLyric(rawJson: String): String? {
            // Blank or empty input gives null at once, without any parsing.
            val t = unwrapJson(rawJson.trim()).ifEmpty { return null }
            // Text that is not a JSON object falls back to a broader search that also accepts
            // arrays and plain text.
            val obj = try { JSONObject(t) } catch (e: Throwable) {
                return findString(t, listOf("lyric", "lrc", "text", "content", "tlyric"))
            }
            // Original and translated lyrics are joined by a newline; optString yields an empty
            // string for a missing key, and the filter drops it.
            val combined = listOf(obj.optString("lyric"), obj.optString("tlyric"))
                .filter { it.isNotBlank() }
                .joinToString("\n")
            if (combined.isNotBlank()) return combined
            return findStringIn(obj, listOf("lrc", "text", "content"))
        }

        fun findString(rawJson: String, keys: List<String>): String? {
            val t = unwrapJson(rawJson.trim()).ifEmpty { return null }
            // Text that is not JSON after unwrapping is returned as the lyric or value itself.
            if (!t.startsWith("{") && !t.startsWith("[")) return t.takeIf { it.isNotBlank() }
            val found = when {
                t.startsWith("{") -> findStringIn(JSONObject(t), keys)
                t.startsWith("[") -> findStringIn(JSONArray(t), keys)
                else -> null
            }
            return found?.takeIf { it.isNotBlank() }
        }

        /**
         * The search is depth-first: an object's listed keys are checked before any nested
         * containers, which are visited in the object's key order.
         */
        fun findStringIn(o: Any?, keys: List<String>): String? { return when (o) {
            is JSONObject -> {
                for (k in keys) {
                    val s = o.optString(k)
                    if (s.isNotBlank()) return s
                }
                // Only nested objects and arrays are searched, so a scalar under an unlisted key
                // is never returned.
                for (name in o.keys()) {
                    val child = o.opt(name)
                    if (child is JSONObject || child is JSONArray) findStringIn(child, keys)?.let { return it }
                }
                null
            }
            is JSONArray -> {
                for (i in 0 until o.length()) {
                    findStringIn(o.opt(i), keys)?.takeIf { it.isNotBlank() }?.let { return it }
                }
                null
            }
            is String -> o
            else -> null
        } }

        // Strips a JSONP-style wrapper such as callback(...) unless the text already is a JSON object or array.
        fun unwrapJson(s: String): String {
            // Text that already starts and ends like a JSON object or array is returned untouched,
            // so its own parentheses are not taken for a wrapper.
            if ((s.startsWith("{") && s.endsWith("}")) || (s.startsWith("[") && s.endsWith("]"))) return s
            val start = s.indexOf('(')
            val end = s.lastIndexOf(')')
            // For example, cb({"a":1}) gives {"a":1}, while text without a matching pair of
            // parentheses is returned unchanged.
            return if (start >= 0 && end > start) s.substring(start + 1, end).trim() else s
        }

        fun firstString(o: JSONObject, vararg keys: String): String? {
            for (k in keys) {
                val v = o.opt(k)
                // Array values are joined with "/", so ["A","B"] gives "A/B"; other values go
                // through optString, so a numeric id 123 comes back as "123".
                val s = when (v) {
                    is JSONArray -> (0 until v.length())
                        .mapNotNull { i -> v.optString(i).takeIf { it.isNotBlank() } }
                        .joinToString("/")
                        .takeIf { it.isNotBlank() }
                    else -> o.optString(k).takeIf { it.isNotBlank() }
                }
                // The first key that yields non-blank text wins, so the order of the keys sets
                // their priority.
                if (s != null) return s
            }
            return null
        }
    }
}

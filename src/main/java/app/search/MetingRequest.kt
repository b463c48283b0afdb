/*
 * Builds a request URL from the keyword, fetches it through the source and turns the JSON reply
 * into songs. A request either loads a playlist by id or runs a keyword search, as set by its
 * kind. Each JSON entry goes to the source's parseTrack, and entries that are not objects are
 * skipped. A reply that is not valid JSON gives an empty list instead of an error.
 */
package app.search

import app.codec.Song
import org.json.JSONArray
import org.json.JSONObject

internal class MetingRequest(
    private val source: MetingSource,
    private val keyword: String,
    private val kind: MetingRequestKind,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<Song> {
    /** The form MetingSource builds: kind by its ordinal, no completion. */
    constructor(source: MetingSource, keyword: String, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(source, keyword, MetingRequestKind.entries[kind])

    /**
     * Lets the request run as a suspend lambda over a CoroutineScope; the scope is not used, and
     * the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<Song> = invoke()

    suspend operator fun invoke(): List<Song> {
        return when (kind) {
            MetingRequestKind.PLAYLIST -> playlist()
            MetingRequestKind.SEARCH -> search()
        }
    }

    private suspend fun playlist(): List<Song> {
        val payload = source.fetchText("${source.baseUrl}/meting/?server=netease&type=playlist&id=${MetingSource.urlEncode(keyword)}")
        // The playlist reply must be a JSON object holding a "tracks" array; anything else ends in
        // an empty list.
        val root = runCatching { JSONObject(payload.trim()) }.getOrNull() ?: return emptyList()
        val tracks = root.optJSONArray("tracks") ?: return emptyList()
        return buildList {
            for (index in 0 until tracks.length()) {
                tracks.optJSONObject(index)?.let(source::parseTrack)?.let { add(it) }
            }
        }
    }

    private suspend fun search(): List<Song> {
        val payload = source.fetchText("${source.baseUrl}/netease/search/song/?keywords=${MetingSource.urlEncode(keyword)}&pn=1&limit=20")
        // The search reply must be a top-level JSON array, so an object-shaped reply fails to
        // parse and gives an empty list.
        val tracks = runCatching { JSONArray(payload.trim()) }.getOrNull() ?: return emptyList()
        return buildList {
            for (index in 0 until tracks.length()) {
                tracks.optJSONObject(index)?.let(source::parseTrack)?.let { add(it) }
            }
        }
    }
}

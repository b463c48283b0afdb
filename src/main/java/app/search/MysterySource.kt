package app.search

import app.codec.LineType
import app.codec.MusicPlaylist
import org.json.JSONArray
import org.json.JSONObject

/**
 * Mystery line 1's home playlists (GET /playlist?source=mystery1, ResumableTask's case 6 hands on to playlists) over
 * KuwoSource's base URL and transport.
 */
class MysterySource(private val kuwo: KuwoSource) {
    val baseUrl: String get() = kuwo.baseUrl
    val line: LineType get() = kuwo.line

    suspend fun fetchText(url: String): String = kuwo.fetchText(url)

    suspend fun fetchAuthorized(url: String): String = fetchText(url)

    /** Mystery line 1's home playlists. */
    suspend fun playlists(): List<MusicPlaylist> {
        val source = this@MysterySource
        return run {
            val body = source.fetchText(source.baseUrl + "/playlist?source=mystery1")
            // A body that does not parse as a playlist array gives an empty list.
            val items = MysterySource.parsePlaylistArray(body) ?: return emptyList<MusicPlaylist>()
            buildList {
                for (index in 0 until items.length()) {
                    val item = items.optJSONObject(index) ?: continue
                    // Ids are trimmed, and blank ids skip the entry.
                    val id = item.optString("id").trim()
                    if (id.isBlank()) continue
                    // optString returns an empty string for a missing key, so a missing or
                    // blank name gets the placeholder.
                    var name = item.optString("name")
                    if (name.isBlank()) {
                        name = "\u795e\u79d8\u7ebf\u8def1\u6b4c\u5355"
                    }
                    val cover = MysterySource.pickString(item, "coverUrl", "cover", "pic")
                    // A blank cover is stored as null.
                    val coverUrl = if (!cover.isBlank()) cover else null
                    // Reads "trackCount", then "total", then 0. optInt also uses the fallback
                    // when the value is not numeric.
                    val trackCount = item.optInt("trackCount", item.optInt("total", 0))
                    var provider = item.optString("provider")
                    if (provider.isBlank()) {
                        provider = "mystery-line1"
                    }
                    add(MusicPlaylist(id, name, coverUrl, trackCount, provider))
                }
            }
        }
    }

    companion object {
        /** The playlist array of an answer: the body itself, or its data, list or playlists array. */
        @JvmStatic
        fun parsePlaylistArray(body: String): JSONArray? {
            val text = body.trim()
            if (text.startsWith("[")) return runCatching { JSONArray(text) }.getOrNull()
            val root = runCatching { JSONObject(text) }.getOrNull() ?: return null
            return root.optJSONArray("data") ?: root.optJSONObject("data")?.optJSONArray("list")
                ?: root.optJSONArray("list") ?: root.optJSONArray("playlists")
        }

        /** The first non-blank value under the keys, or "". */
        @JvmStatic
        fun pickString(item: JSONObject, vararg keys: String): String =
            keys.firstNotNullOfOrNull { key -> item.optString(key).trim().takeUnless { it.isBlank() || it == "null" } } ?: ""
    }
}

/** Mystery line 1's home playlists: ResumableTask's case 6. */
@Suppress("UNCHECKED_CAST")
suspend fun KuwoSource.getHotPlaylists(): List<MusicPlaylist> = app.lyrics.ResumableTask(MysterySource(this), 6)(null) as List<MusicPlaylist>

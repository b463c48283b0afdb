package app.search

import app.codec.LineType
import app.codec.MusicPlaylist
import org.json.JSONArray
import org.json.JSONObject

/**
 * Comprehensive line 3's recommended playlists (GET /netease/playlist/recommend,
 * ResumableTask's case 7 hands on to playlists) over MetingSource's base URL and transport.
 */
class MusicBoxSource(private val meting: MetingSource) {
    val baseUrl: String get() = meting.baseUrl
    val line: LineType get() = meting.provider

    suspend fun fetchText(url: String): String = meting.fetchText(url)

    /**
     * The same GET as fetchText, with no extra header or token.
     */
    suspend fun fetchAuthorized(url: String): String = fetchText(url)

    /** Comprehensive line 3's recommended playlists. */
    suspend fun playlists(): List<MusicPlaylist> {
        val source = this@MusicBoxSource
        return run {
            val body = source.fetchText(source.baseUrl + "/netease/playlist/recommend?limit=12")
            // A body that is not a bare JSON array gives an empty list, not an error; a null
            // answer still throws in fetchText.
            val items = runCatching { JSONArray(body.trim()) }.getOrNull()
                ?: return emptyList<MusicPlaylist>()
            buildList {
                for (index in 0 until items.length()) {
                    val item = items.optJSONObject(index) ?: continue
                    // An entry with no non-blank id or playlistId is skipped; a missing name falls
                    // back to a fixed label.
                    val id = MusicBoxSource.pickString(item, "id", "playlistId") ?: continue
                    val name = MusicBoxSource.pickString(item, "name", "title") ?: "\u672a\u77e5\u6b4c\u5355"
                    val cover = MusicBoxSource.pickString(item, "coverImgUrl", "cover", "picUrl", "image")
                    // Read as text, then parsed, so both "37" and 37 give 37; any other value
                    // gives 0.
                    val trackCount = MusicBoxSource.pickString(item, "trackCount", "songCount")?.toIntOrNull() ?: 0
                    add(MusicPlaylist(id, name, cover, trackCount, "mujie-musicbox"))
                }
            }
        }
    }

    /**
     * pickString treats the literal text "null" as absent, the same as a blank value.
     */
    companion object {
        /** The first non-blank value under the keys, or null. */
        @JvmStatic
        fun pickString(item: JSONObject, vararg keys: String): String? =
            keys.firstNotNullOfOrNull { key -> item.optString(key).trim().takeUnless { it.isBlank() || it == "null" } }
    }
}

/** Comprehensive line 3's recommended playlists: ResumableTask's case 7. */
@Suppress("UNCHECKED_CAST")
suspend fun MetingSource.getHotPlaylists(): List<MusicPlaylist> = app.lyrics.ResumableTask(MusicBoxSource(this), 7)(null) as List<MusicPlaylist>

/*
 * Fetches from the backend through the source's http function, posting a JSON body built from the
 * keyword. It either loads one playlist's tracks as Song objects or searches for playlists and
 * returns Playlist objects. Both paths strip any wrapper with unwrapJson, parse the text, then try
 * several nesting paths for the array because the reply shape varies. An empty body, unparsable
 * text or missing array gives an empty list, while exceptions thrown by http itself propagate.
 * Each field is read through the shared firstString helper, so several key names are accepted for
 * it.
 */
package app.search

import app.codec.MusicSource
import app.codec.Song

// Mode 0 loads the tracks of a playlist, any other mode searches for playlists.
internal class NeteaseFetch(
    private val keyword: String,
    private val api: NeteaseSource,
    private val mode: Int,
) {
    /**
     * The result is typed Any because the two branches build lists of different element types, so
     * a caller has to cast according to the mode it chose.
     */
    suspend operator fun invoke(): Any = if (mode == 0) fetchPlaylist() else fetchSearch()

    private suspend fun fetchPlaylist(): Any {
        // In this mode the keyword is sent as playlistId, so it must be a playlist id rather than
        // free search text.
        val raw = api.http(
            api.baseUrl.trimEnd('/') + "/netease/playlist",
            org.json.JSONObject().put("playlistId", keyword).toString(),
        )
        val text = NeteaseSource.unwrapJson(raw.trim())
        if (text.isEmpty()) return emptyList<Song>()
        val obj = runCatching { org.json.JSONObject(text) }.getOrNull()
            ?: return emptyList<Song>()

        // Paths are tried in order: top-level tracks, playlist.tracks, data.tracks, then
        // data.playlist.tracks, and the first array found wins.
        val tracks = obj.optJSONArray("tracks")
            ?: obj.optJSONObject("playlist")?.optJSONArray("tracks")
            ?: obj.optJSONObject("data")?.optJSONArray("tracks")
            ?: obj.optJSONObject("data")?.optJSONObject("playlist")?.optJSONArray("tracks")
            ?: return emptyList<Song>()

        val out = mutableListOf<Song>()
        for (i in 0 until tracks.length()) {
            val item = tracks.optJSONObject(i) ?: continue
            // Entries with no usable id are skipped, because the same id is reused below as the
            // url, picture and lyric id.
            val id = NeteaseSource.firstString(item, "id", "songId") ?: continue
            val al = item.optJSONObject("al") ?: item.optJSONObject("album")
            val name = NeteaseSource.firstString(item, "name", "title") ?: "未知歌曲"

            val artists = item.optJSONArray("ar") ?: item.optJSONArray("artists")
            // The artist array may mix objects and plain strings, so [{"name":"A"},"B"] becomes
            // "A/B"; an array yielding only blanks goes straight to the unknown-artist placeholder
            // without trying the flat artist keys.
            val artist = when {
                artists != null -> (0 until artists.length())
                    .mapNotNull { j -> artists.opt(j).let { v ->
                        when (v) {
                            is org.json.JSONObject -> NeteaseSource.firstString(v, "name", "artistName")
                            is String -> v.takeIf { it.isNotBlank() }
                            else -> null
                        }
                    } }
                    .joinToString("/")
                    .takeIf { it.isNotBlank() }
                else -> NeteaseSource.firstString(item, "artist", "author", "singer", "singers", "artistName")
            } ?: "未知歌手"

            // The album object's name is preferred, then flat album keys, then a placeholder, so
            // album is never null.
            val album = al?.let { NeteaseSource.firstString(it, "name", "title") }
                ?: NeteaseSource.firstString(item, "album", "albumName")
                ?: "未知专辑"

            out.add(
                Song(
                    id = id,
                    name = name,
                    artist = artist,
                    album = album,
                    source = MusicSource.NETEASE,
                    line = api.level,
                    urlId = id,
                    picId = id,
                    lyricId = id,
                    raw = item.toString(),
                    durationSeconds = NeteaseSource.parseDuration(item),
                    coverUrl = al?.let { NeteaseSource.firstString(it, "picUrl", "cover", "coverUrl") }
                        ?: NeteaseSource.firstString(item, "picUrl", "cover", "coverUrl", "image"),
                ),
            )
        }
        return out
    }

    private suspend fun fetchSearch(): Any {
        // Only the first page is requested, with a limit of 6 results.
        val raw = api.http(
            api.baseUrl.trimEnd('/') + "/netease/search",
            org.json.JSONObject()
                .put("keyword", keyword)
                .put("type", 1000)
                .put("page", 1)
                .put("limit", 6)
                .toString(),
        )
        val text = NeteaseSource.unwrapJson(raw.trim())
        if (text.isEmpty()) return emptyList<Playlist>()
        val obj = runCatching { org.json.JSONObject(text) }.getOrNull()
            ?: return emptyList<Playlist>()

        val playlists = obj.optJSONObject("data")
            ?.optJSONObject("result")
            ?.optJSONArray("playlists")
            ?: obj.optJSONObject("result")?.optJSONArray("playlists")
            ?: obj.optJSONArray("playlists")
            ?: return emptyList<Playlist>()

        val out = mutableListOf<Playlist>()
        for (i in 0 until playlists.length()) {
            val item = playlists.optJSONObject(i) ?: continue
            // Playlists without an id are dropped because the id is what a later playlist-mode
            // fetch needs as its keyword.
            val id = NeteaseSource.firstString(item, "id", "playlistId") ?: continue
            out.add(
                Playlist(
                    id,
                    NeteaseSource.firstString(item, "name", "title") ?: "未知歌单",
                    NeteaseSource.firstString(item, "coverImgUrl", "cover", "picUrl", "image"),
                    NeteaseSource.firstString(item, "description", "desc"),
                    NeteaseSource.firstString(item, "trackCount", "songCount")?.toIntOrNull(),
                ),
            )
        }
        return out
    }
}

/*
 * Turns the API's JSON:API search document into a list of Song. search makes one authorized GET
 * and indexes the document's included array by type and id. It then walks the result's track
 * references in order. Each track is joined to its album, artists and album artwork through
 * relationship ids. Missing objects or ids fall back to placeholders or the track id instead of
 * failing.
 */
package app.search

import app.codec.LineType
import app.codec.MusicSource
import app.codec.Song
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stable line 1's search side: its requests to the API and the reading of its JSON:API answers
 * (the included objects by id, a relationship's ids). ResumableTask's case 8 hands on to search.
 */
class TidalSource(val client: TidalClient) {
    val baseUrl: String get() = client.baseUrl
    val line: LineType = LineType.STABLE_LINE1

    suspend fun fetchText(url: String): String = client.getAuthorized(url)

    suspend fun fetchAuthorized(url: String): String = client.getAuthorized(url)

    /** Tracks that the API's search finds for the query, in its order (a JSON:API searchResults document). */
    suspend fun search(query: String): List<Song> {
        val source = this
        return run {
            // The query and the include list are percent-encoded through
            // TidalLyricsProvider.urlEncode. The request asks for one page of at most 25 results
            // from offset 0, with a fixed country.
            val url = source.baseUrl + "/openapi/v2/searchResults/" + TidalSource.encode(query) +
                "?limit=25&offset=0&include=" +
                TidalSource.encode("albums,albums.coverArt,albums.artists,tracks,tracks.artists,tracks.albums,tracks.albums.coverArt,artists,playlists,videos") +
                "&countryCode=US"
            val body = source.fetchAuthorized(url)
            val root = JSONObject(body)
            // A document without included gives empty indexes, so every track is skipped and the
            // result is empty.
            val included = root.optJSONArray("included") ?: JSONArray()
            val tracks = TidalSource.indexIncluded(included, "tracks")
            val artists = TidalSource.indexIncluded(included, "artists")
            val albums = TidalSource.indexIncluded(included, "albums")
            val artworks = TidalSource.indexIncluded(included, "artworks")
            // A missing step anywhere in data.relationships.tracks.data gives null, which leaves
            // orderedIds empty.
            val trackRefs = root.optJSONObject("data")
                ?.optJSONObject("relationships")
                ?.optJSONObject("tracks")
                ?.optJSONArray("data")
            val orderedIds = buildList {
                if (trackRefs != null) {
                    for (index in 0 until trackRefs.length()) {
                        // Non-object entries and blank ids are skipped. Duplicate ids are kept, so
                        // a repeated reference gives a repeated song.
                        val ref = trackRefs.optJSONObject(index) ?: continue
                        ref.optString("id")?.takeUnless { it.isBlank() }?.let { add(it) }
                    }
                }
            }
            // Without an explicit result order, every included track is used.
            val ids = if (orderedIds.isEmpty()) tracks.keys.toList() else orderedIds
            val songs = ArrayList<Song>()
            for (id in ids) {
                // A referenced id with no included track object is dropped, so the result can be
                // shorter than the reference list.
                val track = tracks[id] ?: continue
                val attributes = track.optJSONObject("attributes") ?: JSONObject()
                val relationships = track.optJSONObject("relationships")
                // Only the first album relationship counts, while all artist ids are kept in their
                // listed order.
                val albumId = TidalSource.relationshipIds(relationships, "albums").firstOrNull()
                val artistIds = TidalSource.relationshipIds(relationships, "artists")
                val album = albumId?.let { albums[it] }
                val albumAttributes = album?.optJSONObject("attributes")
                // The cover comes from the album, not the track: the album's first coverArt id,
                // then that artworks entry, then its attributes.files.
                val artworkId = TidalSource.relationshipIds(album?.optJSONObject("relationships"), "coverArt").firstOrNull()
                val files = artworkId?.let { artworks[it] }
                    ?.optJSONObject("attributes")
                    ?.optJSONArray("files")
                // Prefers the 640x640 artwork, else the first file.
                val coverUrl = if (files != null) {
                    (0 until files.length()).asSequence()
                        .mapNotNull { files.optJSONObject(it)?.optString("href")?.takeUnless { href -> href.isBlank() } }
                        .firstOrNull { it.contains("/640x640.") }
                        ?: files.optJSONObject(0)?.optString("href")?.takeUnless { it.isBlank() }
                } else {
                    null
                }
                // A blank or absent title gets a fixed placeholder, and the artist and album below
                // do the same.
                val title = attributes.optString("title").takeUnless { it.isBlank() } ?: "\u672a\u77e5\u6b4c\u66f2"
                val artistNames = ArrayList<String>()
                for (artistId in artistIds) {
                    val artistName = artists[artistId]
                        ?.optJSONObject("attributes")
                        ?.optString("name")
                        ?.takeUnless { it.isBlank() }
                    if (artistName != null) {
                        artistNames.add(artistName)
                    }
                }
                // Artists whose objects are missing or whose names are blank are left out; for
                // example, names A and B join to "A/B".
                val joinedArtists = artistNames.joinToString("/")
                val artist = if (joinedArtists.isBlank()) "\u672a\u77e5\u6b4c\u624b" else joinedArtists
                val albumTitle = albumAttributes?.optString("title")?.takeUnless { it.isBlank() }
                    ?: "\u672a\u77e5\u4e13\u8f91"
                // picId falls back to the track id when no artwork href was found. lyricId prefers
                // the ISRC.
                val picId = coverUrl ?: id
                val lyricId = attributes.optString("isrc").takeUnless { it.isBlank() } ?: id
                val raw = track.toString()
                // Durations come as seconds or as ISO-8601 text such as "PT3M25S".
                val duration = when (val value = attributes.opt("duration")) {
                    is Number -> value.toInt()
                    is String -> if (value.startsWith("PT")) {
                        // Each part is optional: "PT3M25S" gives 3*60+25 = 205, "PT45S" gives 45,
                        // and "PT1H2M" gives 120 because hours are not read.
                        val minutes = Regex("(\\d+)M").find(value)?.groupValues?.getOrNull(1)?.toIntOrNull() ?: 0
                        val seconds = Regex("(\\d+)S").find(value)?.groupValues?.getOrNull(1)?.toIntOrNull() ?: 0
                        minutes * 60 + seconds
                    } else {
                        // Plain numeric text is read as seconds. Any other text, or a missing
                        // value, gives a null duration.
                        value.toIntOrNull()
                    }
                    else -> null
                }
                songs.add(
                    Song(
                        id, title, artist, albumTitle, MusicSource.TIDAL, source.line, id, picId, lyricId, raw,
                        null, duration, coverUrl, null
                    )
                )
            }
            songs
        }
    }

    companion object {
        @JvmStatic
        fun encode(text: String): String = TidalLyricsProvider.urlEncode(text)

        /** The included objects of one type, by id. */
        @JvmStatic
        fun indexIncluded(included: JSONArray, type: String): Map<String, JSONObject> {
            // LinkedHashMap keeps document order, which becomes the result order when there are no
            // explicit track references. A repeated id keeps its first position but the last
            // object.
            val index = LinkedHashMap<String, JSONObject>()
            for (i in 0 until included.length()) {
                val item = included.optJSONObject(i) ?: continue
                val id = item.optString("id")
                // An item must match the type and have a non-blank id. Items of other types are
                // ignored.
                if (item.optString("type") == type && id.isNotBlank()) index[id] = item
            }
            return index
        }

        /** The ids that a relationship lists under data, in order. */
        @JvmStatic
        fun relationshipIds(relationships: JSONObject?, name: String): List<String> {
            // A null relationships object, a missing relationship or a missing data array all give
            // an empty list, so callers need no null checks.
            val data = relationships?.optJSONObject(name)?.optJSONArray("data") ?: return emptyList()
            return (0 until data.length()).mapNotNull { data.optJSONObject(it)?.optString("id")?.takeUnless { id -> id.isBlank() } }
        }
    }
}

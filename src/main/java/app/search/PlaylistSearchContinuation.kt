/*
 * Fetches songs through KuwoSource's baseUrl for a keyword. Variant 0 passes the keyword as a
 * playlist id. Any other variant runs a name search for page 1 with a count of 20.
 */
package app.search

import app.codec.Song

@Suppress("UNCHECKED_CAST")
internal suspend fun KuwoSource.playlistSearch(keyword: String, variant: Int): List<Song> {
    return when (variant) {
        0 -> {
            val url = baseUrl + "/playlist?source=mystery1&id=" + KuwoSource.urlEncode(keyword)
            KuwoSource.parseSearchResults(this, fetchText(url)) as List<Song>
        }
        else -> {
            val url = baseUrl + "/search?source=mystery1&name=" + KuwoSource.urlEncode(keyword) + "&count=20&page=1"
            KuwoSource.parseSearchResults(this, fetchText(url)) as List<Song>
        }
    }
}

package app.search

import app.codec.Song

internal suspend fun KuwoSource.playlistSearch(keyword: String, variant: Int): List<Song> {
    return when (variant) {
        0 -> {
            // variant 0 treats the keyword as a playlist id.
            val url = baseUrl + "/playlist?source=mystery1&id=" + urlEncode(keyword)
            parseSearchResults(client(url))
        }
        else -> {
            // Any other variant searches by name and returns only the first page of 20.
            val url = baseUrl + "/search?source=mystery1&name=" + urlEncode(keyword) + "&count=20&page=1"
            parseSearchResults(client(url))
        }
    }
}

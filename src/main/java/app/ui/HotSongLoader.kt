/*
 * Loads hot playlists by trying sources in order: the primary source, then the secondary, then a
 * keyword search on the fallback source. A source that throws counts as an empty list. The first
 * non-empty result is returned. Each call runs on Dispatchers.IO.
 */
package app.ui

import app.codec.MusicPlaylist
import app.search.KuwoSource
import app.search.MetingSource
import app.search.NeteaseSource
import app.search.getHotPlaylists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hotSongLoader(
    scope: CoroutineScope,
    primaryRepo: KuwoSource,
    secondaryRepo: MetingSource,
    fallbackSource: NeteaseSource,
): List<MusicPlaylist> {
    val primary = kotlin.runCatching {
        withContext(Dispatchers.IO) { primaryRepo.getHotPlaylists() }
    }.getOrElse { emptyList() }
    if (primary.isNotEmpty()) return primary

    val secondary = kotlin.runCatching {
        withContext(Dispatchers.IO) { secondaryRepo.getHotPlaylists() }
    }.getOrElse { emptyList() }
    if (secondary.isNotEmpty()) return secondary

    // Fall back to searching several keywords, dedupe by id and keep the first 12
    val keywords = listOf("热歌", "华语", "流行", "经典")
    val fetched = mutableListOf<app.search.Playlist>()
    for (k in keywords) {
        val page = kotlin.runCatching {
            withContext(Dispatchers.IO) { fallbackSource.searchPlaylists(k) }
        }.getOrElse { emptyList() }
        fetched.addAll(page)
    }

    // Pages from different keywords can overlap. distinctBy keeps the first occurrence of each id,
    // so earlier keywords win. For example, 30 results with 5 repeats leave 25, and at most 12 of
    // those are kept.
    val unique = fetched.distinctBy { it.id }
    val top = unique.take(12)
    // A missing track count becomes 0.
    return top.map {
        MusicPlaylist(
            listId = it.id,
            title = it.name,
            coverUrl = it.coverUrl,
            trackCount = it.trackCount ?: 0,
            creatorName = "otter-music",
        )
    }
}

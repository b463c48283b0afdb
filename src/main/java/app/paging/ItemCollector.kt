/*
 * Gathers songs for a set of source entries, visiting each entry in order and resolving its
 * candidate tracks. Details for all of an entry's candidates are then requested in parallel on the
 * IO dispatcher. When shuffle is set, the primary and secondary lists are copied and shuffled
 * once, and every entry uses those same orders. Results are deduplicated across entries and
 * retagged with the entry's source until the cap is reached.
 */
@file:Suppress("UNCHECKED_CAST")

package app.paging

import app.codec.copy
import app.codec.Song
import app.lyrics.TrackResolveCoroutine
import app.music.fetch.MusicRequestTask
import java.util.Collections
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ItemCollector(private val shuffle: Boolean, private val pagingSource: PagingSource) {
    suspend fun collect(scope: CoroutineScope): List<Song> {
        // Shuffling works on copies, so the shared lists keep their order
        val original = if (shuffle) pagingSource.primaryList.toMutableList().also { Collections.shuffle(it) } else pagingSource.primaryList
        val original2 = if (shuffle) pagingSource.secondaryList.toMutableList().also { Collections.shuffle(it) } else pagingSource.secondaryList
        val list = ArrayList<Song>()
        val linkedHashSet = LinkedHashSet<String>()
        for (source in pagingSource.items) {
            // At most 40 songs are collected
            if (list.size >= 40) {
                break
            }
            // Each entry's candidates come from a TrackResolveCoroutine run in its own
            // coroutineScope with the shared lists and the entry; the result is cast unchecked to
            // List<Song>.
            val list2: List<Song> = coroutineScope(TrackResolveCoroutine(original, original2, source, null, 3)) as List<Song>
            val arrayList = ArrayList<Deferred<Song?>>(list2.size)
            val it = list2.iterator()
            while (it.hasNext()) {
                // Every candidate gets its own async request in the caller's scope, so all of one
                // entry's requests run concurrently before any is awaited.
                arrayList.add(scope.async(Dispatchers.IO, block = MusicRequestTask(pagingSource, source, it.next(), null, 10) as suspend CoroutineScope.() -> Song?))
            }
            // awaitAll keeps request order, not completion order, and fails if any request fails;
            // null results are dropped.
            val it2 = arrayList.awaitAll().filterNotNull().iterator()
            while (it2.hasNext()) {
                val next = it2.next()
                // Songs are deduplicated by source key and id
                if (linkedHashSet.add(next.source.key + ":" + next.id)) {
                    // The key above uses the song's own source, while the stored copy carries the
                    // entry's source.
                    list.add(next.copy(source = source.source))
                }
                // Checked after every result, so the cap can stop partway through an entry; with
                // 38 songs and 5 new results, only 2 are added.
                if (list.size >= 40) {
                    break
                }
            }
        }
        return list
    }
}

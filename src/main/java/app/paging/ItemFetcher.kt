/*
 * Searches the entry's provider for the query with a round-robin source chosen by index and tags
 * each result with the entry's source.
 */
package app.paging

import app.codec.copy
import app.codec.MusicSource
import app.codec.Song
import kotlin.coroutines.cancellation.CancellationException

class ItemFetcher(private val sources: List<MusicSource>, private val index: Int, private val entry: SourceEntry, private val query: String) {
    suspend fun fetch(): List<Song> {
        val list = this.sources;
        // The index wraps; index 5 with 3 sources picks sources[2].
        val obj = list[index % list.size]
        try {
            var items = entry.provider.search(query, obj)
            items = items.map { it: Song -> it.copy(source = entry.source) }
            return items
        } catch (e: Throwable) {
            // Cancellation is rethrown so cancelling still stops the coroutine; other failures
            // give an empty list.
            if (e is CancellationException) throw e
            return emptyList()
        }
    }
}

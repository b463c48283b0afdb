package search

import api.ApiRoute
import app.codec.Song
import app.codec.SongDetail
import app.paging.ItemFetcher
import app.paging.SourceEntry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Resolves a song on a route (app/lyrics/TrackResolveCoroutine, kind 2). */
fun interface TrackResolver {
    suspend fun resolve(route: ApiRoute, track: Song): SongDetail?
}

/** A line source that a multi-source search (TrackResolveCoroutine, kind 3) runs: PagingSource's entry. */
typealias SourceSearcher = SourceEntry

/**
 * One search of kind 3: the keyword on the platform at index (wrapping around the routes), through the
 * searcher's provider, as ItemFetcher runs it.
 */
class SourceSearchTask(
    private val routes: List<*>,
    private val index: Int,
    private val searcher: SourceSearcher,
    private val keyword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<Song> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<Song> =
        ItemFetcher(routes as List<app.codec.MusicSource>, index, searcher, keyword).fetch()
}

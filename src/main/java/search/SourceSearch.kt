package search

import api.ApiRoute
import app.codec.Song
import app.codec.SongDetail
import app.codec.copy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Resolves a song on a route (app/lyrics/TrackResolveCoroutine, kind 2). */
fun interface TrackResolver {
    suspend fun resolve(route: ApiRoute, track: Song): SongDetail?
}

/** A line source that a multi-source search (TrackResolveCoroutine, kind 3) runs, and the source its results are tagged with. */
interface SourceSearcher {
    val provider: app.search.MusicSource
    val source: app.codec.MusicSource
}

/**
 * One search of kind 3: the keyword on the platform at index (wrapping around the routes), through the
 * searcher's provider, its songs tagged with the searcher's source. A failed search gives no songs.
 */
class SourceSearchTask(
    private val routes: List<*>,
    private val index: Int,
    private val searcher: SourceSearcher,
    private val keyword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<Song> {
    override suspend fun invoke(scope: CoroutineScope): List<Song> {
        val platform = routes[index % routes.size] as app.codec.MusicSource
        return try {
            searcher.provider.search(keyword, platform).map { it.copy(source = searcher.source) }
        } catch (e: Exception) {
            emptyList()
        }
    }
}

package app.text

import app.codec.Song
import app.codec.copy
import app.paging.PagingSource
import app.search.MusicSource as SearchSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * MusicRequestTask's prefetch (case 10): resolves a song through its line with the paging source's
 * retry. A song that gets no play URL, or whose resolution fails, gives null; otherwise the song,
 * with the resolved cover where it had none.
 */
class RepositoryTask(
    private val repository: PagingSource,
    private val song: Song,
    private val provider: SearchSource,
    completion: Continuation<*>?,
    private val caseId: Int
) : suspend (CoroutineScope) -> Song? {
    override suspend fun invoke(scope: CoroutineScope): Song? {
        val detail = try {
            repository.executeWithRetry(provider, song)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (detail == null || detail.playUrl.isNullOrBlank()) return null
        return song.copy(coverUrl = song.coverUrl ?: detail.coverUrl)
    }
}

package app.search

import app.codec.Song
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Mystery line 1's search as the block that KuwoSource.search runs: variant 0 a playlist by id, else a keyword. */
class SearchTask(
    private val source: KuwoSource,
    private val keyword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> List<Song> {
    override suspend fun invoke(scope: CoroutineScope): List<Song> = source.playlistSearch(keyword, variant)
}

/** Mystery line 1's GET through its transport (HttpFetchContinuation): the answer's text. */
@Suppress("UNCHECKED_CAST")
internal suspend fun KuwoSource.fetchText(url: String): String =
    requireNotNull((client as suspend (String) -> String?)(url)) { "mystery line 1: no answer" }

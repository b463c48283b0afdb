package app.search

import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Mystery line 1's detail request as the block that KuwoSource runs (see sourceSearchDetail for the variants). */
class SongTask(
    private val source: KuwoSource,
    private val song: Song,
    private val quality: Quality,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> SongDetail {
    override suspend fun invoke(scope: CoroutineScope): SongDetail = source.sourceSearchDetail(song, quality, variant)
}

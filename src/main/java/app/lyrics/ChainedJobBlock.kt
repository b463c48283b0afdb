package app.lyrics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The block of the job that PlaylistImportTask's case 0 launches in place of the slot's previous
 * import job: the previous job is cancelled and awaited first, so two imports never overlap.
 */
class ChainedJobBlock(
    private val previous: Job?,
    private val slot: ImportJobSlot,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}

// Stand-ins for foundation's MutatePriority and MutatorMutex.mutate body as MusicRequestTask's
// case 18 names them: the block runs under the lock; compile-only otherwise.
package app.mutation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class MutationPriority { Default, UserInput, PreventUserInput }

class MutationTask(
    val priority: MutationPriority,
    private val lock: Mutex,
    private val block: suspend (Any?) -> Any?,
    val priorityHolder: Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = lock.withLock { block(null) }
}

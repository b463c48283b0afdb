// Stand-ins for the text-selection gesture handler and task, a snapshotFlow reader and a scoped
// collector as MusicRequestTask's library cases name them; compile-only.
package app.music.fetch

import app.gesture.GestureState
import app.runtime.ObservedState
import app.selection.SelectionRegistry
import app.text.TextGestureTarget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

interface GestureHandler

class GestureTask(
    val target: TextGestureTarget,
    val state: GestureState,
    val registry: SelectionRegistry,
    completion: Continuation<*>?
)

class StateReader(val state: ObservedState, val id: Int) : () -> Any? {
    override fun invoke(): Any? = state
}

class ScopedCollector(val id: Int, val target: Any?, val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

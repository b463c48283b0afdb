// Stand-ins for Compose foundation's gesture blocks (a drag under the scroll mutex, a pointer
// event block, an interaction collector), as the library cases 3, 10, 12, 14, 21, 22 and 25 of
// app/lyrics/ResumableTask make them. The real library runs its own copy: called members only.
package app.gesture

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** A drag that runs with the drag scope under the mutex. */
abstract class DragBlock : suspend (DragScope) -> Unit

/** Collects a source's interactions for a node (kind 2) or into a list and a flag (kind 5). */
class InteractionCollector(private val kind: Int, private val first: Any?, private val second: Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}

/** A pointer-event block of a gesture detector for its target (a callback, slider state or node). */
class PointerEventBlock(private val target: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
    }
}

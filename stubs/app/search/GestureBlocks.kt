// Stand-ins for two Compose foundation gesture blocks that the library cases of
// app/lyrics/ResumableTask run in a coroutine scope (case 4: text selection, case 23: draggable).
// The real libraries run their own copies: called members only.
package app.search

import androidx.compose.ui.input.pointer.PointerInputScope
import app.selection.TextSelectionState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Text selection's pointer gestures. */
class SelectionGestureBlock(
    private val scope: PointerInputScope,
    private val state: TextSelectionState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    }
}

/** A draggable's drag detection with its start, delta, end, cancel and velocity callbacks. */
class DragGestureBlock(
    private val node: Any?,
    private val scope: PointerInputScope,
    private val onDragStart: Any?,
    private val onDrag: Any?,
    private val onDragEnd: Any?,
    private val onDragCancel: Any?,
    private val onVelocity: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    }
}

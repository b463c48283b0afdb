// Stand-ins (library copy): the names that the drag-detection copy in app/search/SongInfoLoader.kt
// (Compose foundation's Draggable pointer block) uses; the real foundation runs its own, so no job runs here.
package gesture

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.channels.SendChannel
import selection.DragListener
import selection.PointerState
import tracking.DragTracker

/** The drag event sent when detection is cancelled. */
object DragCancelled

/** A drag callback (start, delta or stop). */
fun interface DragHandler {
    fun handle(value: Any?)
}

/** The draggable node: its axis and the channel of its drag events. */
interface DragNode {
    val axis: Orientation
    val events: SendChannel<Any>?
}

/** One gesture of the drag detection: waits for the gesture's pointers to go up. */
fun dragGestureBlock(
    onDelta: DragHandler,
    axis: Orientation,
    pointerState: PointerState,
    listener: DragListener,
    onStart: DragHandler,
    tracker: DragTracker,
): suspend AwaitPointerEventScope.() -> Unit = {
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.pressed })
}

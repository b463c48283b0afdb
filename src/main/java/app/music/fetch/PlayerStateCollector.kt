/*
 * Builds suspend blocks that run inside an AwaitPointerEventScope, each watching pointer events on
 * a chosen pass and writing its result into the object it was given, such as a callback, a
 * TapTarget, a PointerTracker or a HandleController. The blocks share no state with one another.
 * Two of them loop until every pointer is up or the scope is cancelled, and two handle a single
 * press and then return.
 */
package app.music.fetch

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import handle.HandleController
import pointer.isReleased
import press.PointerTracker
import selection.TapTarget
import state.HandlePosition
import state.PositionState

object PlayerStateCollector {

    // Reports for every initial-pass pointer event whether the pointer is still held.
    fun trackPress(onChange: (Boolean) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            onChange(!isReleased(event))
        }
    }

    /**
     * Listening on the initial pass sees the press before child handlers do; a null result means
     * the press was cancelled or consumed, so no tap fires.
     */
    fun detectTap(target: TapTarget): suspend AwaitPointerEventScope.() -> Unit = {
        awaitFirstDown(pass = PointerEventPass.Initial)
        val up = waitForUpOrCancellation(PointerEventPass.Initial)
        if (up != null) {
            target.onTap()
        }
    }

    /**
     * The first down is taken even if another handler already consumed it, so tracking starts on
     * any touch.
     */
    fun trackPointer(tracker: PointerTracker): suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown(requireUnconsumed = false)
        tracker.pointerId = down.id
        tracker.position = down.position
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val pressed = event.changes.filter { it.pressed }
            // Keep following the same pointer, otherwise switch to the first one still pressed.
            val change = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.firstOrNull()
            if (change != null) {
                tracker.pointerId = change.id
                tracker.position = change.position
            }
            // After all pointers lift, position keeps the last pressed location while pointerId is
            // cleared, and the block returns.
            if (pressed.isEmpty()) {
                tracker.pointerId = null
                break
            }
        }
    }

    /**
     * controller.state must be a PositionState, or the cast throws before any position is set.
     */
    fun dragHandle(controller: HandleController): suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        down.consume()
        (controller.state as PositionState).current.value = HandlePosition(down.position)
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        up?.consume()
    }
}

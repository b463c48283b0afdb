// Stand-ins for material3's slider state and gesture callbacks (and a draggable's start and
// velocity callbacks), as the library cases 12, 13, 14 and 23 of app/lyrics/ResumableTask make
// them. The real library runs its own copy: called members only.
package app.slider

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

/** The slider's drag state: dragging flag, the mutex that drags run under, and the drag scope. */
abstract class SliderDragState {
    val isDragging = mutableStateOf(false)
    val scrollMutex = MutatorMutex()
    abstract val dragScope: DragScope
}

/** The slider's gesture state that its pointer-event block reads. */
open class SliderGestureState

/** The slider's press handler: it waits for the press to end. */
class SliderPressHandler(private val state: SliderDragState, completion: Continuation<*>?) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        scope.tryAwaitRelease()
    }
}

/** The slider's tap handler. */
class SliderTapHandler(private val state: SliderDragState, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
    }
}

/** A draggable's drag-start callback. */
class DragStartCallback(private val kind: Int, private val node: Any?) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
    }
}

/** A draggable's callback that feeds the velocity tracker. */
class VelocityDragCallback(private val kind: Int, private val tracker: Any?, private val node: Any?) : (Any?) -> Unit {
    override fun invoke(change: Any?) {
    }
}

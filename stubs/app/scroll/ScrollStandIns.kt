// Stand-ins for foundation's scrollable and draggable logic, press scope and bring-into-view
// request as MusicRequestTask's library cases name them; compile-only.
package app.scroll

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.callbacks.CallbackAction
import app.input.PointerScope
import app.mutation.MutationPriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex

interface DragContext

interface PressScope

interface ScrollSession

interface ScrollTarget

object DragDetection {
    /**
     * Returns at once, calling no callback, whereas foundation's drag detection awaits pointer
     * input and calls them.
     */
    suspend fun detect(scope: PointerScope, onStart: Any?, onDrag: Any?, onEnd: Any?) {}
}

class PendingRequest(val boundsProvider: () -> Any?, val continuation: CancellableContinuation<Unit>)

class ScrollHost {
    val inProgress: MutableState<Boolean> = mutableStateOf(false)
    val mutationLock = Mutex()
    val priorityHolder = AtomicReference<MutationPriority?>(null)
}

class ScrollLogic(val session: ScrollSession) {
    var dragContext: DragContext? = null
}

interface ScrollableTarget {
    suspend fun dispatch(action: CallbackAction)
}

// Stand-ins for Compose foundation's clickable node, its press handler, a pointer-input target
// node and the bring-into-view bounds provider, as the library cases 20, 21 and the else branch
// of app/lyrics/ResumableTask use them. The real library runs its own copy: called members only.
package app.foundation

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

/** The bounds, in the child's coordinates, to bring into view; null for the whole child. */
fun interface BoundsProvider {
    fun bounds(): Rect?
}

/** The clickable modifier node. */
open class ClickableNode

/** The clickable's press handler: it waits for the press to end. */
class ClickPressHandler(private val node: ClickableNode, completion: Continuation<*>?) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        scope.tryAwaitRelease()
    }
}

/** A pointer-input node that receives each gesture's events. */
open class GestureTargetNode

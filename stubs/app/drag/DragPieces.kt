// Stand-ins for Compose foundation's draggable node, its end/cancel callback and the press
// gesture scope (PressGestureScopeImpl, internal), as the library cases 20 and 23 of
// app/lyrics/ResumableTask make them. The real library runs its own copy: called members only.
package app.drag

import androidx.compose.ui.unit.Density

/** The draggable modifier node. */
open class DraggableNode

/** The drag's end (kind 0) or cancel (kind 1) callback of a draggable node. */
class DragEndCallback(private val node: DraggableNode, private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}

/** The press scope that a tap detector hands to its press handler, on the pointer scope's density. */
class PressScope(private val scopeDensity: Density) : Density by scopeDensity

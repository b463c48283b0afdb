// Stand-ins for Compose foundation's bring-into-view node and parent (internal), as the library
// case of app/lyrics/ResumableTask (its else branch) uses them. The real library runs its own copy.
package app.bringintoview

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import app.foundation.BoundsProvider

/** A node that asks its nearest bring-into-view parent to show a rectangle of it. */
abstract class BringIntoViewNode : Modifier.Node() {
    companion object {
        /** The traversal key under which bring-into-view parents are found. */
        @JvmField
        val TRAVERSAL_KEY: Any = "androidx.compose.foundation.relocation.BringIntoViewParent"
    }
}

/** A parent that scrolls or moves so that the child's bounds are shown. */
fun interface BringIntoViewParent {
    suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: BoundsProvider)
}

/** The parent used when no ancestor is one: it asks the hosting view, which nothing here scrolls. */
class DefaultBringIntoViewParent(private val node: DelegatableNode) : BringIntoViewParent {
    override suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: BoundsProvider) {
    }
}

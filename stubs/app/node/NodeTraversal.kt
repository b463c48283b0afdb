// Bridge: Compose UI's node traversal (findNearestAncestor by key, requireLayoutCoordinates) under
// the name app.node.NodeTraversal, as the library case of app/lyrics/ResumableTask calls them.
package app.node

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

object NodeTraversal {
    @JvmStatic
    fun findNearestAncestor(node: DelegatableNode, key: Any?): TraversableNode? = node.findNearestAncestor(key)

    @JvmStatic
    fun requireCoordinates(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()
}

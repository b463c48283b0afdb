// Stand-ins for Compose's node helpers (requireLayoutNode, invalidateDraw) and a node's layout
// coordinates as MusicRequestTask's library cases name them; compile-only.
package app.node

class NodeLayout

class LayoutNodeRef(val viewSettings: Any?)

object LayoutNodes {
    fun requireLayoutNode(node: Any): LayoutNodeRef = LayoutNodeRef(null)

    fun invalidate(node: Any) {}
}

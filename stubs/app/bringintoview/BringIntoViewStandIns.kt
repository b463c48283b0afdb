// Stand-ins for foundation's bring-into-view node, its viewport and request queue as
// MusicRequestTask's case 24 names them; compile-only.
package app.bringintoview

import app.geometry.Bounds
import app.node.NodeLayout

class RequestItems {
    var content: Array<Any?> = arrayOfNulls(16)
    var size: Int = 0
        private set

    fun add(index: Int, element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        System.arraycopy(content, index, content, index + 1, size - index)
        content[index] = element
        size++
    }
}

class RequestQueue {
    val items = RequestItems()
}

interface ViewportNode {
    val viewportSize: Long
    val requests: RequestQueue
    val isAnimating: Boolean

    fun isVisible(bounds: Bounds, size: Long): Boolean

    fun startAnimation()
}

interface VisibilityRequestNode {
    val viewportNode: ViewportNode
}

class BoundsRequest(val node: VisibilityRequestNode, val layout: NodeLayout, private val provider: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = provider()
}

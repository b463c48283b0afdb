// Stand-in for the pointer that a gesture follows as the library copy
// app/music/fetch/PlayerStateCollector names it; compile-only.
package press

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

class PointerTracker {
    var pointerId: PointerId? = null
    var position: Offset = Offset.Zero
}

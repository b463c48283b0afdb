// Stand-in for foundation's pointer-release check as the library copy
// app/music/fetch/PlayerStateCollector names it: no change of the event still pressed.
package pointer

import androidx.compose.ui.input.pointer.PointerEvent

fun isReleased(event: PointerEvent): Boolean = event.changes.none { it.pressed }

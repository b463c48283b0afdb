// Stand-ins for a text-field handle's dragged position as the library copy
// app/music/fetch/PlayerStateCollector names it; compile-only.
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

class HandlePosition(val position: Offset)

class PositionState {
    val current: MutableState<HandlePosition?> = mutableStateOf(null)
}

// Bridge: Compose foundation's detectHorizontalDragGestures under the renamed name r.g0_2.e, as
// app/lyrics/TrackResolveCoroutine (case 4, the home hero card's swipe) calls it with the drag's end
// and cancel actions (Function0) and the drag delta handler (Function2).
package r

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object g0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun e(scope: PointerInputScope, onDragEnd: Any?, onDragCancel: Any?, onHorizontalDrag: Any?) {
        scope.detectHorizontalDragGestures(
            onDragEnd = { (onDragEnd as () -> Any?)() },
            onDragCancel = { (onDragCancel as () -> Any?)() },
            onHorizontalDrag = { change, amount -> (onHorizontalDrag as (Any?, Any?) -> Any?)(change, amount) },
        )
    }
}

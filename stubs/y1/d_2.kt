// Stand-in for Compose's scroll-capture callback as the library copy in
// app/lyrics/TrackResolveCoroutine (its last case) calls it: a answers an image request for a
// rect; with no scrollable content to move, the captured area is the requested one.
package y1

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

class d_2 {
    companion object {
        @JvmStatic
        fun a(owner: d_2, session: ScrollCaptureSession, rect: IntRect): Any = rect
    }
}

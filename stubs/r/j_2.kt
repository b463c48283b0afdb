// Stand-in for Compose's ContentInViewNode (bring-into-view of a scrollable) as the library copy
// in app/lyrics/TrackResolveCoroutine (case 12) drives it: u holds the pending requests (b resumes
// them, a cancels them), s runs the scroll under a mutex, z and x flag an animation in progress.
package r

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException

abstract class j_2 {
    abstract val u: Requests
    abstract val s: ScrollRunner
    var z: Boolean = false
    var x: Boolean = false

    interface Requests {
        fun b()

        fun a(cause: CancellationException?)
    }

    interface ScrollRunner {
        suspend fun e(priority: MutatePriority, block: Any?)
    }
}

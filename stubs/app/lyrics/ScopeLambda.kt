// Stand-in for the Compose lambda that the library copy in app/lyrics/TrackResolveCoroutine
// (case 11) hands to snapshotFlow: it reads the scope's current animation duration scale.
package app.lyrics

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

class ScopeLambda(private val kind: Int, private val scope: CoroutineScope) : () -> Float {
    override fun invoke(): Float = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
}

// Stand-in for the frame callback that Compose's InfiniteTransition passes to
// withInfiniteAnimationFrameNanos, as the library copy in app/lyrics/TrackResolveCoroutine (case 11)
// builds it: each frame reads the coroutine's duration scale into durationScale and, while it is
// not zero, hands the scaled frame time to onFrame.
package o

import androidx.compose.ui.MotionDurationScale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class a_2(
    private val onFrame: Any?,
    private val state: Any?,
    private val durationScale: Ref.FloatRef,
    private val scope: CoroutineScope,
    private val kind: Int
) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long) {
        val scale = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        durationScale.element = scale
        if (scale != 0f) {
            (onFrame as? (Long) -> Unit)?.invoke((frameTimeNanos / scale).toLong())
        }
    }
}

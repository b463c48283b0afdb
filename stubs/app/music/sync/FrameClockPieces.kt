// Stand-ins for the pieces of Compose's frame clocks (MonotonicFrameClock, the latch of
// PausableMonotonicFrameClock, AndroidUiFrameClock's choreographer callbacks) and of a flow
// collector's scope, as the library copies app/music/sync/FrameSyncLock and FlowCollectAction
// name them; the real runtime runs its own clocks.
package app.music.sync

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation

interface CoroutineLock {
    suspend fun <R> withLock(block: (Long) -> R): R
}

class LockState {
    val lock = Any()
    @Volatile
    var isOpen = true
    val awaiters = mutableListOf<Continuation<Unit>>()
}

class ReleaseHandler(val kind: Int, val state: LockState, val continuation: CancellableContinuation<Unit>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(state.lock) { state.awaiters.remove(continuation) }
    }
}

class FrameState(val choreographer: Choreographer) {
    val lock = Any()
    val pendingCallbacks = mutableListOf<Choreographer.FrameCallback>()
    var frameScheduled = false
    val dispatchFrameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            frameScheduled = false
            pendingCallbacks.toList().also { pendingCallbacks.clear() }
        }
        callbacks.forEach { it.doFrame(frameTimeNanos) }
    }
}

class FrameCallback<R>(val continuation: CancellableContinuation<R>, val owner: FrameSyncLock, val block: (Long) -> R) : Choreographer.FrameCallback {
    @Volatile
    var cancelled = false

    override fun doFrame(frameTimeNanos: Long) {
        if (!cancelled) continuation.resumeWith(runCatching { block(frameTimeNanos) })
    }
}

class FrameCancelHandler(val kind: Int, val target: Any, val callback: FrameCallback<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback.cancelled = true
        // For a target that is not a FrameState, the callback stays registered and only the
        // cancelled flag stops doFrame from resuming; Compose's AndroidUiFrameClock instead
        // removes the callback from its dispatcher or Choreographer on cancellation.
        if (target is FrameState) synchronized(target.lock) { target.pendingCallbacks.remove(callback) }
    }
}

class CollectorScope(val lock: LazyValue<*>, val collector: CoroutineContext)

/*
 * Suspends a caller before it runs a block, in one of two modes fixed by the constructor. With a
 * LockState, the caller waits until the latch is open, then hands the block to the wrapped
 * CoroutineLock. With a FrameState, the block is wrapped in a FrameCallback and posted to a
 * Choreographer. The caller stays suspended until the continuation held by that callback is
 * resumed. Each waiting path registers a cancellation handler.
 */
package app.music.sync

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameSyncLock : CoroutineLock {
    private val lockState: Any
    private val delegate: Any
    /**
     * Because both fields are typed Any, the branch is chosen by the runtime type of lockState.
     * Any value other than a LockState is cast to FrameState.
     */
    override suspend fun <R> withLock(block: (Long) -> R): R = when (lockState) {
        is LockState -> {
            val state = lockState as LockState
            // Wait until the latch is open, then hand the frame request to the delegate
            if (synchronized(state.lock) { state.isOpen }) Unit else suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(state.lock) { state.awaiters.add(continuation) }
                continuation.invokeOnCancellation(
                    ReleaseHandler(
                        0,
                        state,
                        continuation
                    )
                )
            }
            (delegate as CoroutineLock).withLock(block)
        }


        else -> {
            val state = lockState as FrameState
            suspendCancellableCoroutine<R> { continuation ->
                val frameCb = FrameCallback(continuation, this, block)
                // When the delegate is the state's own choreographer, callbacks are queued in
                // pendingCallbacks. frameScheduled makes sure dispatchFrameCallback is posted only
                // if no frame is already scheduled.
                if (state.choreographer == delegate) {
                    synchronized(state.lock) {
                        state.pendingCallbacks.add(frameCb)
                        if (!state.frameScheduled) {
                            state.frameScheduled = true
                            state.choreographer.postFrameCallback(state.dispatchFrameCallback)
                        }
                    }
                    continuation.invokeOnCancellation(
                        FrameCancelHandler(
                            3,
                            state,
                            frameCb
                        )
                    )
                } else {
                    (delegate as Choreographer).postFrameCallback(frameCb)
                    // The callback went straight to the choreographer here, so the cancel handler
                    // receives this lock instead of the shared state.
                    continuation.invokeOnCancellation(
                        FrameCancelHandler(
                            4,
                            this,
                            frameCb
                        )
                    )
                }
            }

        }

    }


    /**
     * In this mode, waiting is gated by a new LockState.
     */
    constructor(delegate: CoroutineLock) {
        this.delegate = delegate
        lockState = LockState()
    }

    /**
     * In this mode, frames run on the given choreographer.
     */
    constructor(choreographer: Choreographer, frame: FrameState) {
        delegate = choreographer
        lockState = frame
    }
}

// Stand-ins for the runtime's frame loop, observed state and float state as MusicRequestTask's
// library cases name them; compile-only.
package app.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

interface FrameTarget

interface ObservedState

interface ValueProducer

class MutableValue(var value: Float = 0f)

class FrameLoop {
    /** Runs until cancelled. */
    suspend fun run(scope: CoroutineScope, target: FrameTarget): Nothing = awaitCancellation()
}

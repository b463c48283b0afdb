// Stand-ins: the steps of animation-core's update loop and of WindowRecomposer that PlaylistImportJob's
// library copies call. applyLatest hands an update to its target, of which nothing is read; followScale
// keeps the duration scale on the flow's values; runRecomposition runs the real Recomposer on the clock.
package app.ui

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

@Suppress("UNUSED_PARAMETER")
suspend fun applyLatest(update: Any?, target: o.d_2, firstState: MutableState<*>, secondState: MutableState<*>) {
}

suspend fun followScale(scaleFlow: StateFlow<Float>, durationScale: t1.s1_2) {
    scaleFlow.collect { durationScale.d.h(it) }
}

suspend fun runRecomposition(recomposer: h0.y1_2, frameClock: MonotonicFrameClock) {
    withContext(frameClock) { recomposer.recomposer.runRecomposeAndApplyChanges() }
}

// Stand-ins for material3's elevation values and the interaction collector of a button's
// LaunchedEffect as the library copies app/animation/ThresholdAnimationJob and
// InteractionEffectLauncher name them; compile-only.
package app.animation

import app.interaction.InteractionEvent
import app.state.StateList
import kotlinx.coroutines.flow.FlowCollector

class ClickLambda(val pressed: Float, val hovered: Float, val focused: Float)

class InteractionCollector(val interactions: StateList, val variant: Int) : FlowCollector<InteractionEvent> {
    override suspend fun emit(value: InteractionEvent) {
        interactions.add(value)
    }
}

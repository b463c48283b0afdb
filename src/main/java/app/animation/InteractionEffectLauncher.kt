/*
 * Collects the stream's interactions into an InteractionCollector built from the state list and
 * variant, suspending while collection runs.
 */
package app.animation

import app.interaction.InteractionStream
import app.state.StateList

class InteractionEffectLauncher(private val animatable: InteractionStream, private val interactionSource: StateList, val variant: Int) {

    suspend fun launch() {
        val stream = this.animatable;
        stream.interactions.collect(InteractionCollector(this.interactionSource, this.variant))
    }
}

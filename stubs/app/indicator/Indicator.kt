// Stand-ins for material's ripple node and an animated indication state, as the library cases 10
// and 11 of app/lyrics/ResumableTask read them. The real library runs its own copy.
package app.indicator

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.InteractionSource

/** An indication's animated alpha. */
class AnimatedIndicatorState {
    val animatable = Animatable(0f)
}

/** The ripple node over an interaction source. */
open class RippleIndicationNode(val interactionSource: InteractionSource)

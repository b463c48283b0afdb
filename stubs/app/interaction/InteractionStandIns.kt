// Stand-ins for foundation's MutableInteractionSource and its interactions as MusicRequestTask's
// library cases and the library copies app/animation/ThresholdAnimationJob and
// InteractionEffectLauncher name them; compile-only.
package app.interaction

import kotlinx.coroutines.flow.MutableSharedFlow

interface InteractionEvent

class PressEvent(val position: Long) : InteractionEvent

class InteractionHub {
    val interactions = MutableSharedFlow<InteractionEvent>(extraBufferCapacity = 16)

    suspend fun emit(event: InteractionEvent) {
        interactions.emit(event)
    }
}

typealias UserEvent = InteractionEvent

typealias InteractionStream = InteractionHub

class DragEvent : InteractionEvent

class HoverEvent : InteractionEvent

class FocusEvent : InteractionEvent

/*
 * Moves an Animator to a target Dimension, either snapping or animating with a spec picked from
 * the incoming event. When there is no event, it picks the spec from which configured value the
 * current target matches. The last event is inferred by comparing the current target with the
 * config's pressed, hovered and focused values, in that order.
 */
package app.animation

import app.interaction.DragEvent
import app.interaction.FocusEvent
import app.interaction.HoverEvent
import app.interaction.PressEvent
import app.interaction.UserEvent
import app.motion.Animator
import app.motion.MotionSpec
import app.specs.MotionSpecs
import app.units.Dimension

class ThresholdAnimationJob(private val animatable: Animator, private val targetValue: Float, private val animate: Boolean, private val config: ClickLambda, private val interaction: UserEvent?) {

    suspend fun run() {
        val current = (animatable.targetState.value as Dimension).value
        // Nothing happens when the current target already equals the requested value, as judged by
        // Dimension.areEqual.
        if (Dimension.areEqual(current, targetValue)) return
        if (!animate) {
            animatable.snapTo(Dimension(targetValue))
            return
        }
        val currentTarget = (animatable.targetState.value as Dimension).value
        val settings = config
        // Pressed is checked first, so if pressed and hovered share a value the inferred event is
        // a press; a target matching none of the three gives null.
        val lastEvent = if (Dimension.areEqual(currentTarget, settings.pressed)) {
            PressEvent(0L)
        } else if (Dimension.areEqual(currentTarget, settings.hovered)) {
            HoverEvent()
        } else if (Dimension.areEqual(currentTarget, settings.focused)) {
            FocusEvent()
        } else null

        val exitSpec = MotionSpecs.exitSpec
        val enterSpec = MotionSpecs.enterSpec

        var spec: MotionSpec? = null

        val interaction1 = interaction
        if (interaction1 != null) {
            // Any press, drag, hover or focus event selects the enter spec; any other event type
            // leaves spec null, which leads to a snap.
            if (interaction1 is PressEvent || interaction1 is DragEvent || interaction1 is HoverEvent || interaction1 is FocusEvent) {
                spec = enterSpec
            }
        } else {
            // With no incoming event, leaving a press or focus level uses the exit spec and
            // leaving a hover level uses hoverExitSpec.
            if (lastEvent != null) {
                if (lastEvent is PressEvent || lastEvent is DragEvent) {
                    spec = exitSpec
                } else {
                    if (lastEvent is HoverEvent) {
                        spec = MotionSpecs.hoverExitSpec
                    } else if (lastEvent is FocusEvent) {
                        spec = exitSpec
                    }
                }
            }
        }

        // A null spec, for example no event and a current target matching no configured value,
        // snaps straight to the target.
        if (spec != null) {
            animatable.animateTo(Dimension(targetValue), spec);
        } else {
            animatable.snapTo(Dimension(targetValue));
        }
    }
}

// Bridge: o.e_2 is animation-core's AnimationSpecKt under its compiled name:
// n(durationMillis, delayMillis, easing, mask) = tween (mask: delay 1, easing 2 at their defaults),
// m(dampingRatio, stiffness, visibilityThreshold, mask) = spring (mask: the same three, 0 to 2);
// j reads the animation duration scale of a coroutine context (the library copy app/lyrics/DispatchLambda).
@file:JvmName("e_2")
package o

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.MotionDurationScale
import bridge.isDefault
import kotlin.coroutines.CoroutineContext

fun n(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> = tween(
    if (mask.isDefault(0)) AnimationConstants.DefaultDurationMillis else durationMillis,
    if (mask.isDefault(1)) 0 else delayMillis,
    if (mask.isDefault(2) || easing == null) FastOutSlowInEasing else easing,
)

fun m(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> = spring(
    if (mask.isDefault(0)) Spring.DampingRatioNoBouncy else dampingRatio,
    if (mask.isDefault(1)) Spring.StiffnessMedium else stiffness,
    if (mask.isDefault(2)) null else visibilityThreshold,
)

fun j(context: CoroutineContext): Any = context[MotionDurationScale]?.scaleFactor ?: 1f

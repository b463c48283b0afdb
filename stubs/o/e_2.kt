// Bridge: animation-core's AnimationSpecKt and the duration-scale lookup that R8 merged under the
// name o.e_2: n is tween, m is spring (mask bits take each argument's default), j reads the
// animation duration scale of a coroutine context.
@file:JvmName("e_2")

package o

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

fun n(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): TweenSpec<Any?> =
    tween(
        durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) FastOutSlowInEasing else (easing as? Easing) ?: FastOutSlowInEasing
    )

fun m(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
    spring(
        if (mask and 1 != 0) 1f else dampingRatio,
        if (mask and 2 != 0) 1500f else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold
    )

fun j(context: CoroutineContext): Any = context[MotionDurationScale]?.scaleFactor ?: 1f

// Bridge: Compose's enter/exit transition builders (EnterExitTransitionKt) and SizeTransform
// under the name n.y_2, as the playlist transition of app/search/FunctionDispatcher (kind 4) calls
// them: e/f slide in/out, a/b fade in/out, c/d scale in/out; the mask arguments only mark
// defaults, and every call here passes its values.
@file:JvmName("y_2")
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package n

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

fun e(spec: Any, offset: Any): d0_2 =
    d0_2(slideIn(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset))

fun f(spec: Any, offset: Any): e0_2 =
    e0_2(slideOut(spec as FiniteAnimationSpec<IntOffset>, offset as (IntSize) -> IntOffset))

fun a(spec: Any, mask: Int): d0_2 = d0_2(fadeIn(spec as FiniteAnimationSpec<Float>))

fun b(spec: Any, mask: Int): e0_2 = e0_2(fadeOut(spec as FiniteAnimationSpec<Float>))

fun c(spec: Any, initialScale: Float, mask: Int): d0_2 =
    d0_2(scaleIn(spec as FiniteAnimationSpec<Float>, initialScale))

fun d(spec: Any, targetScale: Float): e0_2 = e0_2(scaleOut(spec as FiniteAnimationSpec<Float>, targetScale))

fun sizeTransform(mask: Int): SizeTransform = SizeTransform(clip = false)

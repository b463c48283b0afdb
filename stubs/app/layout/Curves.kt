// Bridge: Compose's enter/exit transition builders (EnterExitTransitionKt) under the name
// app.layout.Curves, as the screen-transition cases of app/convert/ValueConverter call them; a null
// spec, or the mask's default bit, takes Compose's own default.
@file:JvmName("Curves")

package app.layout

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.fadeIn as composeFadeIn
import androidx.compose.animation.fadeOut as composeFadeOut
import androidx.compose.animation.scaleIn as composeScaleIn
import androidx.compose.animation.scaleOut as composeScaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): FloatCurve =
    FloatCurve(if (spec == null) composeFadeIn() else composeFadeIn(spec))

fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): OffsetCurve =
    OffsetCurve(if (spec == null) composeFadeOut() else composeFadeOut(spec))

fun scaleIn(spec: FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int): FloatCurve =
    FloatCurve(if (spec == null) composeScaleIn(initialScale = initialScale) else composeScaleIn(spec, initialScale))

fun scaleOut(spec: FiniteAnimationSpec<Float>?, targetScale: Float): OffsetCurve =
    OffsetCurve(if (spec == null) composeScaleOut(targetScale = targetScale) else composeScaleOut(spec, targetScale))

// The offsets that the cases pass (app.ui.OffsetMapper) map the full width to the horizontal offset.
@Suppress("UNCHECKED_CAST")
fun slideIn(spec: FiniteAnimationSpec<IntOffset>?, initialOffset: Any): FloatCurve {
    val offset = initialOffset as (Int) -> Int
    return FloatCurve(if (spec == null) slideInHorizontally(initialOffsetX = offset) else slideInHorizontally(spec, offset))
}

@Suppress("UNCHECKED_CAST")
fun slideOut(spec: FiniteAnimationSpec<IntOffset>?, targetOffset: Any): OffsetCurve {
    val offset = targetOffset as (Int) -> Int
    return OffsetCurve(if (spec == null) slideOutHorizontally(targetOffsetX = offset) else slideOutHorizontally(spec, offset))
}

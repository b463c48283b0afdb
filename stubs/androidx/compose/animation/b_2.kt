// Bridge: androidx.compose.animation.b_2 is AnimationModifierKt under its compiled name;
// a(modifier, spec, mask) = animateContentSize(spec) (mask: spec 0, finishedListener 1 default).
@file:JvmName("b_2")
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import bridge.isDefault

@Suppress("UNCHECKED_CAST")
fun a(modifier: Modifier, spec: FiniteAnimationSpec<*>?, mask: Int): Modifier = modifier.animateContentSize(
    if (mask.isDefault(0) || spec == null) spring() else spec as FiniteAnimationSpec<IntSize>
)

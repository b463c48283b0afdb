// Bridge: androidx.compose.foundation.a_2 is foundation's BackgroundKt (with clickable merged in)
// under its compiled name: a(modifier, brush) = background(brush), b(modifier, color, shape) =
// background(color, shape), d(modifier, enabled, label, onClick, mask) = clickable(onClick) (mask
// bits: enabled 0, onClickLabel 1, role 2 at their defaults).
@file:JvmName("a_2")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import bridge.isDefault

fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(bridge.color(color), shape)

fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(mask.isDefault(0) || enabled, if (mask.isDefault(1)) null else onClickLabel, onClick = onClick)

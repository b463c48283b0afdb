// Bridge helpers (no first-commit name): Color and Brush members that Java cannot call (mangled
// names of inline-class functions); the renamed graphics classes in stubs/ hand on to these.
@file:JvmName("Graphics")
package bridge

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

fun colorString(color: Long): String = Color(color.toULong()).toString()

fun box(color: Long): Any = Color(color.toULong())

fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

@JvmField val White: Long = Color.White.value.toLong()

@JvmField val Unspecified: Long = Color.Unspecified.value.toLong()

fun blur(modifier: Modifier, radius: Float): Modifier = modifier.blur(radius.dp)

fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)

// Bridge: app.border.Borders is foundation's BorderStrokeKt under another name; stroke(width, color)
// = BorderStroke(width.dp, color).
@file:JvmName("Borders")
package app.border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, bridge.color(color))

// Bridge: app.shapes.Shapes is foundation's RoundedCornerShapeKt under another name; rounded(dp) =
// RoundedCornerShape(dp).
@file:JvmName("Shapes")
package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

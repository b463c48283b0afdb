// Bridge: x.e_2 is foundation's RoundedCornerShapeKt under its compiled name; a(dp) =
// RoundedCornerShape(dp).
@file:JvmName("e_2")
package x

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

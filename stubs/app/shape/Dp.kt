// Bridge: app.shape.Dp is foundation's RoundedCornerShapeKt under another name; of(dp) =
// RoundedCornerShape(dp).
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Dp {
    @JvmStatic fun of(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}

// Bridge: e0.t3_2 is material3's SurfaceKt under its compiled name; a = Surface (default mask:
// modifier 0, shape 1, color 2, contentColor 3, tonalElevation 4, shadowElevation 5, border 6).
@file:JvmName("t3_2")
package e0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import bridge.isDefault

fun a(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
    shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
) = bridge.call(composer) {
    val surfaceColor = if (default.isDefault(2)) MaterialTheme.colorScheme.surface else bridge.color(color)
    // Here a null shape falls back to RectangleShape even when its mask bit is clear, whereas
    // Surface's own shape parameter is non-null.
    Surface(
        if (default.isDefault(0)) Modifier else modifier ?: Modifier,
        if (default.isDefault(1) || shape == null) RectangleShape else shape,
        surfaceColor,
        if (default.isDefault(3)) contentColorFor(surfaceColor) else bridge.color(contentColor),
        if (default.isDefault(4)) 0.dp else tonalElevation.dp,
        if (default.isDefault(5)) 0.dp else shadowElevation.dp,
        if (default.isDefault(6)) null else border,
        bridge.content(content),
    )
}

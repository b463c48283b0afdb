// Bridge: e0.g1_2 is material3's IconKt under its compiled name; a = Icon (of a Painter, an
// ImageVector or an ImageBitmap; default mask: modifier 2, tint 3).
@file:JvmName("g1_2")
package e0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import bridge.isDefault

fun a(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
    bridge.call(composer) {
        val m = if (default.isDefault(2)) Modifier else modifier ?: Modifier
        val t = if (default.isDefault(3)) LocalContentColor.current else bridge.color(tint)
        when (icon) {
            is Painter -> Icon(icon, contentDescription, m, t)
            is ImageVector -> Icon(icon, contentDescription, m, t)
            else -> Icon(icon as ImageBitmap, contentDescription, m, t)
        }
    }

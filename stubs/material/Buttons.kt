// Bridge: material.Buttons is material3's ButtonKt under another name: button = Button (the
// shortened form of e0.p2_2.d), textButton = TextButton (that of e0.p2_2.e).
@file:JvmName("Buttons")
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Passes null for the eighth parameter and sets its default-mask bit 0x80, so callers can never
 * supply that argument.
 */
fun button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int,
    default: Int,
) = e0.b(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, default or 0x80)

fun textButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, content: Any, composer: Composer, changed: Int,
) = e0.e(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed)

// Bridge: app.animation.ActionButtons is material3's TextButton and Button under another name:
// showIcon = TextButton (e0.p2_2.e's form; its callers hand it a row's label), show = Button (e0.p2_2.b's form).
@file:JvmName("ActionButtons")
package app.animation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun showIcon(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
    shape: Any?, content: Any, composer: Composer, changed: Int,
) = e0.e(onClick, modifier, enabled, null, null, null, content, composer, changed)

fun show(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = e0.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

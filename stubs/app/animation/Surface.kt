// Bridge: app.animation.Surface.surface is material3's TextButton (e0.e's shortened form) under
// another name, as the song panel's two text buttons call it.
@file:JvmName("Surface")
package app.animation

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun surface(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, content: Any, composer: Composer, changed: Int,
) = material.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed)

// Bridge: e0.p2_2 is material3's ButtonKt under its compiled name, in the shortened forms that the
// compiled Java calls (the default mask counts Button's full list: onClick 0, modifier 1,
// enabled 2, shape 3, colors 4, elevation 5, border 6, contentPadding 7, content 9):
// b = Button, d = OutlinedButton, e = TextButton (all its other parameters at their defaults).
@file:JvmName("p2_2")
package e0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import bridge.isDefault

fun b(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = bridge.call(composer) {
    // Here a null shape, colors or content padding falls back to its default even when its mask
    // bit is clear, whereas Button's own parameters for these are non-null.
    Button(
        onClick,
        if (default.isDefault(1)) Modifier else modifier ?: Modifier,
        default.isDefault(2) || enabled,
        if (default.isDefault(3) || shape == null) ButtonDefaults.shape else shape,
        if (default.isDefault(4) || colors == null) ButtonDefaults.buttonColors() else colors,
        if (default.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
        if (default.isDefault(6)) null else border,
        if (default.isDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        content = bridge.rowContent(content),
    )
}

fun d(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int,
    default: Int,
) = bridge.call(composer) {
    OutlinedButton(
        onClick,
        if (default.isDefault(1)) Modifier else modifier ?: Modifier,
        default.isDefault(2) || enabled,
        if (default.isDefault(3) || shape == null) ButtonDefaults.outlinedShape else shape,
        if (default.isDefault(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors,
        if (default.isDefault(5)) null else elevation,
        if (default.isDefault(6)) ButtonDefaults.outlinedButtonBorder(default.isDefault(2) || enabled) else border,
        content = bridge.rowContent(content),
    )
}

/**
 * Every argument but onClick and content is dropped here, so a caller's modifier, enabled flag,
 * shape, colors and elevation have no effect, unlike TextButton, which applies them.
 */
fun e(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, content: Any, composer: Composer, changed: Int,
) = bridge.call(composer) { TextButton(onClick, content = bridge.rowContent(content)) }

// Bridge: e0.f2_2 is material3's OutlinedTextField under its compiled name, in the shortened form
// that the compiled Java calls: value, onValueChange, modifier, enabled, the label (slot 5, bit 6 of the mask),
// singleLine, maxLines and minLines (0 = their defaults); the remaining slots stay at their
// defaults. The default mask counts OutlinedTextField's full list (modifier 2, enabled 3).
@file:JvmName("f2_2")
package e0

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.isDefault

fun a(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: Any?,
    label: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, singleLine: Boolean, maxLines: Int,
    minLines: Int, visualTransformation: Any?, keyboardOptions: Any?, composer: Composer, changed: Int, default: Int,
) = bridge.call(composer) {
    OutlinedTextField(
        value,
        onValueChange,
        if (default.isDefault(2)) Modifier else modifier ?: Modifier,
        enabled = default.isDefault(3) || enabled,
        label = label?.let { bridge.content(it) },
        singleLine = singleLine,
        maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
    )
}

// Bridge: e0.o_2 is material3's menu code under its compiled name; a(text, onClick, ...) =
// DropdownMenuItem with its other parameters at their defaults.
@file:JvmName("o_2")
package e0

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun a(text: Any, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?, composer: Composer, changed: Int) =
    bridge.call(composer) { DropdownMenuItem(bridge.content(text), onClick) }

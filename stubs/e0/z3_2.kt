// Bridge: e0.z3_2 is material3's TextKt under its compiled name; b(...) hands on to Text.
@file:JvmName("z3_2")
package e0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

fun b(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = bridge.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, default)

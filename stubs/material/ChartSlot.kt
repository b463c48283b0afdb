// Bridge: material.ChartSlot is material3's TextKt under another name; text hands on to Text.
@file:JvmName("ChartSlot")
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?,
    letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = bridge.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, default)

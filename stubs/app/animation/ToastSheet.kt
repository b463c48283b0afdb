// Bridge: app.animation.ToastSheet is material3's TextKt under another name; show and showText
// both hand on to Text.
@file:JvmName("ToastSheet")
package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The changed and changed1 flags are dropped here, though material3's Text reads its changed flags
 * when deciding whether to skip.
 */
fun show(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?,
    letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = bridge.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, default)

fun showText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?,
    letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = show(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
    maxLines, minLines, style, composer, changed, changed1, default)

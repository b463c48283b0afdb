// Bridge: material3 Text(String, ...) in the shortened form that the compiled Java calls (the
// parameters it never varies are gone; the changed and default masks still count the full list:
// text 0, modifier 1, color 2, fontSize 3, fontWeight 5, letterSpacing 7, lineHeight 10,
// overflow 11, softWrap 12, maxLines 13, minLines 14, style 16). Used by e0.z3_2 and ToastSheet.
// fontWeight takes the real FontWeight or the first commit's copy text.font.FontWeight.
package bridge

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?,
    letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle?, composer: Composer, default: Int,
) = call(composer) {
    Text(
        text,
        if (default.isDefault(1)) Modifier else modifier ?: Modifier,
        color = if (default.isDefault(2)) Color.Unspecified else color(color),
        fontSize = textUnit(if (default.isDefault(3)) 0L else fontSize),
        fontWeight = if (default.isDefault(5)) null else fontWeight(fontWeight),
        letterSpacing = textUnit(if (default.isDefault(7)) 0L else letterSpacing),
        lineHeight = textUnit(if (default.isDefault(10)) 0L else lineHeight),
        overflow = textOverflow(if (default.isDefault(11)) 1 else overflow),
        softWrap = default.isDefault(12) || softWrap,
        maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (default.isDefault(14)) 1 else minLines,
        style = if (default.isDefault(16) || style == null) LocalTextStyle.current else style,
    )
}

fun fontWeight(value: Any?): FontWeight? = when (value) {
    is FontWeight -> value
    is text.font.FontWeight -> FontWeight(value.weight)
    else -> null
}

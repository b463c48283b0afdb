// Bridge helpers (no first-commit name): the compiled Java bodies hold the real Composer and call
// renamed @Composable functions with the Compose calling convention spelled out (composer, changed
// and default masks). These helpers run a real @Composable call inside that composer, and turn the
// packed inline-class values (Color, Dp, TextUnit, ...) that the Java passes as long/float/int back
// into the library types.
package bridge

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs [content] in [composer], as a call from a composable body would. */
@Suppress("UNCHECKED_CAST")
fun call(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Whether bit [index] of a Compose default mask is set (the parameter takes its default). */
fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

fun color(packed: Long): Color = Color(packed.toULong())

fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** Runs [content] in [composer] and returns its value, as a call from a composable body would. */
@Suppress("UNCHECKED_CAST")
fun <T> callValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/** A composable lambda that the Java hands in (a kotlin FunctionN), as Compose's content types. */
@Suppress("UNCHECKED_CAST")
fun content(block: Any): @Composable () -> Unit =
    { (block as (Any?, Any?) -> Any?).invoke(currentComposer, 0) }

@Suppress("UNCHECKED_CAST")
fun rowContent(block: Any): @Composable RowScope.() -> Unit =
    // A composableLambdaInstance is every FunctionN at once, so Kotlin's arity check on the cast refuses it.
    {
        if (block is androidx.compose.runtime.internal.ComposableLambda) block.invoke(this, currentComposer, 0)
        else (block as (Any?, Any?, Any?) -> Any?).invoke(this, currentComposer, 0)
    }

// Stand-ins for the Compose foundation pieces (text-field session and cursor, text-input node,
// tap and press blocks) that the library cases of app/lyrics/ResumableTask (cases 0-2, 20-22, 28)
// and TrackResolveCoroutine (cases 0, 7, 12) hand around. The real libraries run their own
// copies, so no job runs through these: called members only.
package app.lyrics

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** A text field's input session: the flow of its pending updates, null when none is open. */
abstract class TextFieldSessionHolder {
    abstract fun pendingUpdates(): Flow<Any?>?
}

/** The text field's input node that the updates go to. */
open class TextFieldInputNode

/** Collects updates for a text-field node (kind 0) or the platform state (kind 2); keeps the last one. */
class UpdateCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    var last: Any? = null
        private set

    override suspend fun emit(value: Any?) {
        last = value
    }
}

/** The cursor's blink state: its alpha, 1 shown and 0 hidden. */
class CursorBlinkState {
    val cursorAlpha = mutableFloatStateOf(0f)
}

/** A modifier node that opens platform text input. */
interface TextInputNode : PlatformTextInputModifierNode

/** The block of an input session: it keeps the session open until cancelled. */
class TextInputSessionBlock(private val target: Any?) : suspend (PlatformTextInputSessionScope) -> Nothing {
    override suspend fun invoke(scope: PlatformTextInputSessionScope): Nothing = awaitCancellation()
}

/** A gesture callback of a node (kind 12 a clickable's tap, 14 a scrollable's pointer event). */
class GestureCallback(private val kind: Int, private val node: Any?) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
    }
}

/** The clickable's tap-and-press detection, run in its own coroutine scope. */
class TapPressBlock(
    private val scope: PointerInputScope,
    private val onPress: suspend (PressGestureScope, Offset) -> Unit,
    private val onTap: (Any?) -> Unit,
    private val pressScope: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
    }
}

/** A child-scope block of TrackResolveCoroutine (kind 0, and kind 9 for a scroll's animation). */
class ScopedBlock(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

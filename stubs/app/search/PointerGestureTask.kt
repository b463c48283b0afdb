// Stand-in for foundation's selection pointer-gesture body, which MusicRequestTask's default case
// names in app.search; compile-only.
package app.search

import app.input.PointerScope
import app.music.fetch.GestureHandler
import app.selection.SelectionRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PointerGestureTask(
    val scope: PointerScope,
    val registry: SelectionRegistry,
    val handler: GestureHandler,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? = null
}

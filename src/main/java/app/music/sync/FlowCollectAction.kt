/*
 * Builds a CollectorScope from the given state and the owner's coroutine context, then runs the
 * block with that scope as receiver.
 */
package app.music.sync

import kotlinx.coroutines.CoroutineScope

suspend inline fun flowCollectAction(
    _owner: CoroutineScope,
    state: LazyValue<*>,
    block: suspend CollectorScope.() -> Unit
) {
    val collectorScope = CollectorScope(
        lock = state,
        collector = _owner.coroutineContext
    )

    block(collectorScope)
}

// Stand-ins for Compose's snapshotFlow body, drag callbacks and a forwarding collector as
// MusicRequestTask's library cases name them; compile-only.
package app.flows

import app.foundation.StateOwner
import app.runtime.MutableValue
import app.runtime.ValueProducer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Emits the reader's value once. */
class SnapshotFlowBody(private val reader: () -> Any?, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(reader())
    }
}

class CallbackWrapper(private val callback: () -> Any?, val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback()
    }
}

class ForwardingCollector(
    val producer: ValueProducer,
    val owner: StateOwner,
    val target: MutableValue,
    val id: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Float) target.value = value
    }
}

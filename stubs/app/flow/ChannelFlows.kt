// Bridges to kotlinx.coroutines' ChannelFlow (and its internal ChannelFlowOperator) for the
// library cases 15 and 16 of app/lyrics/ResumableTask, which call the protected collectTo and
// flowCollect: these subclasses make them public. The real library runs its own copies.
@file:OptIn(InternalCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlin.coroutines.CoroutineContext

/** A channel flow whose producer body, collectTo, can be called. */
abstract class ChannelFlowSource(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) :
    ChannelFlow<Any?>(context, capacity, onBufferOverflow) {
    public abstract override suspend fun collectTo(scope: ProducerScope<Any?>)
}

/** A channel flow over an upstream flow (ChannelFlowOperator): flowCollect collects the upstream. */
abstract class UpstreamFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) :
    ChannelFlowSource(context, capacity, onBufferOverflow) {
    abstract suspend fun flowCollect(collector: FlowCollector<Any?>)

    override suspend fun collectTo(scope: ProducerScope<Any?>) = flowCollect(SendingCollector(scope))
}

// Stand-ins for the text-selection gesture target and a float-state collector as MusicRequestTask's
// library cases name them; compile-only.
package app.text

import app.runtime.MutableValue
import kotlinx.coroutines.flow.FlowCollector

class TextGestureTarget

class StateCollector(val id: Int, private val level: MutableValue) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Float) level.value = value
    }
}

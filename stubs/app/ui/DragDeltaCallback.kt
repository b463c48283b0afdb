// Stand-in for a Compose foundation draggable's drag-delta callback, as the library case 23 of
// app/lyrics/ResumableTask makes it over the velocity tracker and the node. The real library runs
// its own copy.
package app.ui

class DragDeltaCallback(private val kind: Int, private val tracker: Any?, private val node: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(change: Any?, delta: Any?) {
    }
}

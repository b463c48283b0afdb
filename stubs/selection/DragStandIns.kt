// Stand-ins (library copy): the drag listener and pointer state that the drag-detection copy in
// app/search/SongInfoLoader.kt hands to gesture.dragGestureBlock; no job runs through them.
package selection

fun interface DragListener {
    fun onDrag(value: Any?)
}

class PointerState

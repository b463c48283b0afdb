// Stand-in (library copy): the velocity tracker that the drag-detection copy in
// app/search/SongInfoLoader.kt hands to gesture.dragGestureBlock; no job runs through it.
package tracking

class DragTracker

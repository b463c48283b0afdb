// Stand-in for Compose foundation's scrollable node, as the library case 22 of
// app/lyrics/ResumableTask hands it to a gesture callback. The real library runs its own copy.
package app.scroll

open class ScrollGestureNode

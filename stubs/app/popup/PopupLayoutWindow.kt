// Stand-in for Compose UI's PopupLayout (internal), as the library case 24 of
// app/lyrics/ResumableTask polls it: the last location on screen, the hosting compose view, and the
// position update. The real library runs its own copy.
package app.popup

import android.view.View

abstract class PopupLayoutWindow(val composeView: View) {
    val locationOnScreen = IntArray(2)

    abstract fun updatePosition()
}

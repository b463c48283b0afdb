// The start's swipe (Drive): a horizontal drag injected as touch input, which Java can't spell with
// the touch scope's default arguments.
package start

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight

object Swipe {
    /** Drags across the width of the node with the given semantics id, to the left or to the right. */
    @JvmStatic
    fun across(rule: AndroidComposeTestRule<*, *>, id: Int, left: Boolean) {
        rule.onAllNodes(SemanticsMatcher("node $id") { it.id == id }).onFirst()
            .performTouchInput { if (left) swipeLeft() else swipeRight() }
    }
}

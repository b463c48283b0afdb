/*
 * Launches the full MainActivity on a 400 by 800 dp screen, scrolls the home list to the
 * recommendation count and taps the refresh row. It then waits up to 20 s for the count to change
 * from zero.
 */
package app.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.zenveria.gdmusic.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInRule

/** The home's refresh row gets a batch of random picks: the collection's songs fill the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class RandomPicksTest {
    /**
     * order = 0 makes StandInRule the outer rule, so it is in place before the activity rule
     * starts MainActivity.
     */
    @get:Rule(order = 0)
    val standIn = StandInRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun refreshFillsTheRandomPicks() {
        // The count text may start off screen in the first lazy list, so the list is scrolled to
        // it before the check.
        rule.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("0 首歌曲推荐"))
        rule.onAllNodesWithText("0 首歌曲推荐").onFirst().assertExists()
        // The refresh row: the home list's last tappable item without a text of its own.
        rule.onAllNodes(hasClickAction() and hasParent(hasScrollAction()) and !hasText("", substring = true)).onLast().performClick()
        // The zero text is matched exactly, so a count such as 10 is not taken for zero; the wait
        // ends only when no node shows zero and some node still shows a count.
        rule.waitUntil(20_000) {
            rule.onAllNodesWithText("0 首歌曲推荐").fetchSemanticsNodes().isEmpty() &&
                rule.onAllNodesWithText("首歌曲推荐", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }
}

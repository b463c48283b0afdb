package app.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zenveria.gdmusic.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRule

/** The home's search field: a keyword's search lists the songs that the line finds, and then stops loading. */
@RunWith(RobolectricTestRunner::class)
class SearchFieldTest {
    @get:Rule(order = 0)
    val standIn = StandInRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun keywordSearchListsTheFoundSongs() {
        rule.onNode(hasSetTextAction()).performTextInput("River")
        rule.onNode(hasText("搜索真实音乐") and hasClickAction()).performClick()
        rule.waitUntil(20_000) { rule.onAllNodesWithText("River Song", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The search is over: its loading row is gone.
        rule.onAllNodesWithText("正在请求真实接口", substring = true).assertCountEquals(0)
    }
}

package app.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.zenveria.gdmusic.MainActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings page: a picker's choice becomes the setting, and the page's head opens the about page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class SettingsPageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun openSettings() {
        rule.onAllNodesWithText("设置").onFirst().performClick()
        rule.waitForIdle()
    }

    // The card 线路与播放's three pickers (SheetContent 2, 4 and its default): each menu's choice shows as the setting.
    @Test
    fun pickerChoicesBecomeTheSettings() {
        rule.onNodeWithText("线路与播放").assertExists()
        rule.onNodeWithText("播放设置").assertExists()
        for ((picker, choice) in listOf("音质" to "极高", "音源" to "酷我", "线路" to "自研线路")) {
            rule.onNode(hasClickAction() and hasAnyDescendant(hasText(picker))).performClick()
            rule.onNodeWithText(choice).performClick()
            rule.waitForIdle()
            rule.onNode(hasClickAction() and hasAnyDescendant(hasText(picker)) and hasAnyDescendant(hasText(choice))).assertExists()
        }
    }

    @Test
    fun headIconOpensAbout() {
        rule.onAllNodesWithText("免责声明", substring = true).assertCountEquals(0)
        // The head's icon, beside the page's title, through its click action.
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true) and hasAnySibling(hasText("设置"))).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        rule.onAllNodesWithText("免责声明", substring = true).onFirst().assertExists()
    }
}

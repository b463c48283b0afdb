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

    @Test
    fun qualityChoiceBecomesTheSetting() {
        rule.onNode(hasClickAction() and hasAnyDescendant(hasText("音质"))).performClick()
        rule.onNodeWithText("极高").performClick()
        rule.waitForIdle()
        rule.onNode(hasClickAction() and hasAnyDescendant(hasText("音质")) and hasAnyDescendant(hasText("极高"))).assertExists()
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

package com.zenveria.gdmusic

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: MainActivity opens on the home screen, and a bottom tab switches the destination. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnHomeAndTabSwitchShowsSettings() {
        rule.onNodeWithText("首页").assertExists()
        rule.onAllNodesWithText("音质").assertCountEquals(0)
        rule.onNodeWithText("设置").performClick()
        rule.waitForIdle()
        rule.onAllNodesWithText("音质").onFirst().assertExists()
    }
}

package com.zenveria.gdmusic

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: MainActivity opens on the home screen with the tab bar (of the bar's 62.32dp) at the bottom
 * and the mini player just above it, and a bottom tab switches the destination.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnHomeAndTabSwitchShowsSettings() {
        val tab = rule.onNodeWithText("首页").getBoundsInRoot()
        val miniPlayer = rule.onNodeWithText("选择一首歌开始播放").getBoundsInRoot()
        assertTrue(tab.bottom > rule.onRoot().getBoundsInRoot().bottom - 62.32.dp && miniPlayer.bottom <= tab.top)
        rule.onAllNodesWithText("音质").assertCountEquals(0)
        rule.onNodeWithText("设置").performClick()
        rule.waitForIdle()
        rule.onAllNodesWithText("音质").onFirst().assertExists()
    }
}

/*
 * Starts MainActivity, taps 我的 and then the first clickable node containing 收藏歌单, and checks the
 * empty page's line. The header badge is picked from the clickable nodes that are siblings of the
 * 收藏歌单 title. Tapping it must show the 网易云/QQ音乐歌单链接 label.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.zenveria.gdmusic.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 我的 → 收藏歌单 opens the liked playlists' page (its header carries the import badge). */
@RunWith(RobolectricTestRunner::class)
class LikedPlaylistsPageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun mineOpensLikedPlaylistsPage() {
        rule.onAllNodesWithText("我的").onFirst().performClick()
        // Lets the page switch settle, so the 收藏歌单 node found next belongs to the page that is now
        // shown.
        rule.waitForIdle()
        rule.onAllNodes(hasClickAction() and hasText("收藏歌单", substring = true)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        rule.onAllNodesWithText("这里暂时没有收藏歌单。").onFirst().assertExists()
        // The header's add badge, left of its back badge beside the page's title.
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true) and hasAnySibling(hasText("收藏歌单"))).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        rule.onAllNodesWithText("网易云/QQ音乐歌单链接").onFirst().assertExists()
    }
}

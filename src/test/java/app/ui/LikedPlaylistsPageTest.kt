package app.ui

import androidx.compose.ui.semantics.SemanticsActions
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
import org.robolectric.annotation.Config

/** 我的 → 收藏歌单 opens the liked playlists' page (its header carries the import badge). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LikedPlaylistsPageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun mineOpensLikedPlaylistsPage() {
        rule.onAllNodesWithText("我的").onFirst().performClick()
        rule.waitForIdle()
        rule.onAllNodes(hasClickAction() and hasText("收藏歌单", substring = true)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        rule.onAllNodesWithText("这里暂时没有收藏歌单。").onFirst().assertExists()
    }
}

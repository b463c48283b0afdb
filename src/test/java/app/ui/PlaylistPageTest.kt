package app.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zenveria.gdmusic.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRule

/** A home playlist opens on its page, which lists the songs that its load returns. */
@RunWith(RobolectricTestRunner::class)
class PlaylistPageTest {
    @get:Rule(order = 0)
    val standIn = StandInRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homePlaylistShowsItsSongs() {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("3 个歌单", substring = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("推荐歌单", substring = true).performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Morning Light", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}

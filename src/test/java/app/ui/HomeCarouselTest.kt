package app.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import app.codec.SnapshotStore
import com.zenveria.gdmusic.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInRule

/**
 * The home carousel's first card shows the song that plays: its badge pauses it, its heart likes it and
 * 打开 opens the player (HeroCard -> NowPlayingSection). A playlist's card: SongSelectTest, OwnPlaylistsTest.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCarouselTest {
    @get:Rule(order = 0)
    val standIn = StandInRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun exists(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun sent(action: String): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == "com.example.gdmusic.action.$action" }
    }

    @Test
    fun cardShowsThePlayingSongAndActsOnIt() {
        // The update dialog closes first, or the back key below would go to it.
        rule.waitUntil(10000) { exists("稍后") }
        rule.onNode(hasText("稍后")).performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Lin Qing")
        rule.onNode(hasText("搜索真实音乐") and hasClickAction()).performClick()
        rule.waitUntil(20000) { exists("River Song") }
        rule.onNode(hasText("River Song", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(20000) { sent("PLAY") != null }

        Espresso.pressBackUnconditionally()
        rule.waitUntil(10000) { exists("打开") && exists("First Album · ") }
        rule.onNode(hasText("River Song") and !hasClickAction()).assertExists()
        rule.onNode(hasText("♡")).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(10000) { exists("♥") }
        assertEquals(1, SnapshotStore(app).loadSnapshot().likedSongIds.size)
        // The badge before the heart is the play/pause of the song that plays.
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true))[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(10000) { sent("PAUSE") != null }
        rule.onNode(hasText("打开")).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(10000) { exists("下载") }
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * The home carousel's first card is the now-playing one (the card holding 正在播放 and 打开); a left swipe
 * shows the first playlist's card once the home's playlists are loaded (a swipe before that stays on it).
 */
fun ComposeContentTestRule.showFirstHomePlaylist() = waitUntil(10_000) {
    val nowPlaying = onAllNodes(hasAnyDescendant(hasText("正在播放")) and hasAnyDescendant(hasText("打开")))
    onAllNodesWithText("左滑继续发现", substring = true).fetchSemanticsNodes().isNotEmpty() ||
        nowPlaying.fetchSemanticsNodes().isNotEmpty() && run { nowPlaying.onLast().performTouchInput { swipeLeft() }; false }
}

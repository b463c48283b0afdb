/*
 * Renders Content() and opens the first home playlist through showFirstHomePlaylist. It taps a
 * song, drains started-service intents until it finds a PLAY, and checks a one-song queue whose
 * URL comes from standIn's server. It then checks the player page's texts.
 */
package app.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInRule

/** A song tapped on a page (the home carousel's first playlist) is selected, shown on the player page and played (Content() -> loadSongContinuation). */
@RunWith(RobolectricTestRunner::class)
class SongSelectTest {
    @get:Rule
    val rule = createComposeRule()

    private fun exists(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun tappedSongIsSelectedAndPlayed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        rule.setContent { Content() }
        rule.showFirstHomePlaylist()
        // This node's click brings the playlist's songs on screen; the wait below holds until the
        // song's row appears.
        rule.onNode(hasText("左滑继续发现", substring = true)).performClick()
        rule.waitUntil(10000) { exists("Morning Breeze") }
        rule.onNode(hasText("Morning Breeze", substring = true)).performSemanticsAction(SemanticsActions.OnClick)

        var play: Intent? = null
        rule.waitUntil(15000) {
            // Intents before the PLAY are consumed and dropped; the wait fails after 15 s if none
            // is started.
            play = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == "com.example.gdmusic.action.PLAY" }
            play != null
        }
        // The service plays the song alone, from the URL that its detail gave.
        assertEquals(listOf("Morning Breeze"), play!!.getStringArrayExtra("extra_queue_titles")!!.toList())
        // The URL is the server's base plus /audio/2001.wav, so it comes from the fetched detail
        // and not from a cached file.
        assertEquals(listOf(standIn.server.baseUrl() + "/audio/2001.wav"), play!!.getStringArrayExtra("extra_queue_urls")!!.toList())
        // The player page shows the selected song.
        rule.waitForIdle()
        rule.onNode(hasText("正在播放")).assertExists()
        // The artist's name shows on the player page next to "正在播放".
        rule.onNode(hasText("Zhou Ming")).assertExists()
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
    }
}

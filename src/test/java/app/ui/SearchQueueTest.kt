package app.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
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

/** A song tapped among search results plays, and then the results' playable songs become the service's queue behind it (downloadJob -> SearchLoadCoroutine). */
@RunWith(RobolectricTestRunner::class)
class SearchQueueTest {
    @get:Rule
    val rule = createComposeRule()

    private fun exists(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun tappedSearchResultQueuesTheResults() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        rule.setContent { Content() }
        rule.onNode(hasSetTextAction()).performTextInput("Lin Qing")
        rule.onNode(hasText("搜索真实音乐") and hasClickAction()).performClick()
        rule.waitUntil(20000) { exists("River Song") && exists("Morning Light") }
        rule.onNode(hasText("River Song", substring = true)).performSemanticsAction(SemanticsActions.OnClick)

        val sent = ArrayList<Intent>()
        rule.waitUntil(20000) {
            // The queue is applied on the main looper, which waitUntil does not run.
            shadowOf(Looper.getMainLooper()).idle()
            sent += generateSequence { shadowOf(app).nextStartedService }
            sent.any { it.action == "com.example.gdmusic.action.UPDATE_QUEUE" }
        }
        // The tapped song plays alone first; then the queue holds it and the other result, round from it, without a new play.
        val plays = sent.filter { it.action == "com.example.gdmusic.action.PLAY" }
        assertEquals(listOf(listOf("River Song")), plays.map { it.getStringArrayExtra("extra_queue_titles")!!.toList() })
        val update = sent.first { it.action == "com.example.gdmusic.action.UPDATE_QUEUE" }
        assertEquals(listOf("River Song", "Morning Light"), update.getStringArrayExtra("extra_queue_titles")!!.toList())
        assertEquals(0, update.getIntExtra("extra_queue_index", -1))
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

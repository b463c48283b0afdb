/*
 * Composes SongList and FilterTabs each on its own, with a shared queue state that starts empty.
 * Each test checks the empty text first, then fills the queue and checks the listed items.
 * SongList gets a close callback that hides it, and FilterTabs gets a callback that records the
 * tapped indexes.
 */
package app.ui

import app.playback2.PlayMode
import app.playback2.PlaybackQueueItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The queue sheet (SongList: MusicLambda 1, in its own window) and the play-queue page (FilterTabs: b_2 1). */
@RunWith(RobolectricTestRunner::class)
class QueueSheetTest {
    @get:Rule
    val rule = createComposeRule()

    private val colors = AppColors(0, 0, 0, 0, 0, 0, 0, 0, 0)
    private val queue = mutableStateOf<List<Any>>(emptyList())

    /**
     * The write goes through runOnIdle, so it is applied and recomposed before the next lookup.
     */
    private fun fill() = rule.runOnIdle { queue.value = listOf(PlaybackQueueItem("u1", "River Song", "Lin Qing", null), PlaybackQueueItem("u2", "Morning Light", "Lin Qing", null)) }

    @Test
    fun sheetListsTheQueueAndCloses() {
        val open = mutableStateOf(true)
        rule.setContent { if (open.value) SongList(queue.value, colors) { open.value = false } }
        rule.onNodeWithText("当前还没有解析出的多曲队列。").assertExists()
        fill()
        rule.onNodeWithText("Morning Light").assertExists()
        // The close control is the clickable sibling of the sheet's title; any content description
        // contains the empty string, so the last matcher rules out every node that has one.
        rule.onNode(hasClickAction() and hasAnySibling(hasText("播放队列")) and !hasContentDescription("", substring = true)).performClick()
        rule.runOnIdle { assertFalse(open.value) }
    }

    @Test
    fun queuePagePlaysTheTappedItem() {
        val played = mutableListOf<Int>()
        rule.setContent { FilterTabs(queue.value, colors, PlayMode.entries[0], {}) { played += it } }
        rule.onNodeWithText("当前还没有播放队列。").assertExists()
        fill()
        rule.onNodeWithText("Morning Light").performClick()
        // Tapping the second item reports 1, its zero-based position in the queue.
        rule.runOnIdle { assertEquals(listOf(1), played) }
    }
}

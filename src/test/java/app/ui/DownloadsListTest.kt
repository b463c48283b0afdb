/*
 * Composes drawList over a mutable list state, with a tap callback that collects whatever it
 * receives. The list starts empty, then holds one item made by ComposeUtilsKt.toStatusItem from a
 * DownloadRecord. Changing list.value recomposes the same content, so the empty line must
 * disappear once the item arrives.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.download.DownloadRecord
import app.ui.util.ComposeUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The downloads page's list (drawList: the Java b_2 case 2): the empty line, then a record's status card, whose tap hands it on. */
@RunWith(RobolectricTestRunner::class)
class DownloadsListTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun emptyLineThenStatusCardThatHandsItsRecordOn() {
        // Wraps each ARGB literal in a Compose Color and keeps its raw value as a Long, which is
        // the form AppColors takes.
        val c = { argb: Long -> Color(argb).value.toLong() }
        val colors = AppColors(c(0xFFFFFFFF), c(0xFFFFFFFF), c(0xFF000000), c(0xFF666666), c(0xFF00AA00), c(0xFFEEEEEE), c(0xFF000000), c(0xFFDDDDDD), c(0xFF000000))
        val list = mutableStateOf(emptyList<Any>())
        val tapped = mutableListOf<Any>()
        rule.setContent { drawList(list.value, colors, { tapped += it }, {}, {}, {}) }
        rule.onNodeWithText("暂无下载任务，播放页点击下载后会显示在这里。").assertExists()

        val shown = ComposeUtilsKt.toStatusItem(DownloadRecord(1L, "Song A", "无损 · FLAC", "Download/GD音乐/A.flac"), 8)
        list.value = listOf(shown)
        rule.onNodeWithText("Song A").performClick()
        rule.onNodeWithText("暂无下载任务，播放页点击下载后会显示在这里。").assertDoesNotExist()
        // runOnIdle waits until the click is handled. The list must then hold exactly the one
        // shown object.
        rule.runOnIdle { assertEquals(listOf<Any>(shown), tapped) }
    }
}

/*
 * Renders LyricLines with a lyric text held in a mutable state and records every seek time the tap
 * callback reports, then checks currentLyricIndex on parsed lyrics without any UI. The rendered
 * test starts with no lyric, so the placeholder text shows, and then swaps in timed text inside
 * the running composition.
 */
package app.ui

import app.codec.LineType
import app.codec.MusicSource
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's lyrics (LyricLines: LyricsContentLambda 0, ListContentLambda 1, LyricLineContent): a tap on a timed line seeks to its time. */
@RunWith(RobolectricTestRunner::class)
class LyricLineContentTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun tapOnLineSeeksToItsTime() {
        val lyric = mutableStateOf<String?>(null)
        val sought = mutableListOf<Long>()
        val song = Song("1", "River Song", "Lin Qing", "", MusicSource.entries[0], LineType.entries[0], null, null, null, null, null, null, null, null)
        rule.setContent {
            LyricLines(SongDetail(song, null, null, null, lyric.value, Quality.entries[0], LineType.entries[0], null, null), AppColors(0, 0, 0, 0, 0, 0, 0, 0, 0), 0L) { sought += it }
        }
        rule.onNodeWithText("真实接口未返回歌词").assertExists()
        // Two timed lines and one untimed line: a tap on the second timed line must seek to
        // 00:05.00, which is 5000 ms, and a tap on the untimed line must add nothing, so the
        // record ends as exactly [5000].
        rule.runOnIdle { lyric.value = "[00:01.00]第一行\n[00:05.00]第二行\n作词" }
        rule.onNodeWithText("第二行").performClick()
        rule.onNodeWithText("作词").performClick()
        rule.runOnIdle { assertEquals(listOf(5000L), sought) }
    }

    @Test
    fun beforeTheFirstTimedLineTheFirstIsActive() {
        // The first timed line is at 1000 ms, so position 0 comes before every timed line, and the
        // expected index is still 1, not 0.
        assertEquals(1, currentLyricIndex(parseLyrics("作词\n[00:01.00]第一行\n[00:05.00]第二行"), 0L))
    }
}

package app.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lyrics list's Java line body (LyricLineContent): a tap on a timed line seeks to its time. */
@RunWith(RobolectricTestRunner::class)
class LyricLineContentTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun tapOnLineSeeksToItsTime() {
        val lines = arrayListOf<Any>(LyricLine(1000L, "第一行"), LyricLine(5000L, "第二行"), LyricLine(null, "作词"))
        val sought = mutableListOf<Long>()
        val onSeek = x4.l_2 { sought += it as Long; Unit }
        val c = { argb: Long -> Color(argb).value.toLong() }
        val colors = AppColors(c(0xFF00FF00), c(0xFF000000), c(0xFFFFFFFF), c(0xFF111111), c(0xFF222222), c(0xFF333333), c(0xFF444444), c(0xFF555555), c(0xFF666666))
        rule.setContent {
            LazyColumn {
                items(lines.size) { index ->
                    LyricLineContent(lines, lines, 0, colors, onSeek, 1).invoke(this, index, h0.r_2.wrap(currentComposer), 0)
                }
            }
        }
        rule.onNodeWithText("第二行").performClick()
        rule.onNodeWithText("作词").performClick()
        rule.runOnIdle { assertEquals(listOf(5000L), sought) }
    }
}

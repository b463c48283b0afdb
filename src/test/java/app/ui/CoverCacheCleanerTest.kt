/*
 * Writes a three-byte cover under cover-cache/netease and another file directly in cacheDir, then
 * composes Content(). It polls for up to five seconds, because the removal need not be done when
 * setContent returns. The surviving keep.txt shows that only the cover-cache directory is cleared.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (Content()) empties the cover cache of the last run, and leaves the rest of the cache. */
@RunWith(RobolectricTestRunner::class)
class CoverCacheCleanerTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun startEmptiesTheCoverCache() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val covers = File(context.cacheDir, "cover-cache")
        val cover = File(covers, "netease/b.cover").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val other = File(context.cacheDir, "keep.txt").apply { writeBytes(byteArrayOf(1)) }

        rule.setContent { Content() }
        rule.waitUntil(5000) { !cover.exists() }

        assertTrue(other.exists())
    }
}

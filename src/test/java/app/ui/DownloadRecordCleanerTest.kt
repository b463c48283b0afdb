/*
 * Seeds the saved snapshot with two download records. One has a DownloadManager task marked
 * successful through Robolectric's shadow. The other's id, done + 100, was never enqueued. The
 * test then reaches the downloads page through the real Content() UI. savedIds reads the ids back
 * from the store after each tap, so the checks follow what was persisted, not what is shown. The
 * @After idle runs pending main-looper work, so state writes queued by the taps complete.
 */
package app.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.codec.AppPreferencesSnapshot
import app.codec.DownloadRecordSnapshot
import app.codec.SnapshotStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The downloads page's clean-ups (我的 → 查看下载管理): records whose system task is gone, then all local records. */
@RunWith(RobolectricTestRunner::class)
class DownloadRecordCleanerTest {
    @get:Rule
    val rule = createComposeRule()

    private val store = SnapshotStore(ApplicationProvider.getApplicationContext())

    @After
    fun applyStateWrites() = shadowOf(android.os.Looper.getMainLooper()).idle()

    private fun savedIds() = store.loadSnapshot().downloadedItems.map { (it as DownloadRecordSnapshot).downloadId }

    private fun tap(text: String) {
        // Waits for a clickable node containing the text, then clicks the first match through its
        // semantics action rather than an injected touch.
        rule.waitUntil(10000) { rule.onAllNodes(hasClickAction() and hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasClickAction() and hasText(text, substring = true)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun missingTasksAreCleanedThenAllRecordsCleared() {
        // A finished DownloadManager task, and a record whose task the system no longer has.
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val done = manager.enqueue(DownloadManager.Request(Uri.parse("http://127.0.0.1/audio/1001.mp3")))
        // The task's status is set by hand on the shadowed request, so nothing is downloaded.
        shadowOf(shadowOf(manager).getRequest(done)).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        store.saveSnapshot(AppPreferencesSnapshot(null, null, null, null, null, null, null, listOf(
            DownloadRecordSnapshot(done, "Done.mp3", "", "GD音乐/Done.mp3"), DownloadRecordSnapshot(done + 100, "Gone.mp3", "", "GD音乐/Gone.mp3")
        ), null, 0L, 0L, 3967))
        rule.setContent { Content() }
        rule.onAllNodesWithText("我的").onFirst().performClick()
        rule.waitUntil(10000) { rule.onAllNodesWithText("音乐库").fetchSemanticsNodes().isNotEmpty() }
        rule.waitForIdle() // the page's transition ends, so the one list is 我的
        // The page scrolls, so the entry is scrolled into view before it is tapped.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("查看下载管理"))
        tap("查看下载管理")
        rule.onNode(hasText("Gone.mp3", substring = true)).assertExists()

        tap("清理失效记录")
        rule.waitForIdle()
        // Only the record without a task, done + 100, is dropped.
        assertEquals(listOf(done), savedIds())
        // Cleaning again finds nothing to drop: the finished task keeps its status and its record.
        tap("清理失效记录")
        rule.waitForIdle()
        // Between cleanings, Done.mp3 must still show the 已完成 status, so its task was read as
        // finished and not missing.
        rule.onNode(hasText("Done.mp3", substring = true) and hasText("已完成", substring = true)).assertExists()
        tap("清理失效记录")
        rule.waitForIdle()
        assertEquals(listOf(done), savedIds())

        tap("清空本地记录")
        rule.waitForIdle()
        // 清空本地记录 removes every record, including the one with a live task, from both the store and
        // the page.
        assertEquals(emptyList<Long>(), savedIds())
        rule.onNode(hasText("Done.mp3", substring = true)).assertDoesNotExist()
    }
}

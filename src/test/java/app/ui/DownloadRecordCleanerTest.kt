package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.codec.AppTheme
import app.codec.Destination
import app.codec.DownloadRecordSnapshot
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.SnapshotStore
import app.codec.Song
import app.download.DownloadRecord
import app.ui.util.ComposeUtilsKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The downloads page's clean-ups: records whose system task is gone, then all local records. */
@RunWith(RobolectricTestRunner::class)
class DownloadRecordCleanerTest {
    private val state = mutableStateOf(
        MusicUiState("", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS, AppTheme.MINIMAL,
            Destination.DOWNLOADS, emptySet<String>(), emptyList<String>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), null, emptyList<Song>(), false, 0L, 0L, null, null, false, emptyList<Song>(),
            emptyList<Song>(), null, false, false, false, false, null)
    )
    private val gone = DownloadRecord(1L, "Gone", "", "Download/GD音乐/Gone.mp3")
    private val done = DownloadRecord(2L, "Done", "", "Download/GD音乐/Done.mp3")
    private val records = mutableStateOf(listOf(gone, done))
    // No status is what the system gives for a task that it no longer has; 8 is a finished one.
    private val statuses = mutableStateOf(listOf(ComposeUtilsKt.toStatusItem(gone, null), ComposeUtilsKt.toStatusItem(done, 8)))
    private val store = SnapshotStore(ApplicationProvider.getApplicationContext())

    @After
    fun applyStateWrites() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

    private fun savedIds() = store.loadSnapshot().downloadedItems.map { (it as DownloadRecordSnapshot).downloadId }

    @Test
    fun missingTasksAreCleanedThenAllRecordsCleared() {
        DownloadRecordCleaner(store, state, records, statuses, 0).invoke()
        assertEquals(listOf(2L), records.value.map { it.downloadId })
        assertEquals(listOf(2L), statuses.value.map { it.record.downloadId })
        assertEquals(listOf(2L), savedIds())
        assertEquals("已清理失效下载记录", state.value.message)

        DownloadRecordCleaner(store, state, records, statuses, 1).invoke()
        assertEquals(emptyList<DownloadRecord>(), records.value)
        assertEquals(emptyList<Long>(), savedIds())
        assertEquals("已清空本地下载记录", state.value.message)
    }
}

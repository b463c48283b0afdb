/*
 * Builds a MusicUiState for the downloads destination with every list empty, plus two
 * DownloadRecords. It turns a folder under cacheDir into a tree Uri through StorageDocuments.tree,
 * runs exportDownload, and then reads the file that was written.
 */
package app.ui

import androidx.test.core.app.ApplicationProvider
import app.codec.AppTheme
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.SnapshotStore
import app.codec.Song
import app.download.DownloadRecord
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StorageDocuments

/** The downloads page's export: the folder picked (a tree Uri) gets a text file of the records. */
@RunWith(RobolectricTestRunner::class)
class DownloadExportTest {
    @Test
    fun exportWritesOneLinePerRecordIntoThePickedFolder() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val folder = File(context.cacheDir, "picked").apply { mkdirs() }
        val state = MusicUiState("", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS, AppTheme.MINIMAL,
            Destination.DOWNLOADS, emptySet<String>(), emptyList<String>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), null, emptyList<Song>(), false, 0L, 0L, null, null, false, emptyList<Song>(),
            emptyList<Song>(), null, false, false, false, false, null)
        val records = listOf(DownloadRecord(1L, "Song A", "Artist A", "Download/GD音乐/A.mp3"), DownloadRecord(2L, "Song B", "Artist B", "Download/GD音乐/B.flac"))

        val returned = runBlocking {
            // exportDownload receives the first record and the whole list. It must return the
            // list, and it writes one line per record in list order.
            SnapshotStore(context).exportDownload(context, records[0], StorageDocuments.tree(folder), state, records)
        }

        assertEquals(records, returned)
        // Each line is name, artist and path joined by tabs and ended by a newline. Two records
        // therefore give exactly two lines and a trailing newline.
        assertEquals(
            "Song A\tArtist A\tDownload/GD音乐/A.mp3\nSong B\tArtist B\tDownload/GD音乐/B.flac\n",
            File(folder, "GD音乐下载记录.txt").readText()
        )
    }
}

package app.ui

import android.Manifest
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The downloads page's export: the folder picked (a tree Uri) gets a text file of the records. */
@RunWith(RobolectricTestRunner::class)
class DownloadExportTest {
    /** The picked folder: a documents provider over a directory, as the system picker hands one. */
    class Folder : DocumentsProvider() {
        val dir: File by lazy { File(context!!.cacheDir, "picked").apply { mkdirs() } }
        override fun onCreate() = true
        override fun queryRoots(projection: Array<out String>?): Cursor = MatrixCursor(arrayOf(DocumentsContract.Root.COLUMN_ROOT_ID))
        override fun queryDocument(documentId: String, projection: Array<out String>?): Cursor = MatrixCursor(arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID))
        override fun queryChildDocuments(parentId: String, projection: Array<out String>?, sortOrder: String?): Cursor = queryDocument(parentId, projection)
        override fun isChildDocument(parentId: String, documentId: String) = true
        override fun createDocument(parentId: String, mimeType: String, displayName: String): String = displayName
        override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, documentId), ParcelFileDescriptor.parseMode(mode))
    }

    @Test
    fun exportWritesOneLinePerRecordIntoThePickedFolder() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val info = ProviderInfo().apply {
            authority = "picker.test"; exported = true; grantUriPermissions = true
            readPermission = Manifest.permission.MANAGE_DOCUMENTS; writePermission = Manifest.permission.MANAGE_DOCUMENTS
        }
        val folder = Robolectric.buildContentProvider(Folder::class.java).create(info).get()
        val state = MusicUiState("", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS, AppTheme.MINIMAL,
            Destination.DOWNLOADS, emptySet<String>(), emptyList<String>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), null, emptyList<Song>(), false, 0L, 0L, null, null, false, emptyList<Song>(),
            emptyList<Song>(), null, false, false, false, false, null)
        val records = listOf(DownloadRecord(1L, "Song A", "Artist A", "Download/GD音乐/A.mp3"), DownloadRecord(2L, "Song B", "Artist B", "Download/GD音乐/B.flac"))

        val returned = runBlocking {
            SnapshotStore(context).exportDownload(context, records[0], DocumentsContract.buildTreeDocumentUri("picker.test", "root"), state, records)
        }

        assertEquals(records, returned)
        assertEquals(
            "Song A\tArtist A\tDownload/GD音乐/A.mp3\nSong B\tArtist B\tDownload/GD音乐/B.flac\n",
            File(folder.dir, "GD音乐下载记录.txt").readText()
        )
    }
}

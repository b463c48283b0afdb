package app.ui

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import app.codec.MusicUiState
import app.codec.SnapshotStore
import app.download.DownloadRecord

/**
 * The export of the download list: a new text file in the folder that the user picked, one record
 * a line (title, summary, path, separated by tabs). The records are returned unchanged.
 */
suspend fun SnapshotStore.exportDownload(
    context: Context,
    task: DownloadRecord,
    uri: Uri,
    state: MusicUiState,
    downloads: List<DownloadRecord>
): List<DownloadRecord> {
    val folder = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
    val file = DocumentsContract.createDocument(context.contentResolver, folder, "text/plain", "GD音乐下载记录.txt")
    val text = downloads.joinToString("\n", postfix = "\n") { "${it.title}\t${it.summary}\t${it.path}" }
    if (file != null) writeTextToUri(context, text, file)
    return downloads
}

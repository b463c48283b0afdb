// Bridge: the record conversions that the root screen imports as extensions of app.download;
// they hand on to the Java statics of ComposeUtilsKt.
package app.download

import app.codec.DownloadRecordSnapshot
import app.ui.util.ComposeUtilsKt

fun DownloadRecordSnapshot.toDownloadTask(): DownloadRecord = ComposeUtilsKt.toPlaybackItem(this)

fun DownloadRecord.toDownloadItem(status: Int?): DownloadRecordDisplay = ComposeUtilsKt.toStatusItem(this, status)

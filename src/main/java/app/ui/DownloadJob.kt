package app.ui

import androidx.compose.runtime.MutableState
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SnapshotStore
import app.codec.copy
import app.download.DownloadDispatcher
import app.download.DownloadRecord
import app.download.DownloadRecordDisplay
import app.download.toDownloadItem
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The download dialog's job as LyricsLaunchAction launches it (its arguments in that Java caller's order,
 * completion last): the selected song resolved on its line at the chosen quality (resolveSource), queued, its
 * record put at the head of the downloads, their status items rebuilt and the list saved. A failure becomes the
 * state's message, as DownloadTask's does.
 */
@Suppress("UNUSED_PARAMETER")
class DownloadJob(
    private val state: MutableState<MusicUiState>,
    private val quality: Quality,
    private val dispatcher: DownloadDispatcher,
    private val gdStudio: GdStudioApi,
    private val multi: MultiSourceProvider,
    private val fallbackA: FallbackMusicSource,
    private val content: ContentSource,
    private val fallbackB: FallbackMusicSource,
    private val fallbackC: FallbackMusicSource,
    private val netease: NeteaseSource,
    private val meting: MetingSource,
    private val tidal: TidalLyricsProvider,
    private val kuwo: KuwoSource,
    private val snapshotStore: SnapshotStore,
    private val downloads: MutableState<List<DownloadRecord>>,
    private val downloadItems: MutableState<List<DownloadRecordDisplay>>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val song = state.value.selectedDetail?.song ?: return
        runCatching {
            resolveSource(quality, song, content, fallbackA, fallbackB, fallbackC, kuwo, meting, multi, netease, gdStudio, tidal, state)
        }.mapCatching { detail -> dispatcher.enqueue(detail, downloads.value) }.onSuccess { records ->
            downloads.value = records
            downloadItems.value = records.map { it.toDownloadItem(null) }
            snapshotStore.saveDownloads(records)
        }.onFailure { error ->
            state.value = state.value.copy(message = "下载失败：" + (error.message ?: "未知错误"))
        }
    }
}

package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.codec.MusicUiState
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.copy
import app.download.DownloadRecord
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
 * The coroutine that PlaybackProgressReceiver launches on IO when the service has moved to another
 * song: the song is resolved again on its line, and while it is still the playing one, the detail
 * that the receiver built from the broadcast takes the lyrics and cover that it lacks; the state is
 * then saved. A failed resolution leaves the detail as it is.
 */
class PlayingSongLoader(
    private val song: Song,
    private val uiState: MutableState<MusicUiState>,
    private val gdStudio: GdStudioApi,
    private val multi: MultiSourceProvider,
    private val fallbackA: FallbackMusicSource,
    private val contentSource: ContentSource,
    private val fallbackB: FallbackMusicSource,
    private val fallbackC: FallbackMusicSource,
    private val netease: NeteaseSource,
    private val meting: MetingSource,
    private val tidal: TidalLyricsProvider,
    private val kuwo: KuwoSource,
    @Suppress("unused") private val scope: CoroutineScope,
    @Suppress("unused") private val context: Context,
    private val store: SnapshotStore,
    private val downloadRecords: MutableState<List<DownloadRecord>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val resolved = runCatching {
            resolveSource(
                uiState.value.quality, song, contentSource, fallbackA, fallbackB, fallbackC, kuwo, meting,
                multi, netease, gdStudio, tidal, uiState
            )
        }.getOrNull() ?: return
        val current = uiState.value.selectedDetail ?: return
        if (current.song.id != song.id) return
        val enriched = current.copy(
            lyric = current.lyric?.takeIf { it.isNotBlank() } ?: resolved.lyric,
            coverUrl = current.coverUrl?.takeIf { it.isNotBlank() } ?: resolved.coverUrl,
        )
        uiState.value = uiState.value.copy(selectedDetail = enriched)
        store.saveSnapshot(buildSnapshot(downloadRecords, uiState.value))
    }
}

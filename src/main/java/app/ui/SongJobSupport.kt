package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.codec.MusicUiState
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.SongDetail
import app.download.DownloadRecord
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import kotlinx.coroutines.CoroutineScope

// The song jobs' calls by the names of their Kotlin bodies, joined to the Java bodies that do the work.

/** Runs, in this scope, a coroutine body that the first commit wrote as a Java SuspendLambda class. */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.runBody(block: Function2<*, *, *>): Any? = (block as suspend CoroutineScope.() -> Any?)(this)

/** A selected song's detail, once fetched, merged into the selection and its downloads started (PlaylistRefreshCoroutine). */
suspend fun CoroutineScope.schedulePlaylistRefreshIfNeeded(
    song: Song, detail: SongDetail, stateHolder: MutableState<MusicUiState>, scope: CoroutineScope, context: Context,
    gdStudio: GdStudioApi, multiSource: MultiSourceProvider, fallbackR: FallbackMusicSource, contentSource: ContentSource,
    fallbackT: FallbackMusicSource, fallbackU: FallbackMusicSource, netease: NeteaseSource, meting: MetingSource,
    tidal: TidalLyricsProvider, kuwo: KuwoSource, snapshots: SnapshotStore, snapshotStateHolder: MutableState<List<DownloadRecord>>
) {
    runBody(
        PlaylistRefreshCoroutine(
            song, detail, stateHolder, scope, context, gdStudio, multiSource, fallbackR, contentSource, fallbackT, fallbackU,
            netease, meting, tidal, kuwo, snapshots, snapshotStateHolder, null
        )
    )
}

/** The downloads of an opened playlist's songs (PlayerScreen's startDownloads, Java's launchDownloads). */
fun launchPlaylistLinkedDownloads(
    scope: CoroutineScope, context: Context, stateHolder: MutableState<MusicUiState>, gdStudio: GdStudioApi,
    multiSource: MultiSourceProvider, fallbackR: FallbackMusicSource, contentSource: ContentSource,
    fallbackT: FallbackMusicSource, fallbackU: FallbackMusicSource, netease: NeteaseSource, meting: MetingSource,
    tidal: TidalLyricsProvider, kuwo: KuwoSource, snapshots: SnapshotStore,
    snapshotStateHolder: MutableState<List<DownloadRecord>>, songs: List<Song>
) = startDownloads(
    scope, context, stateHolder, gdStudio, multiSource, fallbackR, contentSource, fallbackT, fallbackU, netease, meting,
    tidal, kuwo, snapshots, snapshotStateHolder, songs
)

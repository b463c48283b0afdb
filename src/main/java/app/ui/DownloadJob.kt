package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.codec.MusicUiState
import app.codec.RecentSongSnapshot
import app.codec.Quality
import app.codec.SnapshotStore
import app.codec.copy
import app.download.DownloadDispatcher
import app.download.DownloadRecord
import app.download.DownloadRecordDisplay
import app.playback.PlayableMediaResolver
import app.playback.StreamUrlChecker
import app.paging.PagingSource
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
 * Two jobs under one name, each as its Java caller launches it (arguments in the caller's order, completion last):
 * - the download dialog's (LyricsLaunchAction): the selected song resolved on its line at the chosen quality
 *   (resolveSource), its URL handed to DownloadTask (kind 0), which queues it, records and saves it; a failure to
 *   resolve becomes the state's message, as DownloadTask's does;
 * - the home's random picks (InitCoroutineAction, the refresh): the collection's songs gathered in shuffled order
 *   (forceSyncMusicLibrary) become the recommended songs, with isLoadingRecommendations set while they load.
 */
@Suppress("UNUSED_PARAMETER")
class DownloadJob private constructor(private val job: suspend (CoroutineScope) -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(
        state: MutableState<MusicUiState>,
        quality: Quality,
        dispatcher: DownloadDispatcher,
        gdStudio: GdStudioApi,
        multi: MultiSourceProvider,
        fallbackA: FallbackMusicSource,
        content: ContentSource,
        fallbackB: FallbackMusicSource,
        fallbackC: FallbackMusicSource,
        netease: NeteaseSource,
        meting: MetingSource,
        tidal: TidalLyricsProvider,
        kuwo: KuwoSource,
        snapshotStore: SnapshotStore,
        downloads: MutableState<List<DownloadRecord>>,
        downloadItems: MutableState<List<DownloadRecordDisplay>>,
        completion: Continuation<*>?,
    ) : this(downloadDialogJob(state, quality, dispatcher, gdStudio, multi, fallbackA, content, fallbackB, fallbackC, netease, meting, tidal, kuwo, snapshotStore, downloads, downloadItems))

    constructor(
        context: Context,
        state: MutableState<MusicUiState>,
        pagingSource: PagingSource,
        queue: MutableState<*>,
        playMode: MutableState<*>,
        shuffled: MutableState<*>,
        snapshotStore: SnapshotStore,
        scope: CoroutineScope,
        gdStudio: GdStudioApi,
        multi: MultiSourceProvider,
        fallbackA: FallbackMusicSource,
        content: ContentSource,
        fallbackB: FallbackMusicSource,
        fallbackC: FallbackMusicSource,
        netease: NeteaseSource,
        meting: MetingSource,
        tidal: TidalLyricsProvider,
        kuwo: KuwoSource,
        completion: Continuation<*>?,
    ) : this(randomPicksJob(state, pagingSource))

    override suspend fun invoke(scope: CoroutineScope) = job(scope)
}

private fun downloadDialogJob(
    state: MutableState<MusicUiState>, quality: Quality, dispatcher: DownloadDispatcher, gdStudio: GdStudioApi,
    multi: MultiSourceProvider, fallbackA: FallbackMusicSource, content: ContentSource, fallbackB: FallbackMusicSource,
    fallbackC: FallbackMusicSource, netease: NeteaseSource, meting: MetingSource, tidal: TidalLyricsProvider, kuwo: KuwoSource,
    snapshotStore: SnapshotStore, downloads: MutableState<List<DownloadRecord>>, downloadItems: MutableState<List<DownloadRecordDisplay>>,
): suspend (CoroutineScope) -> Unit = { _ ->
    val song = state.value.selectedDetail?.song
    if (song != null) runCatching {
        resolveSource(quality, song, content, fallbackA, fallbackB, fallbackC, kuwo, meting, multi, netease, gdStudio, tidal, state)
    }.onSuccess { detail ->
        // The line's own URL at the dialog's quality (not the file that the player plays from) is downloaded.
        DownloadTask(PlayableMediaResolver(StreamUrlChecker()).resolve(detail), state, dispatcher, snapshotStore, downloads, downloadItems).invoke()
    }.onFailure { error ->
        state.value = state.value.copy(message = "下载失败：" + (error.message ?: "未知错误"))
    }
}

private fun randomPicksJob(state: MutableState<MusicUiState>, pagingSource: PagingSource): suspend (CoroutineScope) -> Unit = { _ ->
    state.value = state.value.copy(isLoadingRecommendations = true)
    val picks = runCatching { forceSyncMusicLibrary(pagingSource) }
    state.value = picks.fold(
        { songs ->
            // The state keeps its recommended songs as the snapshot's records, as they are saved.
            val picks = songs.map { RecentSongSnapshot(it.id, it.name, it.artist, it.album, it.source, it.lineType, it.coverUrl, it.durationSeconds, it.siteRoute, it.raw) }
            state.value.copy(recommendedSongs = picks, isLoadingRecommendations = false)
        },
        { error -> state.value.copy(isLoadingRecommendations = false, message = error.message) },
    )
}

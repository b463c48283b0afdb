/*
 * Stores the playlist, the state and download holders, each line's source and the caller's scope
 * when it is built, and passes them all on only when the block is invoked. The completion argument
 * is accepted but not kept. Building a LaunchBody does not touch the state; only invoke does.
 */
package app.ui

import app.codec.MusicPlaylist
import app.codec.MusicUiState
import app.codec.SnapshotStore
import app.download.DownloadRecord
import app.music.sync.LazyValue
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
 * Opening a playlist, as LaunchHandler launches it: the block runs handleLoadPlaylist with the values in
 * LaunchHandler's order (the playlist page, its songs from the playlist's line, their linked downloads).
 */
class LaunchBody(
    private val playlist: MusicPlaylist,
    private val stateHolder: LazyValue<MusicUiState>,
    private val kuwo: KuwoSource,
    private val meting: MetingSource,
    private val netease: NeteaseSource,
    private val scope: CoroutineScope,
    private val context: android.content.Context,
    private val gdStudio: GdStudioApi,
    private val multiSource: MultiSourceProvider,
    private val fallbackR: FallbackMusicSource,
    private val contentSource: ContentSource,
    private val fallbackT: FallbackMusicSource,
    private val fallbackU: FallbackMusicSource,
    private val tidal: TidalLyricsProvider,
    private val snapshots: SnapshotStore,
    private val downloads: LazyValue<List<DownloadRecord>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launched scope passed in here is ignored. handleLoadPlaylist gets the scope captured at
     * construction instead, so the scope it sees is the caller's, not this coroutine's.
     */
    override suspend fun invoke(launched: CoroutineScope) = handleLoadPlaylist(
        playlist, stateHolder, kuwo, meting, netease, scope, context, gdStudio, multiSource, fallbackR, contentSource,
        fallbackT, fallbackU, tidal, snapshots, downloads
    )
}

/*
 * Finds playable alternatives for one source song and hands them to the UI. invoke syncs the
 * paging source within 25 seconds, picks the queued item matching the song, and builds an initial
 * song detail and direct playback from that item's URL. It then collects playable candidates over
 * the source song plus the synced songs, using resolveStream and the mapper. Finally it passes
 * everything to showMatchedTracks on the main thread. The constructor values are only forwarded,
 * so state sharing and ordering beyond this depend on those calls.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.codec.MusicUiState
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.SongDetail
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import app.paging.PagingSource
import app.playback2.PlayableMedia
import app.playback2.PlaybackQueueItem
import app.playback2.PlayerHost
import app.playback2.StreamRoute
import app.playback2.TrackMapper
import app.playback2.collectPlayableCandidates
import app.playback2.map
import app.paging.sync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class PlaylistMatchJob(
    private val sourceTrack: Song,
    private val trackProvider: PagingSource,
    private val songsState: MutableState<MutableList<PlaybackQueueItem>>,
    private val uiState: MutableState<MusicUiState>,
    private val scanner: GdStudioApi,
    private val matcher: MultiSourceProvider,
    private val cacheStore: FallbackMusicSource,
    private val searchClient: ContentSource,
    private val downloadStore: FallbackMusicSource,
    private val historyStore: FallbackMusicSource,
    private val settingsSource: NeteaseSource,
    private val artworkLoader: MetingSource,
    private val lyricsLoader: TidalLyricsProvider,
    private val statsStore: KuwoSource,
    private val mapper: TrackMapper,
    private val ranker: PlayerHost,
    private val errorState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val appContext: Context,
    private val playlistRepo: SnapshotStore,
    private val progressState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // A timeout yields null, which orEmpty turns into an empty list, so a slow sync ends the
        // job below without touching any UI state.
        val resolved = withTimeoutOrNull(25_000L) {
            trackProvider.sync(false)
        }.orEmpty()
        if (resolved.isEmpty()) return

        // A match needs both title and artist equal; otherwise the first queued item is used, and
        // with an empty queue matched is null and the song has no play URL.
        val matched = songsState.value.firstOrNull {
            it.title == sourceTrack.name && it.artist == sourceTrack.artist
        } ?: songsState.value.firstOrNull()

        val initialSong = SongDetail(
            song = sourceTrack,
            playUrl = matched?.url,
            quality = uiState.value.quality,
            lineType = sourceTrack.lineType,
        )
        // The initial playback is marked playable on the direct route regardless of whether a URL
        // was found.
        val initialPlayback = PlayableMedia(
            streamUrl = matched?.url.orEmpty(),
            route = StreamRoute.DIRECT,
            playable = true,
            message = "ok",
            switchRoute = false,
        )

        // sourceTrack is placed ahead of the synced songs, and the first returned candidate is
        // removed by drop(1) before display.
        val candidates = collectPlayableCandidates(
            initialSong,
            initialPlayback,
            listOf(sourceTrack).plus(resolved),
            uiState.value.quality,
            { song ->
                resolveStream(
                    song,
                    uiState,
                    scanner,
                    matcher,
                    cacheStore,
                    searchClient,
                    downloadStore,
                    historyStore,
                    settingsSource,
                    artworkLoader,
                    lyricsLoader,
                    statsStore,
                )
            },
            { song -> mapper.map(song) },
        ).drop(1)

        // Sync and candidate collection run in the caller's context; only the showMatchedTracks
        // call, which receives the Compose states, is moved to the main dispatcher.
        withContext(Dispatchers.Main) {
            showMatchedTracks(
                resolved = resolved,
                candidates = candidates,
                matched = matched,
                ranker = ranker,
                errorState = errorState,
                coroutineScope = coroutineScope,
                appContext = appContext,
                uiState = uiState,
                scanner = scanner,
                matcher = matcher,
                cacheStore = cacheStore,
                searchClient = searchClient,
                downloadStore = downloadStore,
                historyStore = historyStore,
                settingsSource = settingsSource,
                artworkLoader = artworkLoader,
                lyricsLoader = lyricsLoader,
                statsStore = statsStore,
                playlistRepo = playlistRepo,
                progressState = progressState,
                songsState = songsState,
                selectionState = selectionState,
                resultState = resultState,
            )
        }
    }
}

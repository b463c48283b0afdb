/*
 * Resolves a play queue for a chosen song and hands the result to queue-applying code on the main
 * dispatcher. It builds the queue from the song, the current play mode and three song lists held
 * in the UI state. It copies the given media with the query string as its URL.
 * JsonUtils.resolveQueue then combines the song, that media, the queue and the quality with a
 * SongUrlLoader built over every search source and a PlayerHostCallback over the resolver. Its
 * result, together with the queue, the request and the shared states, goes to QueueApplyCoroutine.
 */
package app.ui

import app.codec.copy
import android.content.Context
import androidx.compose.runtime.MutableState
import app.codec.MusicUiState
import app.codec.SnapshotStore
import app.codec.SongDetail
import app.paging.PagingSource
import app.playback2.JsonUtils
import app.playback2.PlayMode
import app.playback2.PlayableMedia
import app.playback2.PlayerHost
import app.playback2.PlayerSession
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import app.ui.util.Checks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A suspend function object that takes a CoroutineScope, so it can be passed wherever a suspend
 * block over a scope is expected, such as a launch or withContext block.
 */
internal class SearchLoadCoroutine(
    private val request: SongDetail,
    private val filter: PlayableMedia,
    private val query: String,
    private val stateFlow: MutableState<PlayMode>,
    private val uiState: MutableState<MusicUiState>,
    private val repository: GdStudioApi,
    private val cacheStore: MultiSourceProvider,
    private val playlistStore: FallbackMusicSource,
    private val lyricsStore: ContentSource,
    private val trackStore: FallbackMusicSource,
    private val albumStore: FallbackMusicSource,
    private val artistStore: NeteaseSource,
    private val userStore: MetingSource,
    private val queueStore: TidalLyricsProvider,
    private val historyStore: KuwoSource,
    private val sourceStore: app.playback.PlayableMediaResolver,
    private val loadState: MutableState<List<app.playback2.PlaybackQueueItem>>,
    private val pageState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val scope: CoroutineScope,
    private val pendingState: MutableState<*>,
    private val tagStore: PagingSource,
    private val settings: PlayerSession,
    private val context: Context,
    private val preferences: SnapshotStore,
    private val resultState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val mtvType = request.song
        val playMode = stateFlow.value
        val queue = uiState.value.recommendedSongs
        val tracks = uiState.value.searchSongs
        // Recent plays are held in a different shape and are converted to track descriptors before
        // they join the queue inputs.
        val trackList = uiState.value.recentPlays.map { app.ui.util.ComposeUtilsKt.toTrackDescriptor(it) }
        val songInfo = Checks.buildPlayQueue(mtvType, playMode, queue, tracks, trackList)
        val mediaFilter = filter
        val canPlayValue = mediaFilter.canPlay
        val json = query
        val quality = uiState.value.quality
        // The media stays playable only if it already was and the query is non-blank: canPlay true
        // with an empty or whitespace query gives false.
        val descriptor = mediaFilter.copy(url = json, canPlay = canPlayValue && !json.isBlank())
        val result = JsonUtils.resolveQueue(
            request,
            descriptor,
            songInfo,
            quality,
            SongUrlLoader(uiState, repository, cacheStore, playlistStore, lyricsStore, trackStore, albumStore, artistStore, userStore, queueStore, historyStore),
            PlayerHostCallback(sourceStore),
        )
        // The resolved result is applied on the main dispatcher, so every state write
        // QueueApplyCoroutine makes happens there and not on the caller's dispatcher.
        withContext(
            Dispatchers.Main,
            QueueApplyCoroutine(
                result, songInfo, request, loadState, stateFlow, pageState, uiState, errorState, scope, pendingState, tagStore,
                repository, cacheStore, playlistStore, lyricsStore, trackStore, albumStore, artistStore, userStore, queueStore, historyStore,
                sourceStore, settings, context, preferences, resultState,
            ),
        )
    }
}

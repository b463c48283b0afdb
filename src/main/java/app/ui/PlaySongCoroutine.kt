/*
 * Starts playback of one song. A playable URL comes straight from the request when no detail is
 * selected, or else from PlaybackCache on the IO dispatcher. The queue is built with that URL
 * patched into the chosen item and handed to the player host, then the UI state is updated and
 * published as a snapshot. When the same cached file is replayed, the foreground service is asked
 * to seek back, and lyrics loading and enrichment are launched in the background.
 * PlaySongCoroutine exposes this call as a suspend function value.
 */
package app.ui

import app.codec.copy
import android.content.Intent
import app.codec.MusicUiState
import app.codec.SnapshotStore
import app.download.DownloadRecord
import kotlin.coroutines.Continuation
import app.lyrics.LyricLine
import app.paging.PagingSource
import app.playback2.PlayMode
import app.playback2.PlayableMedia
import app.playback2.PlaybackCache
import app.playback2.PlaybackQueueItem
import app.playback2.PlaybackResolver
import app.playback2.PlayerHost
import app.playback2.ResolvedPlaybackUrl
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import com.zenveria.gdmusic.player.PlaybackForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Exceptions thrown before the background job is launched are turned into a message in stateFlow,
 * so the caller never sees them; the launched job is a child of this receiver scope.
 */
internal suspend fun CoroutineScope.playSong(
    stateFlow: app.music.sync.LazyValue<MusicUiState>,
    request: PlayableMedia,
    playerHost: PlayerHost,
    fetchOptions: PlaybackCache,
    lyricsFlow: app.music.sync.LazyValue<List<LyricLine>>,
    queueStateFlow: app.music.sync.LazyValue<PlayMode>,
    playbackStore: SnapshotStore,
    sessionFlow: app.music.sync.LazyValue<List<DownloadRecord>>,
    gdStudioApi: GdStudioApi,
    sourceResolver: MultiSourceProvider,
    dispatcher: FallbackMusicSource,
    cacheStore: ContentSource,
    downloader: FallbackMusicSource,
    network: FallbackMusicSource,
    historyRepo: NeteaseSource,
    favoritesRepo: MetingSource,
    preferences: TidalLyricsProvider,
    lyricsRepo: KuwoSource,
    resolver: PlaybackResolver,
    tracksFlow: app.music.sync.LazyValue<List<PlaybackQueueItem>>,
    settingsFlow: app.music.sync.LazyValue<MusicUiState>,
    scope: kotlinx.coroutines.CoroutineScope,
    errorFlow: app.music.sync.LazyValue<String?>,
    positionTracker: PagingSource,
    appContext: android.content.Context,
) {
    // Read once before resolving, so the later state copy and the background job both use this
    // same detail even if the selection changes meanwhile.
    val detail = stateFlow.value.selectedDetail
    try {
        val playback =
            if (detail == null) {
                // With no detail the request URL is used unchanged and no cached file path exists,
                // so the resume logic below always yields 0.
                ResolvedPlaybackUrl(url = request.url, cachedFilePath = null)
            } else {
                withContext(Dispatchers.IO) {
                    fetchOptions.resolve(request, detail, stateFlow)
                }
            }
        val playableUrl = playback.url
        val cachedFilePath = playback.cachedFilePath

        // The stored queue when it holds the song (the list it was tapped in), else the song alone.
        val (mediaItems, initialIndex) =
            run {
                val (items, index) = playbackQueueFor(stateFlow, tracksFlow, request)
                // Only the element at the chosen index gets the resolved URL; for a queue of 5
                // with index 2, elements 0, 1, 3 and 4 keep their stored URLs.
                val fixedItems =
                    items.mapIndexed { itemIndex, item ->
                        if (itemIndex == index) item.copy(url = playableUrl) else item
                    }
                fixedItems to index
            }

        // The current PlayMode is read at this moment and passed along with the queue.
        playerHost.setQueue(mediaItems, initialIndex, queueStateFlow.value)

        // 检查缓存文件是否与上次相同，以便恢复播放位置
        val shouldResumeFromPosition = cachedFilePath != null && stateFlow.value.lastPlaybackCachedFilePath == cachedFilePath
        // Resume needs a non-null cached path equal to the last one: same path with a saved
        // position of 42000 gives 42000, while a streamed URL (null path) or a different file
        // gives 0.
        val resumePositionMs = if (shouldResumeFromPosition) {
            // This is read before the state write below, which overwrites
            // lastPlaybackCachedFilePath; moving that write first would make every cached replay
            // look like a match.
            stateFlow.value.currentPlaybackPositionMs
        } else {
            0L
        }

        // The kept playbackPositionMs is decided separately from resumePositionMs: it compares the
        // song id with lastPlayingSongId and also needs a cached path, and it is 0 whenever detail
        // is null.
        stateFlow.value =
            stateFlow.value.copy(
                selectedDetail = detail ?: stateFlow.value.selectedDetail,
                isPlaying = true,
                // 同一首歌且有缓存文件时保留当前进度，否则从头开始
                playbackPositionMs = if (detail?.song?.id != null && detail?.song?.id == stateFlow.value.lastPlayingSongId && cachedFilePath != null) stateFlow.value.playbackPositionMs else 0L,
                playbackDurationMs = 0L,
                // 记录缓存文件路径，用于恢复播放位置
                lastPlaybackCachedFilePath = cachedFilePath,
            )
        // Runs after the state write so the published snapshot carries isPlaying, the reset
        // duration and the new cached path.
        publishPlaybackSnapshotToSession(playbackStore, sessionFlow, stateFlow.value)

        // 从同一缓存文件继续播放时，发送 SeekTo action 给 PlaybackForegroundService 恢复进度
        if (resumePositionMs > 0L) {
            // The intent is built from the player host's context rather than appContext.
            val hostContext = playerHost.context
            val seekIntent = Intent(hostContext, PlaybackForegroundService::class.java).apply {
                action = "com.example.gdmusic.action.SEEK"
                putExtra("extra_position_ms", resumePositionMs)
            }
            // The seek request is sent only after setQueue, so the service receives it once the
            // new queue is already in place.
            hostContext.startForegroundService(seekIntent)
        }

        // A song with no selected detail plays without lyrics or enrichment.
        if (detail == null) {
            return
        }
        // Launched on the IO dispatcher without waiting, so playSong returns once playback has
        // started; failures inside the job are not caught by the surrounding try.
        launch(Dispatchers.IO) {
            loadLyricsAndEnrich(
                detail = detail,
                request = request,
                playableUrl = playableUrl,
                queueStateFlow = queueStateFlow,
                stateFlow = stateFlow,
                gdStudioApi = gdStudioApi,
                sourceResolver = sourceResolver,
                dispatcher = dispatcher,
                cacheStore = cacheStore,
                downloader = downloader,
                network = network,
                historyRepo = historyRepo,
                favoritesRepo = favoritesRepo,
                preferences = preferences,
                lyricsRepo = lyricsRepo,
                resolver = resolver,
                tracksFlow = tracksFlow,
                settingsFlow = settingsFlow,
                lyricsFlow = lyricsFlow,
                sessionFlow = sessionFlow,
                playbackStore = playbackStore,
                positionTracker = positionTracker,
                playerHost = playerHost,
                errorFlow = errorFlow,
                context = appContext,
                scope = scope,
            )
        }
    } catch (error: Throwable) {
        // Uses the exception's message, or the fixed fallback text when that message is null.
        stateFlow.value =
            stateFlow.value.copy(
                message = "播放失败：${error.message ?: "缓存或线路异常"}",
            )
    }
}

/**
 * The play coroutine as PlaybackToggleAction launches it: its arguments in the Java caller's order (the
 * line source searchSource is the GD Studio API), completion last.
 */
class PlaySongCoroutine(
    private val stateFlow: app.music.sync.LazyValue<MusicUiState>,
    private val request: PlayableMedia,
    private val playerHost: PlayerHost,
    private val fetchOptions: PlaybackCache,
    private val lyricsFlow: app.music.sync.LazyValue<List<LyricLine>>,
    private val queueStateFlow: app.music.sync.LazyValue<PlayMode>,
    private val playbackStore: SnapshotStore,
    private val sessionFlow: app.music.sync.LazyValue<List<DownloadRecord>>,
    private val sourceResolver: MultiSourceProvider,
    private val searchSource: app.search.MusicSource,
    private val dispatcher: FallbackMusicSource,
    private val cacheStore: ContentSource,
    private val downloader: FallbackMusicSource,
    private val network: FallbackMusicSource,
    private val historyRepo: NeteaseSource,
    private val favoritesRepo: MetingSource,
    private val preferences: TidalLyricsProvider,
    private val lyricsRepo: KuwoSource,
    private val resolver: Any?,
    private val tracksFlow: app.music.sync.LazyValue<List<PlaybackQueueItem>>,
    private val settingsFlow: app.music.sync.LazyValue<MusicUiState>,
    private val scope: CoroutineScope,
    private val errorFlow: app.music.sync.LazyValue<String?>,
    private val positionTracker: PagingSource,
    private val appContext: android.content.Context,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The hard cast throws ClassCastException before playSong runs if searchSource is not a
     * GdStudioApi, whereas a resolver of another type, or null, falls back to a new
     * PlaybackResolver.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) = coroutineScope.playSong(
        stateFlow, request, playerHost, fetchOptions, lyricsFlow, queueStateFlow, playbackStore, sessionFlow,
        searchSource as GdStudioApi, sourceResolver, dispatcher, cacheStore, downloader, network, historyRepo,
        favoritesRepo, preferences, lyricsRepo, resolver as? PlaybackResolver ?: PlaybackResolver(), tracksFlow,
        settingsFlow, scope, errorFlow, positionTracker, appContext
    )
}

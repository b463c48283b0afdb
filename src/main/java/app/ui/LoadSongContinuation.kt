/*
 * Loads the detail for a chosen song and moves the shared UI state from an optimistic loading view
 * to either a ready view or an error message. It registers a new request in the tracker, shows a
 * placeholder detail, then reads the song cache or runs the match search across the given sources,
 * caching any freshly found result. Results are applied only while the tracker still matches this
 * request and song. For autoplay with playable media it starts playback in appScope, makes that
 * song the only queue item and starts a download job. It then saves a snapshot and preloads on the
 * IO dispatcher.
 */
package app.ui

import app.codec.copy
import android.content.Context
import androidx.compose.runtime.MutableState
import app.codec.DetailLoadRequest
import app.codec.DetailLoadState as DetailRequestTracker
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.PlaybackStatus
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.SongDetail
import app.library.withRecentDetail
import app.paging.PagingSource
import app.playback.PlayableMediaResolver
import app.playback2.PlaybackCache
import app.playback2.PlaybackQueueItem
import app.playback2.PlayerHost
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadSongContinuation(
    song: Song,
    requestTracker: DetailRequestTracker,
    autoPlay: Boolean,
    uiState: MutableState<MusicUiState>,
    neteaseSource: GdStudioApi,
    kuwoSource: MultiSourceProvider,
    metingPrimary: FallbackMusicSource,
    gdStudioApi: ContentSource,
    metingSecondary: FallbackMusicSource,
    metingTertiary: FallbackMusicSource,
    tidalLyricsProvider: NeteaseSource,
    fallbackSource: MetingSource,
    multiSource: TidalLyricsProvider,
    contentSource: KuwoSource,
    mediaResolver: PlayableMediaResolver,
    trackListFlow: MutableState<List<app.download.DownloadRecord>>,
    appScope: CoroutineScope,
    playerHost: PlayerHost,
    playbackCache: PlaybackCache,
    trackList: MutableState<List<PlaybackQueueItem>>,
    queue: MutableState<*>,
    downloadStore: SnapshotStore,
    favoriteIds: MutableState<*>,
    showPlayerCanvas: MutableState<*>,
    settingsFlow: MutableState<*>,
    pagingSource: PagingSource,
    context: Context
) {
    // The song's own route wins; the UI state's current route is the fallback when the song has
    // none.
    val owner = song.siteRoute ?: uiState.value.siteRoute
    val quality = uiState.value.quality
    // Each call takes the next sequence number and records it with the pending request, so the
    // later matches checks can compare against this call's request.
    val requestSeq = requestTracker.requestSeq + 1L
    requestTracker.requestSeq = requestSeq
    val activeRequest = DetailLoadRequest(requestSeq, song.id, song.urlId, song.lineType, quality)
    requestTracker.pendingRequest = activeRequest

    val initialState = uiState.value
    // Autoplay always switches the screen to the player; otherwise the current destination is
    // kept.
    val resolvedSite = if (autoPlay) Destination.PLAYER else uiState.value.destination
    val lineType = song.lineType
    // Only site and official lines carry a route into the detail
    val detailRoute = if (lineType != LineType.SITE && lineType != LineType.OFFICIAL) {
        null
    } else {
        song.siteRoute ?: owner
    }
    val optimisticUiDetail = SongDetail(
        song = song,
        quality = quality,
        lineType = lineType,
        siteRoute = detailRoute
    )
    // The duration is shown before loading finishes, e.g. 215 seconds becomes 215000 ms; an
    // unknown duration shows as 0.
    val initialSeconds = song.durationSeconds
    uiState.value = initialState.copy(
        destination = resolvedSite,
        playbackPositionMs = 0L,
        playbackDurationMs = if (initialSeconds != null) initialSeconds * 1000L else 0L,
        // playbackError = null: the state keeps an error in message, set below
        selectedDetail = optimisticUiDetail,
        isLoadingDetail = true,
        isPlaying = false,
        message = "正在加载歌曲"
    )

    // Any exception from the cache lookup or the match search ends up in result. A cancellation is
    // rethrown; any other failure is handled by the failure branch at the end.
    val result = runCatching {
        // The cache key depends on the UI state as well as the song and quality, so the same song
        // can map to different entries.
        val cacheKey = buildCacheKey(uiState, song, quality)
        // The lookup runs under a lock on the cache instance; a miss yields null and falls through
        // to the match search.
        val cached = synchronized(SongCache.INSTANCE) {
            SongCache.cache[cacheKey] as SongDetail?
        }
        cached ?: findBestMatch(
            quality,
            song,
            gdStudioApi,
            metingPrimary,
            metingSecondary,
            metingTertiary,
            contentSource,
            fallbackSource,
            kuwoSource,
            tidalLyricsProvider,
            neteaseSource,
            multiSource,
            uiState
        ).also {
            // Only a result from the match search is stored; a cache hit is returned as is.
            SongCache.INSTANCE.put(it, cacheKey)
        }
    }

    // Nothing is applied when a newer request has replaced this one, so a slow earlier load cannot
    // overwrite the newer song's state.
    result.onSuccess { freshDetail ->
        if (requestTracker.matches(activeRequest, song)) {
            // A missing play URL becomes an empty string, so null, empty and whitespace-only URLs
            // all count as blank.
            val playableUrl = freshDetail.playUrl ?: ""
            val urlBlank = playableUrl.isBlank()
            val resolvedSong = freshDetail.song
            // A blank URL is checked first, so the m4s case is only reached with a usable address;
            // two sources get their own reason text and the rest share a generic one.
            val playbackStatus = when {
                urlBlank -> {
                    val reason = when (resolvedSong.source) {
                        MusicSource.QQ -> "QQ音乐当前可搜索，封面/歌词可用，但播放接口返回空地址"
                        MusicSource.JOOX -> "JOOX 当前可搜索，但播放接口返回空地址"
                        else -> "当前平台未返回可用音频"
                    }
                    PlaybackStatus(message = reason, detail = reason, canPlay = false)
                }
                // The suffix check ignores case, so ".M4S" matches too; such a stream stays
                // playable but carries a compatibility note.
                resolvedSong.source == MusicSource.BILIBILI && playableUrl.endsWith(".m4s", ignoreCase = true) ->
                    PlaybackStatus(
                        message = "已获取 B站 m4s 音频流",
                        detail = "B站返回 m4s 音频流，部分播放器可能不兼容；下载仍只保存音频文件。",
                        canPlay = true
                    )
                else -> PlaybackStatus(message = "歌曲已就绪", detail = null, canPlay = true)
            }

            val finalCanPlay = playbackStatus.canPlay
            // The cover comes from the detail, then the resolved song, then the song that was
            // requested.
            val finalCoverUrl = freshDetail.coverUrl ?: resolvedSong.coverUrl ?: song.coverUrl
            val mergedDetail = freshDetail.copy(
                song = resolvedSong.copy(
                    durationSeconds = resolvedSong.durationSeconds ?: song.durationSeconds,
                    coverUrl = finalCoverUrl
                )
            )
            val mergedSong = mergedDetail.song
            val currentState = uiState.value
            val finalSeconds = mergedSong.durationSeconds
            // With no duration from either song, the value already in the state is kept, which is
            // the one set in the loading phase unless something changed it meanwhile.
            val finalDurationMs = if (finalSeconds != null) {
                finalSeconds * 1000L
            } else {
                uiState.value.playbackDurationMs
            }
            val finalSongId = mergedSong.id
            val finalSite = if (autoPlay) Destination.PLAYER else uiState.value.destination
            // The recent songs and recent details both come from adding the merged detail to a
            // snapshot of the current download records and state.
            val recentSongs = withRecentDetail(buildSnapshot(trackListFlow, uiState.value), mergedDetail).songs
            val recentDetails = withRecentDetail(buildSnapshot(trackListFlow, uiState.value), mergedDetail).details
            // A non-blank message from the detail wins over the status text
            val finalMessage = mergedDetail.fallbackNotice?.takeUnless { it.isBlank() }
                ?: playbackStatus.detail
                ?: "歌曲已就绪"
            // The copy is built from the state read after the load, so changes made during loading
            // survive except for the fields set here.
            val readyState = currentState.copy(
                destination = finalSite,
                recentSongs = recentSongs,
                recentSongIds = recentDetails,
                playbackDurationMs = finalDurationMs,
                lastPlayingSongId = finalSongId,
                selectedDetail = mergedDetail,
                isLoadingDetail = false,
                message = finalMessage
            )
            uiState.value = readyState

            // The media is resolved only for autoplay with a playable status, and playback starts
            // only when the resolved media is also playable with a non-blank URL.
            if (autoPlay && finalCanPlay) {
                val media = mediaResolver.resolve(mergedDetail)
                if (autoPlay && finalCanPlay && media.canPlay && !media.url.isBlank()) {
                    // Playback runs in appScope, not in this function's receiver scope.
                    appScope.launch {
                        playSongCoroutine(
                            uiState,
                            media,
                            playerHost,
                            playbackCache,
                            trackList,
                            queue,
                            downloadStore,
                            trackListFlow,
                            neteaseSource,
                            kuwoSource,
                            metingPrimary,
                            gdStudioApi,
                            metingSecondary,
                            metingTertiary,
                            tidalLyricsProvider,
                            fallbackSource,
                            multiSource,
                            contentSource,
                            mediaResolver,
                            favoriteIds,
                            showPlayerCanvas,
                            appScope,
                            settingsFlow,
                            pagingSource,
                            context
                        )
                    }
                    // The queue is replaced by a single item for this song before the track order
                    // is updated from it.
                    trackList.value = listOf(
                        PlaybackQueueItem(
                            media.url,
                            mergedSong.name,
                            mergedSong.artist,
                            getDisplayTitle(mergedDetail)
                        )
                    )
                    updateTrackOrder(queue, favoriteIds, trackList.value)
                    // The download job runs as a child of the receiver scope on the IO dispatcher.
                    launch(Dispatchers.IO) {
                        downloadJob(
                            mergedDetail,
                            media,
                            quality,
                            queue,
                            uiState,
                            neteaseSource,
                            kuwoSource,
                            metingPrimary,
                            gdStudioApi,
                            metingSecondary,
                            metingTertiary,
                            tidalLyricsProvider,
                            fallbackSource,
                            multiSource,
                            contentSource,
                            mediaResolver,
                            trackList,
                            favoriteIds,
                            showPlayerCanvas, appScope, settingsFlow, pagingSource, playerHost, context, downloadStore, trackListFlow
                        )
                    }
                }
            }

            // The snapshot uses readyState, not the live state, and is saved whether or not
            // playback started.
            downloadStore.saveSnapshot(buildSnapshot(trackListFlow, readyState))

            // Preloading runs for every successful, still current load and receives the request
            // and tracker with it.
            launch(Dispatchers.IO) {
                preloadNextToCache(
                    context,
                    downloadStore,
                    activeRequest,
                    requestTracker,
                    quality,
                    mergedDetail,
                    gdStudioApi,
                    metingPrimary,
                    metingSecondary,
                    metingTertiary,
                    contentSource,
                    fallbackSource,
                    kuwoSource,
                    tidalLyricsProvider,
                    neteaseSource,
                    multiSource,
                    uiState,
                    trackListFlow,
                    appScope
                )
            }
        }
    }

    val failure = result.exceptionOrNull()
    // A cancellation is rethrown after any success handling, so a cancelled load never shows an
    // error message.
    if (failure is CancellationException) throw failure
    // An error is shown only for the current request; a null exception message falls back to a
    // generic network or line error text.
    if (failure != null && requestTracker.matches(activeRequest, song)) {
        val currentState = uiState.value
        val errorMessage = failure.message
        uiState.value = currentState.copy(
            isLoadingDetail = false,
            message = "详情加载失败：" + (errorMessage ?: "网络或线路异常")
        )
    }
}

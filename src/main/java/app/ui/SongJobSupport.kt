package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.codec.DetailLoadRequest
import app.codec.DetailLoadState
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.SongDetail
import app.codec.copy
import app.download.DownloadRecord
import app.lyrics.LyricLine
import app.paging.PagingSource
import app.playback.PlayableMediaResolver
import app.playback2.LyricsLoader
import app.playback2.PlayableMedia
import app.playback2.PlaybackCache
import app.playback2.PlayMode
import app.playback2.PlayerHost
import app.playback2.PlaybackQueueItem
import app.playback2.ResolvedPlaybackUrl
import app.playback2.StreamRoute
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.SongSearchContinuation
import app.search.TidalLyricsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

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

/**
 * The URL to play for the media (SongSearchContinuation's case 3): the file cached for "artist - name" beside the
 * last session's cached file, else a stream that must be cached before it plays fetched into the playback cache
 * under that name, else the media's own URL.
 */
suspend fun PlaybackCache.resolve(media: PlayableMedia, detail: SongDetail, state: MutableState<MusicUiState>): ResolvedPlaybackUrl =
    coroutineScope(SongSearchContinuation(media, this, detail, state, null, 3) as suspend CoroutineScope.() -> ResolvedPlaybackUrl)

fun PlayableMedia.copy(
    url: String = this.url,
    streamMode: StreamRoute = this.mode,
    canPlay: Boolean = this.canPlay,
    message: String? = this.message,
    shouldCacheBeforePlay: Boolean = this.shouldCacheBeforePlay,
): PlayableMedia = PlayableMedia(url, streamMode, canPlay, message, shouldCacheBeforePlay)

fun PlaybackQueueItem.copy(
    url: String = this.url,
    title: String = this.title,
    artist: String = this.artist,
    coverUrl: String? = this.coverUrl,
): PlaybackQueueItem = PlaybackQueueItem(url, title, artist, coverUrl)

val MusicUiState.currentPlaybackPositionMs: Long get() = playbackPositionMs

/** The state saved as the snapshot, with the download records (Java's PlayerScreen.publishState). */
fun publishPlaybackSnapshotToSession(store: SnapshotStore, downloads: MutableState<List<DownloadRecord>>, state: MusicUiState) {
    store.saveSnapshot(buildSnapshot(downloads, state))
}

/**
 * A matched playlist queued behind the playing item (PlaylistMatchJob): the matched item first, then each
 * playable candidate, become the player's queue, and the loaded tracks the state's songs. The match has
 * ended (no progress), and it failed when nothing but the matched item can play.
 */
@Suppress("UNUSED_PARAMETER")
fun showMatchedTracks(
    resolved: List<Song>, candidates: List<Pair<SongDetail, PlayableMedia>>, matched: PlaybackQueueItem?,
    ranker: PlayerHost, errorState: MutableState<Boolean>, coroutineScope: CoroutineScope, appContext: Context,
    uiState: MutableState<MusicUiState>, scanner: GdStudioApi, matcher: MultiSourceProvider, cacheStore: FallbackMusicSource,
    searchClient: ContentSource, downloadStore: FallbackMusicSource, historyStore: FallbackMusicSource,
    settingsSource: NeteaseSource, artworkLoader: MetingSource, lyricsLoader: TidalLyricsProvider, statsStore: KuwoSource,
    playlistRepo: SnapshotStore, progressState: MutableState<Boolean>, songsState: MutableState<MutableList<PlaybackQueueItem>>,
    selectionState: MutableState<Boolean>, resultState: MutableState<Boolean>,
) {
    val queue = ArrayList<PlaybackQueueItem>()
    if (matched != null) queue.add(matched)
    for ((detail, media) in candidates) {
        val song = detail.song
        queue.add(PlaybackQueueItem(media.url, song.name, song.artist, detail.coverUrl ?: song.coverUrl))
    }
    songsState.value = queue
    if (queue.isNotEmpty()) ranker.setQueue(queue, 0, PlayMode.SEQUENCE)
    uiState.value = uiState.value.copy(songs = resolved)
    progressState.value = false
    errorState.value = candidates.isEmpty()
}

/** A song's detail from the cache or its line, under the names by which song selection (handleSongSelect) passes the lines. */
suspend fun getOrFetchHero(
    quality: app.codec.Quality, song: Song, contentSource: ContentSource, fallbackR: FallbackMusicSource,
    fallbackT: FallbackMusicSource, fallbackU: FallbackMusicSource, kuwo: KuwoSource, meting: MetingSource,
    multiSource: MultiSourceProvider, netease: NeteaseSource, gdStudio: GdStudioApi, tidal: TidalLyricsProvider,
    stateHolder: MutableState<MusicUiState>
): SongDetail? = getOrFetchHero(
    quality, song, contentSource, fallbackR, fallbackT, fallbackU, kuwo as app.search.StreamHandler, meting, multiSource,
    netease, gdStudio, tidal, stateHolder
)

/**
 * The play job as song selection (loadSongContinuation) hands it on: playSong with the selection's values in its
 * places: the queue items are the track list, the play mode the queue's order, the lyrics and message states
 * where playSong keeps them.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun CoroutineScope.playSongCoroutine(
    state: MutableState<MusicUiState>, media: PlayableMedia, playerHost: PlayerHost, cache: PlaybackCache,
    queueItems: MutableState<List<PlaybackQueueItem>>, playMode: MutableState<*>, store: SnapshotStore,
    downloads: MutableState<List<DownloadRecord>>, gdStudio: GdStudioApi, multiSource: MultiSourceProvider,
    fallbackR: FallbackMusicSource, contentSource: ContentSource, fallbackT: FallbackMusicSource, fallbackU: FallbackMusicSource,
    netease: NeteaseSource, meting: MetingSource, tidal: TidalLyricsProvider, kuwo: KuwoSource,
    mediaResolver: PlayableMediaResolver, order: MutableState<*>, lyrics: MutableState<*>, scope: CoroutineScope,
    message: MutableState<*>, pagingSource: PagingSource, context: Context
) = playSong(
    state, media, playerHost, cache, lyrics as MutableState<List<LyricLine>>, playMode as MutableState<PlayMode>, store,
    downloads, gdStudio, multiSource, fallbackR, contentSource, fallbackT, fallbackU, netease, meting, tidal, kuwo,
    LyricsLoader(), queueItems, state, scope, message as MutableState<String?>, pagingSource, context
)

/**
 * The job that song selection starts beside playback with the detail, its media, the play mode, the line sources,
 * the media resolver and the queue states: SearchLoadCoroutine, which makes the playable songs of the list that
 * holds the selected song its queue behind it (from the media's URL on).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun downloadJob(
    detail: SongDetail, media: PlayableMedia, quality: Quality, playMode: MutableState<*>, state: MutableState<MusicUiState>,
    gdStudio: GdStudioApi, multiSource: MultiSourceProvider, fallbackR: FallbackMusicSource, contentSource: ContentSource,
    fallbackT: FallbackMusicSource, fallbackU: FallbackMusicSource, netease: NeteaseSource, meting: MetingSource,
    tidal: TidalLyricsProvider, kuwo: KuwoSource, mediaResolver: PlayableMediaResolver,
    queueItems: MutableState<List<PlaybackQueueItem>>, order: MutableState<*>, lyrics: MutableState<*>, scope: CoroutineScope,
    message: MutableState<*>, pagingSource: PagingSource, playerHost: PlayerHost, context: Context, store: SnapshotStore,
    downloads: MutableState<*>
) {
    @Suppress("UNCHECKED_CAST")
    coroutineScope(
        SearchLoadCoroutine(
            detail, media, media.url, playMode as MutableState<PlayMode>, state, gdStudio, multiSource, fallbackR, contentSource,
            fallbackT, fallbackU, netease, meting, tidal, kuwo, mediaResolver, queueItems, order, lyrics, scope, message,
            pagingSource, playerHost, context, store, downloads,
        ) as suspend CoroutineScope.() -> Unit
    )
}

/** The selected song's detail, once loaded, merged into the selection and its cover prefetched (PlaylistRefresher). */
suspend fun CoroutineScope.preloadNextToCache(
    context: Context, store: SnapshotStore, request: DetailLoadRequest, tracker: DetailLoadState, quality: Quality,
    detail: SongDetail, contentSource: ContentSource, fallbackR: FallbackMusicSource, fallbackT: FallbackMusicSource,
    fallbackU: FallbackMusicSource, kuwo: KuwoSource, meting: MetingSource, multiSource: MultiSourceProvider,
    netease: NeteaseSource, gdStudio: GdStudioApi, tidal: TidalLyricsProvider, state: MutableState<MusicUiState>,
    downloads: MutableState<List<DownloadRecord>>, scope: CoroutineScope
) {
    runBody(
        PlaylistRefresher(
            context, store, request, tracker, quality, detail, contentSource, fallbackR, fallbackT, fallbackU, kuwo, meting,
            multiSource, netease, gdStudio, tidal, state, downloads, scope, null
        )
    )
}

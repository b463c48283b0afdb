package app.ui

import app.codec.copy
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SearchRequestBuilder
import app.codec.SearchResultParser
import app.codec.SiteRoute
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.SongDetail
import app.codec.SongResolver
import app.download.DownloadDispatcher
import app.download.DownloadStore
import app.ui.DownloadTask
import app.download.toDownloadItem
import app.download.toDownloadTask
import app.lines.LineBinding
import app.lines.LineSelector
import app.net.NetworkClient
import app.playback2.PlaybackSettingsStore
import app.playback2.PlayMode
import app.playback2.PlayableMedia
import app.playback.PlayableMediaResolver
import app.playback2.PlaybackCache
import app.playback2.PlaybackEffectSettings
import app.playback2.PlayerHost
import app.playback2.StreamRoute
import app.playback.StreamUrlChecker
import app.search.ApiLineSource
import app.search.ComprehensiveLine4Source
import app.search.ComprehensiveLine6Source
import app.search.ComprehensiveLineSource
import app.search.ContentSource
import app.search.CustomLineSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.MysteryLineSource
import app.search.OfficialLineSource
import app.search.StableLineSource
import cache.CacheFiles
import app.update.UpdateChecker
import app.update.UpdateInfo
import app.update.UpdateSettings
import kotlinx.coroutines.launch

@Composable
fun Content() {
    val context = LocalContext.current
    val snapshotStore = remember { SnapshotStore(context) }
    val cacheStore = remember { PlaybackSettingsStore(context) }
    val snapshot = remember { snapshotStore.loadSnapshot() }
    val state = remember {
        val session = snapshot.playbackSession
        // The selected song is rebuilt from the saved session. It stays null when no session was
        // saved, and the player then starts with nothing selected.
        val selectedSong = session?.let {
            val song = it.song
            SongDetail(
                Song(
                    song.id,
                    song.name,
                    song.artist,
                    song.album,
                    song.source,
                    song.lineType,
                    song.urlId,
                    song.picId,
                    song.lyricId,
                    song.raw,
                    song.siteRoute,
                    song.durationSeconds,
                    song.coverUrl,
                    null
                ),
                it.playUrl,
                it.coverUrl,
                null,
                it.lyric,
                it.quality,
                it.lineType,
                it.siteRoute,
                null
            )
        }
        // Every argument is positional, so this order must track the MusicUiState constructor
        // exactly. The saved session's position, duration and cached file path win over the
        // snapshot's last-playback values whenever a session exists.
        mutableStateOf(
            MusicUiState(
                "",
                MusicSource.NETEASE,
                LineType.OFFICIAL,
                SiteRoute.DOMESTIC,
                Quality.LOSSLESS,
                snapshot.theme,
                Destination.HOME,
                snapshot.likedSongIds,
                snapshot.recentSongIds,
                snapshot.recentSongs,
                snapshot.recommendedSongs,
                emptyList(),
                snapshot.likedPlaylists,
                snapshot.userPlaylists,
                null,
                emptyList(),
                false,
                session?.positionMs ?: snapshot.lastPlaybackPositionMs,
                session?.durationMs ?: snapshot.lastPlaybackDurationMs,
                snapshot.lastPlayingSongId,
                session?.cachedFilePath,
                false,
                emptyList(),
                emptyList(),
                selectedSong,
                false,
                false,
                false,
                false,
                null
            )
        )
    }
    // An empty shuffled queue means no shuffled order has been built, and the plain queue is used
    // instead.
    val queue = remember { mutableStateOf(emptyList<Song>()) }
    val shuffledQueue = remember { mutableStateOf(emptyList<Song>()) }
    val playMode = remember { mutableStateOf(PlayMode.SEQUENCE) }
    val extraQueue = remember { mutableStateOf(emptyList<Song>()) }
    val playedHistory = remember { mutableStateOf(emptyList<Song>()) }
    val effectSettings = remember { mutableStateOf(cacheStore.loadSettings()) }
    val downloads = remember { mutableStateOf(snapshot.downloadedItems.map { it.toDownloadTask() }) }
    // Items start with null progress. Real progress is filled in by the effect keyed on downloads.
    val downloadItems = remember { mutableStateOf(downloads.value.map { it.toDownloadItem(null) }) }
    val pendingExport = remember { mutableStateOf<DownloadTask?>(null) }
    val scope = rememberCoroutineScope()
    // The pending task is read and cleared before the URI is checked. A cancelled folder picker
    // (null URI) therefore still drops the task, and the next export starts clean.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        val task = pendingExport.value
        pendingExport.value = null
        if (uri != null && task != null) {
            scope.launch {
                downloads.value = snapshotStore.exportDownload(context, task, uri, state.value, downloads.value)
            }
        }
    }
    val downloadDispatcher = remember { DownloadDispatcher(context) }
    val downloadStore = remember { DownloadStore(context) }
    val playbackCache = remember { PlaybackCache(context.cacheDir) }
    val playerHost = remember { PlayerHost(context) }
    val playableMediaResolver = remember { PlayableMediaResolver(StreamUrlChecker()) }
    val gdStudioApi = remember { GdStudioApi() }
    val apiLineSource = remember { ApiLineSource() }
    val officialLineSource = remember { OfficialLineSource(apiLineSource, gdStudioApi) }
    val customLineSource = remember { CustomLineSource() }
    val comprehensiveLineSource = remember { ComprehensiveLineSource() }
    val comprehensiveLine4Source = remember { ComprehensiveLine4Source() }
    val comprehensiveLine6Source = remember { ComprehensiveLine6Source() }
    val contentSource = remember { ContentSource() }
    val stableLineSource = remember { StableLineSource(NetworkClient(context)) }
    val mysteryLineSource = remember { MysteryLineSource() }
    // Each fallback pairs a primary line with comprehensiveLine4Source as the second choice.
    val officialFallback = remember { FallbackMusicSource(LineType.OFFICIAL, officialLineSource, comprehensiveLine4Source) }
    val customFallback = remember { FallbackMusicSource(LineType.CUSTOM, customLineSource, comprehensiveLine4Source) }
    val comprehensiveFallback = remember {
        FallbackMusicSource(LineType.COMPREHENSIVE, comprehensiveLineSource, comprehensiveLine4Source)
    }
    val searchRequestBuilder = remember { SearchRequestBuilder() }
    val searchResultParser = remember { SearchResultParser() }
    val songResolver = remember { SongResolver() }
    val updateSettings = remember { UpdateSettings() }
    val updateChecker = remember { UpdateChecker() }
    val updateInfo = remember { mutableStateOf<UpdateInfo?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    val dismissedUpdate = remember { mutableStateOf<UpdateInfo?>(null) }

    // This is keyed on destination and the downloads list, so progress is re-read whenever either
    // changes. Handlers that rebuild items with null progress are refreshed here once downloads
    // changes.
    LaunchedEffect(state.value.destination, downloads.value) {
        downloadItems.value = downloads.value.map { it.toDownloadItem(downloadStore.progressOf(it, state.value)) }
    }

    LaunchedEffect(Unit) {
        val info = updateChecker.check(updateSettings)
        // An update is shown only when it differs from the one already dismissed, which relies on
        // UpdateInfo equality.
        if (info != null && info != dismissedUpdate.value) {
            updateInfo.value = info
        }
    }

    // The selector is rebuilt only when quality changes. The sources in the key come from
    // remember, so they stay the same object and never trigger a rebuild on their own.
    val lineSelector = remember(comprehensiveLine6Source, comprehensiveLine4Source, stableLineSource, state.value.quality) {
        LineSelector(
            listOf(
                LineBinding(LineType.COMPREHENSIVE6, comprehensiveLine6Source),
                LineBinding(LineType.COMPREHENSIVE4, comprehensiveLine4Source),
                LineBinding(LineType.STABLE_LINE1, stableLineSource),
                LineBinding(LineType.OFFICIAL, officialLineSource)
            ),
            state.value.quality
        )
    }

    // The enqueue runs in a coroutine. Downloads are saved only after the list has been replaced,
    // so the saved list includes the new task.
    val onDownloadFromLine: (Song) -> Unit = { song ->
        scope.launch {
            downloads.value = downloadDispatcher.enqueue(song, state.value, officialFallback, downloads.value)
            downloadItems.value = downloads.value.map { it.toDownloadItem(null) }
            snapshotStore.saveDownloads(downloads.value)
        }
    }

    // The completion handler is removed on dispose, so the player stops launching work in a scope
    // that belongs to a composition that is gone.
    DisposableEffect(context) {
        playerHost.setOnCompletion {
            scope.launch {
                // Moving to the next track reads both queues and the mode as they are at
                // completion time, not as they were when the handler was registered.
                state.value = lineSelector.playNext(state.value, queue.value, shuffledQueue.value, playMode.value)
            }
        }
        onDispose { playerHost.setOnCompletion(null) }
    }

    // This and the next effect run concurrently from the same starting state. The home loader
    // writes state while this one writes only playedHistory, so neither overwrites the other.
    LaunchedEffect(Unit) {
        playedHistory.value = lineSelector.restoreSession(state.value, officialFallback, downloads.value)
    }

    LaunchedEffect(Unit) {
        state.value = mysteryLineSource.loadHome(state.value, comprehensiveLine6Source, comprehensiveLine4Source)
    }

    val currentSong = state.value.selectedSong
    val playableMedia: PlayableMedia?
    if (currentSong != null) {
        // The media is resolved again on every recomposition, so the player, download and toggle
        // handlers always see the current song's media.
        var media = playableMediaResolver.resolve(currentSong)
        val song = currentSong.song
        // A cached file is looked up by "artist - name" together with the path saved from the last
        // session.
        val file = CacheFiles.find("${song.artist} - ${song.name}", state.value.localFilePath)
        // Fall back to the file cached by the previous session when the stream can't be resolved.
        if (!media.playable && file != null) {
            // The stream route is DIRECT because the source is a local file path, not a remote
            // URL.
            media = PlayableMedia(
                file.absolutePath,
                StreamRoute.DIRECT,
                true,
                "\u4f7f\u7528\u4e0a\u6b21\u7f13\u5b58\u7ee7\u7eed\u64ad\u653e",
                false
            )
        }
        playableMedia = media
    } else {
        playableMedia = null
    }

    val uiState = state.value
    val lineType = state.value.lineType
    val siteRoute = state.value.siteRoute
    // The hint is chosen by enum ordinal, not by constant, so reordering or inserting LineType
    // constants silently changes which hint a line shows. Any ordinal above 11 throws during
    // composition.
    val lineHint = when (lineType.ordinal) {
        0, 4 -> "\u5b98\u65b9\u7ebf\u8def\uff1aGD\u9006\u5411\u4f18\u5148\uff0c\u81ea\u52a8\u8d70 GDSTUDIO > GD\u56fd\u5185\u7248 > API > GD\u56fd\u5916\u7248\u3002"
        1 -> "API\u7ebf\u8def\uff1a\u76f4\u8fde GD API\uff0c\u5f02\u5e38\u65f6\u5efa\u8bae\u5207\u56de\u5b98\u65b9\u7ebf\u8def\u3002"
        2 -> "\u7ad9\u70b9\u7ebf\u8def\uff1a" + siteRoute.label
        3 -> "\u81ea\u7814\u7ebf\u8def\uff1a\u4f18\u5148\u8d70\u81ea\u5df1\u7684\u540e\u7aef\u670d\u52a1\u5668\uff0c\u5931\u8d25\u6216\u65e0\u7ed3\u679c\u81ea\u52a8\u515c\u5e95\u5b98\u65b9\u7ebf\u8def\u3002"
        5 -> "\u7efc\u5408\u7ebf\u8def1\uff1a\u8d70 https://www.2t58.com/ \u7684 relay \u9006\u5411\u63a5\u53e3\u3002"
        6 -> "\u7efc\u5408\u7ebf\u8def2\uff08\u5df2\u79fb\u9664\uff09\uff1a\u65e7\u6b4c\u66f2\u5b9d\u94fe\u8def\uff0c\u4ec5\u4fdd\u7559\u5386\u53f2\u517c\u5bb9\u3002"
        7 -> "\u7efc\u5408\u7ebf\u8def3\uff08\u5df2\u79fb\u9664\uff09\uff1a\u65e7 zyfx6 \u94fe\u8def\uff0c\u4ec5\u4fdd\u7559\u5386\u53f2\u517c\u5bb9\u3002"
        8 -> "\u7efc\u5408\u7ebf\u8def2\uff1a\u8d70 relay music-api \u540c\u534f\u8bae\u5165\u53e3\uff0c\u652f\u6301\u641c\u7d22\u3001\u64ad\u653e\u3001\u6b4c\u8bcd\u3001\u5c01\u9762\u548c\u4e0b\u8f7d\uff1b\u5165\u53e3\u4e0d\u53ef\u7528\u65f6\u63d0\u793a\u5f53\u524d\u7ebf\u8def\u4e0d\u53ef\u7528\u3002"
        9 -> "\u7efc\u5408\u7ebf\u8def3\uff1a\u8d70 https://relay-three.example/ \u7684\u9006\u5411\u63a5\u53e3\uff0c\u652f\u6301\u641c\u7d22\u3001\u64ad\u653e/\u4e0b\u8f7d\u3001\u6b4c\u8bcd\u3001\u5c01\u9762\u548c\u6b4c\u5355\u3002"
        10 -> "\u7a33\u5b9a\u7ebf\u8def1\uff1a\u8d70 monochrome \u7684 Tidal \u4ee3\u7406\u4e0e\u6b4c\u8bcd\u670d\u52a1\uff0c\u652f\u6301\u641c\u7d22\u3001\u8be6\u60c5\u3001\u6b4c\u8bcd\u3001\u5c01\u9762\u548c\u64ad\u653e/\u4e0b\u8f7d\u3002"
        11 -> "\u795e\u79d8\u7ebf\u8def1\uff1a\u8d70\u6b4c\u66f2\u5b9d\u524d\u7aef\u94fe\u8def\uff0c\u652f\u6301\u641c\u7d22\u3001\u64ad\u653e\u3001\u6b4c\u8bcd\u3001\u5c01\u9762\u3001\u4e0b\u8f7d\u6e90\u548c\u9996\u9875\u699c\u5355\u6b4c\u5355\u3002"
        else -> throw NoWhenBranchMatchedException()
    }

    // The shuffled order wins over the plain queue once it has been built.
    val shuffled = shuffledQueue.value
    val visibleQueue = if (shuffled.isEmpty()) queue.value else shuffled
    val currentPlayMode = playMode.value
    val currentSettings = effectSettings.value
    val currentDownloadItems = downloadItems.value

    val onQueryChange: (String) -> Unit = { text -> state.value = state.value.copy(keyword = text) }
    val onClearQuery: () -> Unit = { state.value = state.value.copy(keyword = "") }
    val onSourceChange: (MusicSource) -> Unit = { source -> state.value = state.value.copy(source = source) }
    val onSearch: () -> Unit = {
        scope.launch {
            val request = searchRequestBuilder.build(state.value)
            val results = officialFallback.search(request, context, gdStudioApi)
            state.value = searchResultParser.merge(state.value, results)
        }
    }
    val onPlaySong: (Song) -> Unit = { song ->
        scope.launch {
            state.value = songResolver.play(song, state.value, officialFallback, playerHost, playbackCache, lineSelector)
        }
    }
    val onBack: () -> Unit = { state.value = state.value.copy(destination = Destination.HOME) }
    val onClosePlayer: () -> Unit = { state.value = state.value.copy(selectedSong = null) }
    val onPlayNext: (Song) -> Unit = { song ->
        scope.launch {
            queue.value = songResolver.insertNext(song, state.value, queue.value, playMode.value)
        }
    }
    // The handler captures the media resolved in this composition. It does nothing while no song
    // is selected.
    val onTogglePlay: () -> Unit = {
        val media = playableMedia
        if (media != null) {
            playerHost.toggle(media)
        }
    }
    val onSeekBack: () -> Unit = { state.value = playerHost.rewind(state.value) }
    val onSeekForward: () -> Unit = { state.value = playerHost.fastForward(state.value) }
    // The mode is updated first, so orderQueue sees the new mode when it builds the shuffled
    // order.
    val onTogglePlayMode: () -> Unit = {
        playMode.value = playerHost.nextPlayMode(playMode.value)
        shuffledQueue.value = playerHost.orderQueue(playMode.value, queue.value, state.value)
    }
    // Settings are kept in state, persisted and then applied to the player, so a restart restores
    // what is currently playing with these settings.
    val onSettingsChange: (PlaybackEffectSettings) -> Unit = { settings ->
        effectSettings.value = settings
        cacheStore.saveSettings(settings)
        playerHost.applySettings(settings)
    }
    val onToggleLike: (Song) -> Unit = { song ->
        state.value = snapshotStore.toggleLike(state.value, song, downloads.value)
    }
    val onRemoveRecent: (Song) -> Unit = { song ->
        state.value = snapshotStore.removeRecent(state.value, song, downloads.value)
    }
    val onAddToPlaylist: (Song) -> Unit = { song ->
        state.value = snapshotStore.addToPlaylist(state.value, song, downloads.value)
    }
    val onRemoveFromPlaylist: (Song) -> Unit = { song ->
        state.value = snapshotStore.removeFromPlaylist(state.value, song, downloads.value)
    }
    val onCreatePlaylist: (String, List<Song>) -> Unit = { name, songs ->
        state.value = snapshotStore.createPlaylist(state.value, name, songs, downloads.value)
    }
    val onDeletePlaylist: (String) -> Unit = { playlistId ->
        state.value = snapshotStore.deletePlaylist(state.value, playlistId, downloads.value)
    }
    // The pending task must be stored before launching the picker, because the result callback
    // reads it from pendingExport rather than from this call.
    val onExport: (DownloadTask) -> Unit = { task ->
        pendingExport.value = task
        exportLauncher.launch(null)
    }
    val onOpenPlaylist: (String) -> Unit = { playlistId ->
        scope.launch {
            state.value = mysteryLineSource.openPlaylist(playlistId, state.value, context, officialFallback)
        }
    }
    val onImportPlaylist: (String) -> Unit = { url ->
        scope.launch {
            state.value = contentSource.importPlaylist(url, state.value, downloads.value)
        }
    }
    // Unlike a download started from a line, this enqueues synchronously with media already
    // resolved. Nothing happens when no song is selected or no media was resolved.
    val onDownloadCurrent: () -> Unit = {
        val media = playableMedia
        val song = state.value.selectedSong
        if (media != null && song != null) {
            downloads.value = downloadDispatcher.enqueue(song, media, downloads.value)
            downloadItems.value = downloads.value.map { it.toDownloadItem(null) }
            snapshotStore.saveDownloads(downloads.value)
        }
    }
    val onFollowArtist: (String) -> Unit = { artist ->
        state.value = snapshotStore.toggleFollow(state.value, artist, downloads.value)
    }
    val onLineTypeChange: (LineType) -> Unit = { type -> state.value = state.value.copy(lineType = type) }
    val onSiteRouteChange: (SiteRoute) -> Unit = { route -> state.value = state.value.copy(siteRoute = route) }
    val onQualityChange: (Quality) -> Unit = { quality -> state.value = state.value.copy(quality = quality) }
    val onRefresh: () -> Unit = {
        scope.launch {
            extraQueue.value = lineSelector.refresh(state.value, context, officialFallback, playedHistory.value)
        }
    }
    // Progress is reset to null here and restored by the effect keyed on downloads once the list
    // changes.
    val onClearDownloads: () -> Unit = {
        downloads.value = downloadStore.clearFinished(downloads.value, state.value)
        downloadItems.value = downloads.value.map { it.toDownloadItem(null) }
    }
    val onClearHistory: () -> Unit = {
        state.value = snapshotStore.clearHistory(state.value)
        downloadItems.value = downloads.value.map { it.toDownloadItem(null) }
    }
    val onClearLikes: () -> Unit = {
        state.value = snapshotStore.clearLikes(state.value)
        downloadItems.value = downloads.value.map { it.toDownloadItem(null) }
    }
    // The task is removed from the list first, then the player drops whatever it holds for that
    // task.
    val onDeleteDownload: (DownloadTask) -> Unit = { task ->
        downloads.value = snapshotStore.deleteDownload(task, downloads.value)
        playerHost.forget(task, state.value)
    }
    // The index is passed with both queues and the mode, so playerHost decides which ordering it
    // refers to.
    val onPlayFromQueue: (Int) -> Unit = { index ->
        state.value = playerHost.playAt(index, shuffledQueue.value, queue.value, playMode.value, state.value)
    }

    // All arguments are positional, so this order must match the PlayerScreen parameter list.
    PlayerScreen(
        uiState, playableMedia, lineHint, visibleQueue, currentPlayMode, currentSettings, currentDownloadItems,
        onQueryChange, onClearQuery, onSourceChange, onSearch, onPlaySong, onBack, onClosePlayer, onPlayNext,
        onTogglePlay, onSeekBack, onSeekForward, onTogglePlayMode, onSettingsChange, onToggleLike, onRemoveRecent,
        onAddToPlaylist, onRemoveFromPlaylist, onCreatePlaylist, onDeletePlaylist, onExport, onOpenPlaylist,
        onImportPlaylist, onDownloadCurrent, onDownloadFromLine, onFollowArtist, onLineTypeChange,
        onSiteRouteChange, onQualityChange, onRefresh, onClearDownloads, onClearHistory, onClearLikes,
        onDeleteDownload, onPlayFromQueue
    )

    val pendingUpdate = updateInfo.value
    if (pendingUpdate != null) {
        // Dismissing records the update so it is not offered again. Confirming only clears it, and
        // whatever openDownloadPage returns is shown in the message dialog.
        AlertDialog(
            onDismissRequest = {
                dismissedUpdate.value = pendingUpdate
                updateInfo.value = null
            },
            confirmButton = {
                TextButton(onClick = {
                    updateInfo.value = null
                    message.value = pendingUpdate.openDownloadPage(context)
                }) {
                    Text("立即更新")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    dismissedUpdate.value = pendingUpdate
                    updateInfo.value = null
                }) {
                    Text("稍后")
                }
            },
            title = { Text(pendingUpdate.versionName) },
            text = { Text(pendingUpdate.changelog) }
        )
    }

    val pendingMessage = message.value
    if (pendingMessage != null) {
        // Both the button and an outside dismissal clear the message, which is what closes this
        // dialog.
        AlertDialog(
            onDismissRequest = { message.value = null },
            confirmButton = {
                TextButton(onClick = { message.value = null }) {
                    Text("知道了")
                }
            },
            title = { Text("提示") },
            text = { Text(pendingMessage) }
        )
    }
}

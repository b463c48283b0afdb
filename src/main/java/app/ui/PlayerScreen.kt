package app.ui

import app.codec.copy
import android.app.DownloadManager
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import batch.ChunkedBatchRunnerSeed
import app.codec.DownloadRecordSnapshot
import app.codec.MusicUiState
import app.codec.PlaybackSessionSnapshot
import app.codec.PlaybackSongSnapshot
import app.codec.AppPreferencesSnapshot as PlayerManager
import app.codec.Song
import app.codec.SongDetail
import app.codec.SnapshotStore
import app.download.DownloadRecord
import app.download.DownloadRecordDisplay
import app.ui.util.ComposeUtilsKt
import app.download.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.playback2.PlayMode
import app.search.ContentSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.MusicSource
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import text.TextUtils2

/**
 * The integer keys identify each lambda to the Compose runtime, so each must stay distinct.
 */
val PlaybackSlot = composableLambdaInstance(-1142550876, false, MenuActions(0))
val LyricsSlot = composableLambdaInstance(-396635122, false, MenuActions(2))
val CoverSlot = composableLambdaInstance(-1641849663, false, MenuActions(10))
val PlaceholderSlot = composableLambdaInstance(601484506, false, PlaylistMenuHandler(6))
val QualitySlot = composableLambdaInstance(-1276443622, false, MenuActions(15))
val ListSlot = composableLambdaInstance(-2032558862, false, MenuActions(16))
val SourceSlot = composableLambdaInstance(1391033508, false, MenuActions(17))
val bodyStyle = composableLambdaInstance(-169636144, false, PlaylistMenuHandler(7))
val SettingsSlot = composableLambdaInstance(2009073495, false, MenuActions(18))
val DownloadSlot = composableLambdaInstance(-1111083170, false, ChunkedBatchRunnerSeed(29))
val keySlot = composableLambdaInstance(1246944293, false, PlaylistMenuHandler(4))
val SearchSlot = composableLambdaInstance(-1506940033, false, MenuActions(19))
val PlaylistSlot = composableLambdaInstance(349162881, false, MenuActions(20))
val keySlot21 = composableLambdaInstance(-401870216, false, MenuActions(21))
val keySlot14 = composableLambdaInstance(-1829519060, false, MenuActions(22))
val cachedLambdaP = composableLambdaInstance(-488334367, false, MenuActions(23))
val ChartSlot = composableLambdaInstance(-1341733134, false, MenuActions(24))
val QueueSlot = composableLambdaInstance(-1752466150, false, MenuActions(25))
val keySlot18 = composableLambdaInstance(141750652, false, MenuActions(1))
val keySlot19 = composableLambdaInstance(567476147, false, MenuActions(3))
val keySlot20 = composableLambdaInstance(124463102, false, MenuActions(4))
val HistorySlot = composableLambdaInstance(550188597, false, MenuActions(5))
val captionStyle = composableLambdaInstance(2037208672, false, ChunkedBatchRunnerSeed(27))
val SectionTitleLambda = composableLambdaInstance(-620738687, false, MenuActions(6))
val keySlot23 = composableLambdaInstance(-54205053, false, MenuActions(7))
val bottomBarContent = composableLambdaInstance(1107516680, false, ChunkedBatchRunnerSeed(28))
val VolumeSlot = composableLambdaInstance(1402760864, false, MenuActions(8))
val defaultProvider = composableLambdaInstance(1969294498, false, MenuActions(9))
val keySlot26 = composableLambdaInstance(-1163951065, false, PlaylistMenuHandler(0))
val keySlot27 = composableLambdaInstance(2050639042, false, PlaylistMenuHandler(1))
val keySlot28 = composableLambdaInstance(213347279, false, MenuActions(11))
val keySlot29 = composableLambdaInstance(459155153, false, MenuActions(12))
val keySlot30 = composableLambdaInstance(150415062, false, PlaylistMenuHandler(2))
val HeaderLambda = composableLambdaInstance(-1596641551, false, PlaylistMenuHandler(3))
val HallLambda = composableLambdaInstance(1861464858, false, MenuActions(13))
val ThemeLambda = composableLambdaInstance(2004484049, false, MenuActions(14))
val keySlot35 = composableLambdaInstance(636645867, false, PlaylistMenuHandler(5))

fun startDownloads(
    scope: CoroutineScope,
    context: Context,
    downloadState: MutableState<List<DownloadRecord>>,
    api: GdStudioApi,
    searchProvider: MultiSourceProvider,
    songLinkProvider: MusicSource,
    searchProviderDirect: ContentSource,
    songLinkProvider2: MusicSource,
    duibaProvider2: MusicSource,
    neteaseProvider: NeteaseSource,
    metingProvider: MetingSource,
    tidalProvider: TidalLyricsProvider,
    kuwoProvider: KuwoSource,
    snapshotStore: SnapshotStore,
    downloadMessage: MutableState<String?>,
    items: List<Song>
) {
    // At most the first 40 songs are considered.
    val selected = items.take(40)
    // Songs that have no URL yet must be resolved before they can be downloaded
    val unresolved = selected.filter { s -> TextUtils2.resolveUrl(s)?.let { it.isBlank() } ?: true }
    if (unresolved.isEmpty()) {
        // This branch receives the full item list rather than the first 40.
        scope.launch(Dispatchers.IO, block = CacheCleanupCoroutine(context, items, null, 1))
    } else {
        scope.launch(
            Dispatchers.IO,
            block = ChunkedBatchRunner(
                unresolved,
                downloadState,
                api,
                searchProvider,
                songLinkProvider,
                searchProviderDirect,
                songLinkProvider2,
                duibaProvider2,
                neteaseProvider,
                metingProvider,
                tidalProvider,
                kuwoProvider,
                snapshotStore,
                downloadMessage,
                context,
                null
            )
        )
    }
}

fun normalizeTitle(title: String): String {
    var s = title.lowercase()
    val regex = Regex("\\s+")
    // Whitespace is removed before brackets, so "Song (Live) - Remix" ends as "songremix".
    s = regex.replace(s, "")
    // The lazy match removes each bracketed part on its own, and ASCII and full-width brackets may
    // be mixed. "a(b)c（d）" becomes "ac".
    val regex2 = Regex("[（(].*?[)）]")
    s = regex2.replace(s, "")
    s = s.replace("·", "")
    s = s.replace("-", "")
    return s
}

fun buildSnapshot(downloadRecords: MutableState<List<DownloadRecord>>, state: MusicUiState): PlayerManager {
    val downloads = downloadRecords.value.map { DownloadRecordSnapshot(it.downloadId, it.title, it.summary, it.path) }
    val detail = state.selectedDetail
    val songId = detail?.song?.id ?: state.lastPlayingSongId
    var currentSession: PlaybackSessionSnapshot? = null
    if (detail != null) {
        val song = detail.song
        // Without a known duration fall back to the song's own length, else four minutes
        val dur = state.playbackDurationMs.takeIf { it > 0L } ?: (song.durationSeconds?.times(1000L) ?: 240000L)
        val currentSongSnap = PlaybackSongSnapshot(song.id, song.name, song.artist, song.album,
            song.source, song.lineType, song.urlId, song.picId, song.lyricId, song.raw, song.siteRoute,
            song.durationSeconds, song.coverUrl)
        // Only the session's position is clamped to the duration. The top-level position below is
        // passed unclamped.
        val posClamped = state.playbackPositionMs.coerceIn(0L, dur)
        val lrc = state.lastPlaybackCachedFilePath
        val lyricsKey = if (lrc != null && !lrc.isBlank()) lrc else null
        currentSession = PlaybackSessionSnapshot(currentSongSnap,
            detail.playUrl, detail.coverUrl, detail.lyric, detail.quality, detail.lineType, detail.siteRoute,
            posClamped, dur, lyricsKey)
    }
    return PlayerManager(state.appTheme, state.likedSongIds, state.recentSongIds, state.recentSongs,
        state.recommendedSongs, state.likedPlaylists, state.userPlaylists,
        downloads, songId, state.playbackPositionMs, state.playbackDurationMs, currentSession)
}

fun parseLyrics(raw: String?): ArrayList<LyricLine> {
    // Blank input and HTML pages (e.g. error or redirect pages) yield no lines
    val cleaned = raw
        ?.trim()
        .orEmpty()
        .ifBlank { "" }
        .takeUnless { it.lowercase().let { html -> html.startsWith("<!doctype") || html.startsWith("<html") || html.contains("<script") || html.contains("window.location.href") } }
        ?: ""
    // Tags are stripped from the text, but only the first tag supplies the time, so a line with
    // several tags appears once. Lines with no tag get a null time, and lines that are blank once
    // tags are removed are dropped.
    return cleaned.lineSequence().mapNotNull { line ->
        val text = line.replace(Regex("\\[[0-9]{1,2}:[0-9]{2}(?:\\.[0-9]{1,3})?]"), "").trim()
        if (text.isBlank()) return@mapNotNull null
        val m = Regex("\\[([0-9]{1,2}):([0-9]{2})(?:\\.([0-9]{1,3}))?]").find(line)
        val timeMs = if (m != null) {
            val minute = m.groupValues[1].toLongOrNull() ?: 0L
            val second = m.groupValues[2].toLongOrNull() ?: 0L
            val fraction = m.groupValues.getOrNull(3).orEmpty()
            // The fraction is padded or cut to three digits before it becomes milliseconds: ".5"
            // gives 500, ".05" gives 50 and ".123" gives 123. So "[01:02.5]" yields 62500.
            val miniMs = fraction.padEnd(3, '0').take(3).toLongOrNull() ?: 0L
            second * 1000L + minute * 60000L + miniMs
        } else null
        LyricLine(timeMs, text)
    }.toCollection(ArrayList())
}

fun reorderQueue(mode: MutableState<PlayMode>, shuffled: MutableState<List<Song>>, songs: List<Song>) {
    // In SHUFFLE mode only the first three songs are kept. Other modes keep the list as given.
    shuffled.value = songs.let { if (mode.value == PlayMode.SHUFFLE) it.take(3) else it }
}

/**
 * The URL is taken from the detail first, then the song, then resolution from the song.
 */
fun getDisplayTitle(detail: SongDetail): String? = detail.url ?: detail.song.url ?: TextUtils2.resolveUrl(detail.song)

fun refreshDownloadStatuses(
    tracker: ContextHolder,
    records: MutableState<List<DownloadRecord>>,
    statuses: MutableState<List<DownloadRecordDisplay>>,
    uiState: MutableState<MusicUiState>,
    showMessage: Boolean
) {
    // This runs one DownloadManager query per record, in record order.
    val result = records.value.map { record ->
        val query = DownloadManager.Query().setFilterById(record.downloadId)
        val downloadManager = tracker.context.getSystemService("download") as DownloadManager
        // The cursor is closed by use. The status is null when the id is unknown to
        // DownloadManager or the status column is absent.
        val statusCode = downloadManager.query(query).use { c ->
            if (c.moveToFirst()) c.getColumnIndex("status").takeIf { it >= 0 }?.let { c.getInt(it) } else null
        }
        ComposeUtilsKt.toStatusItem(record, statusCode)
    }
    statuses.value = result
    // The status message is only replaced when the caller asks for it. An empty record list still
    // clears the statuses.
    if (showMessage) {
        uiState.value = uiState.value.copy(
            message = if (records.value.isEmpty()) "暂无下载任务" else "已刷新下载状态"
        )
    }
}

fun sourceTypeForQueue(state: MusicUiState, song: Song?): QueueSource {
    // A null song or id gives UNKNOWN.
    val id = song?.id ?: return QueueSource.UNKNOWN
    // The order of checks sets precedence: a song that is both a search result and in a playlist
    // reports SEARCH.
    if (state.searchResults.any { s -> s.id == id }) return QueueSource.SEARCH
    if (state.playlistSongs.any { s -> s.id == id }) return QueueSource.PLAYLIST
    if (state.recommendedSongs.any { s -> s.id == id }) return QueueSource.RECOMMENDED
    if (state.recentSongs.any { s -> s.id == id }) return QueueSource.RECENT
    return QueueSource.UNKNOWN
}

fun toSnapshot(snapshotStore: SnapshotStore, downloadRecords: MutableState<List<DownloadRecord>>, state: MusicUiState) {
    val snapshot = buildSnapshot(downloadRecords, state)
    snapshotStore.saveSnapshot(snapshot)
}

@Composable
fun rememberListState(key: String): LazyListState {
    // Both keys are derived from the caller's key, so each list needs its own key to keep its own
    // position.
    val index = rememberSaveable("$key-first-index") { mutableStateOf(0) }
    val offset = rememberSaveable("$key-first-offset") { mutableStateOf(0) }
    // The saved index and offset only seed the list state on its first composition. They are
    // written back on dispose so the position survives leaving the composition.
    return rememberLazyListState(index.value, offset.value).also { state ->
        // Keep the scroll position so it survives leaving the composition
        DisposableEffect(state) {
            onDispose {
                index.value = state.firstVisibleItemIndex
                offset.value = state.firstVisibleItemScrollOffset
            }
        }
    }
}

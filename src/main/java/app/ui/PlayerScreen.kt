/*
 * Builds the Compose screens of a music player and the suspend helpers that feed them. Content
 * restores a saved snapshot into one MutableState<MusicUiState>, remembers every line source once,
 * and passes that state plus many callbacks to HomeContent, whose pages are the other composables
 * here. Each callback changes the UI by assigning a copy of state.value, and buildSnapshot with
 * toSnapshot write the result back through SnapshotStore. Songs become a playable SongDetail by
 * line: selectFetcher maps a LineType ordinal to one source, resolveSource and findBestMatch try
 * lines in turn, and getOrFetchHero caches results under buildCacheKey. Many short functions near
 * the end only forward to others under another name or argument shape, some taking the Composer as
 * a plain argument.
 */
@file:JvmName("PlayerScreen")

package app.ui

import app.codec.copy
import android.app.DownloadManager
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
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
import app.search.MusicSource as SearchSource
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import text.TextUtils2
import app.ui.AppColors
import app.ui.AppColors as AppPalette
import android.graphics.Bitmap
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.codec.Destination
import app.codec.MusicUiState as PlaybackUiState
import app.codec.Song as SongItem
import app.navigation.swipeDestinations
import app.player.MediaLibraryState
import app.playback2.PlayMode as ShuffleMode
import com.zenveria.gdmusic.R
import app.playback2.copy
import app.playback2.PlaybackEffectMode
import app.playback2.PlaybackEffectSettings
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.style.TextOverflow
import app.playback.DownloadQuality
import app.playback2.PlayableMedia
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.RadioButton
import androidx.compose.ui.graphics.asImageBitmap
import app.codec.AppPreferencesSnapshot as AppPreferences
import app.model.MenuOption
import app.codec.MusicUiState as PlayerState
import app.model.ScreenTab
import app.ui.AppColors as ColorScheme
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.produceState
import app.codec.HeroState
import app.codec.MusicPlaylist
import app.codec.Quality
import app.codec.toSong
import app.search.FallbackMusicSource as FunctionDispatcher
import app.search.SongDetailSource
import app.search.StreamHandler
import app.throttle.ThrottleGate
import app.throttle.ThrottleResult
import app.throttle.ThrottleSource
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import kotlinx.coroutines.withContext
import app.codec.LineType
import app.codec.MusicSource
import app.codec.SiteRoute
import app.registry.ServiceRegistry
import app.search.FallbackMusicSource
import app.search.MirrorSource
import app.ui.AppColors as PlayerPalette
import android.net.Uri
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.ui.text.input.ImeAction
import java.io.File
import app.paging.PagingSource
import app.paging.sync
import app.playback2.PlaybackController
import app.playback2.PlaybackQueueItem
import app.playback2.PlayerHost
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.codec.RequestCounter
import app.codec.InsertionOrderedCache
import app.download.DownloadDispatcher
import app.download.DownloadStore
import app.download.DownloadRecord as DownloadTask
import app.download.toDownloadItem
import app.download.toDownloadTask
import app.net.NetworkClient
import app.playback2.PlaybackSettingsStore
import app.playback.PlayableMediaResolver
import app.playback2.PlaybackCache
import app.playback2.StreamRoute
import app.playback.StreamUrlChecker
import app.search.ApiLineSource
import app.search.ComprehensiveLine4Source
import app.search.ComprehensiveLine6Source
import app.search.ComprehensiveLineSource
import app.search.CustomLineSource
import app.search.MysteryLineSource
import app.search.OfficialLineSource
import app.search.StableLineSource
import cache.CacheFiles
import app.update.UpdateChecker
import app.update.UpdateInfo
import app.update.UpdateSettings
import android.graphics.BitmapFactory
import androidx.compose.runtime.State
import kotlinx.coroutines.coroutineScope
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.net.URL

/**
 * Each slot below is built once, when this file's class is loaded, by Compose's
 * composableLambdaInstance: the first argument is the group key the runtime uses for that lambda,
 * and false turns change tracking off. The bodies are MenuActions, PlaylistMenuHandler or
 * ChunkedBatchRunnerSeed instances chosen by the small index each takes. Several of these values
 * are read again through the aliases near the end of this file (ConfirmSlot, ItemLambda and
 * others), so replacing one here replaces it for those names too.
 */
@JvmField val PlaybackSlot = composableLambdaInstance(-1142550876, false, MenuActions(0))
@JvmField val LyricsSlot = composableLambdaInstance(-396635122, false, MenuActions(2))
val CoverSlot = composableLambdaInstance(-1641849663, false, MenuActions(10))
val PlaceholderSlot = composableLambdaInstance(601484506, false, PlaylistMenuHandler(6))
@JvmField val QualitySlot = composableLambdaInstance(-1276443622, false, MenuActions(15))
@JvmField val ListSlot = composableLambdaInstance(-2032558862, false, MenuActions(16))
val SourceSlot = composableLambdaInstance(1391033508, false, MenuActions(17))
val bodyStyle = composableLambdaInstance(-169636144, false, PlaylistMenuHandler(7))
val SettingsSlot = composableLambdaInstance(2009073495, false, MenuActions(18))
val DownloadSlot = composableLambdaInstance(-1111083170, false, ChunkedBatchRunnerSeed(29))
val keySlot = composableLambdaInstance(1246944293, false, PlaylistMenuHandler(4))
val SearchSlot = composableLambdaInstance(-1506940033, false, MenuActions(19))
@JvmField val PlaylistSlot = composableLambdaInstance(349162881, false, MenuActions(20))
@JvmField val keySlot21 = composableLambdaInstance(-401870216, false, MenuActions(21))
val keySlot14 = composableLambdaInstance(-1829519060, false, MenuActions(22))
@JvmField val cachedLambdaP = composableLambdaInstance(-488334367, false, MenuActions(23))
@JvmField val ChartSlot = composableLambdaInstance(-1341733134, false, MenuActions(24))
@JvmField val QueueSlot = composableLambdaInstance(-1752466150, false, MenuActions(25))
@JvmField val keySlot18 = composableLambdaInstance(141750652, false, MenuActions(1))
@JvmField val keySlot19 = composableLambdaInstance(567476147, false, MenuActions(3))
val keySlot20 = composableLambdaInstance(124463102, false, MenuActions(4))
@JvmField val HistorySlot = composableLambdaInstance(550188597, false, MenuActions(5))
@JvmField val captionStyle = composableLambdaInstance(2037208672, false, ChunkedBatchRunnerSeed(27))
@JvmField val SectionTitleLambda = composableLambdaInstance(-620738687, false, MenuActions(6))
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
@JvmField val HallLambda = composableLambdaInstance(1861464858, false, MenuActions(13))
@JvmField val ThemeLambda = composableLambdaInstance(2004484049, false, MenuActions(14))
val keySlot35 = composableLambdaInstance(636645867, false, PlaylistMenuHandler(5))

/**
 * Queues background work for up to the first 40 songs of items. When every one of those already
 * has a URL, the cache-cleanup coroutine runs; otherwise the unresolved songs go to
 * ChunkedBatchRunner together with every source it may resolve them with. The function returns at
 * once: both branches only launch on scope, so failures surface in that scope's coroutines, not
 * here.
 */
fun startDownloads(
    scope: CoroutineScope,
    context: Context,
    downloadState: MutableState<MusicUiState>,
    api: GdStudioApi,
    searchProvider: MultiSourceProvider,
    songLinkProvider: FallbackMusicSource,
    searchProviderDirect: ContentSource,
    songLinkProvider2: FallbackMusicSource,
    duibaProvider2: FallbackMusicSource,
    neteaseProvider: NeteaseSource,
    metingProvider: MetingSource,
    tidalProvider: TidalLyricsProvider,
    kuwoProvider: KuwoSource,
    snapshotStore: SnapshotStore,
    downloadMessage: MutableState<List<DownloadRecord>>,
    items: List<Song>
) {
    // The cap of 40 is applied before the URL test, so with a 100-song list only the first 40
    // songs are checked, and songs 41 onward never reach the resolving branch.
    val selected = items.take(40)
    // Songs that have no URL yet must be resolved before they can be downloaded
    val unresolved = selected.filter { s -> TextUtils2.resolveUrl(s)?.let { it.isBlank() } ?: true }
    // This branch hands CacheCleanupCoroutine the whole items list, not the 40 selected songs:
    // with 100 items whose first 40 all have URLs, all 100 reach it.
    if (unresolved.isEmpty()) {
        scope.launch(Dispatchers.IO, block = CacheCleanupCoroutine(context, items, null, 1))
    } else {
        // Only the unresolved songs are handed on, on Dispatchers.IO. Every source is passed by
        // position, so this order must follow ChunkedBatchRunner's own parameters: the songs and
        // downloadState, then the sources, then snapshotStore, downloadMessage and context.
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

/**
 * Reduces a title to a comparison key for matchScore. The steps run in order: lowercase, drop all
 * whitespace, drop every bracketed part, then drop middle dots and hyphens. Worked example: "Hello
 * World (Live) - Remix" becomes "helloworld(live)-remix", then "helloworld-remix", then
 * "helloworldremix". Whitespace goes first, so spaces inside brackets make no difference.
 */
fun normalizeTitle(title: String): String {
    var s = title.lowercase()
    val regex = Regex("\\s+")
    s = regex.replace(s, "")
    // The match is lazy, so "a(b)c(d)" loses both groups and gives "ac" instead of losing
    // everything between the first "(" and the last ")". Either bracket may be ASCII or
    // full-width, mixed freely, and a "(" with no closing bracket is kept.
    val regex2 = Regex("[（(].*?[)）]")
    s = regex2.replace(s, "")
    s = s.replace("·", "")
    s = s.replace("-", "")
    return s
}

/**
 * Turns the download records and the UI state into the persisted snapshot type, imported here as
 * PlayerManager. Each download keeps only its id, title, summary and path; the liked, recent,
 * recommended and playlist lists pass through as they are. A playback session is recorded only
 * while a detail is selected; otherwise it is null and only the last song id and the raw position
 * and duration are kept.
 */
fun buildSnapshot(downloadRecords: MutableState<List<DownloadRecord>>, state: MusicUiState): PlayerManager {
    val downloads = downloadRecords.value.map { DownloadRecordSnapshot(it.downloadId, it.title, it.summary, it.path) }
    val detail = state.selectedDetail
    // The selected detail's song id wins; without a selection the id of the last played song is
    // kept, so it is still stored after a restart.
    val songId = detail?.song?.id ?: state.lastPlayingSongId
    var currentSession: PlaybackSessionSnapshot? = null
    if (detail != null) {
        val song = detail.song
        // Without a known duration fall back to the song's own length, else four minutes
        val dur = state.playbackDurationMs.takeIf { it > 0L } ?: (song.durationSeconds?.times(1000L) ?: 240000L)
        // The song is copied field by field into a positional constructor, so the argument order
        // must match PlaybackSongSnapshot's parameters and Content's rebuild of a Song from it.
        val currentSongSnap = PlaybackSongSnapshot(song.id, song.name, song.artist, song.album,
            song.source, song.lineType, song.urlId, song.picId, song.lyricId, song.raw, song.siteRoute,
            song.durationSeconds, song.coverUrl)
        // The saved position is kept within the duration: with dur 200000 a position of 250000 is
        // stored as 200000, and -50 as 0. The top-level fields at the end keep the unclamped
        // position and the raw duration, even when that duration is 0.
        val posClamped = state.playbackPositionMs.coerceIn(0L, dur)
        val lrc = state.lastPlaybackCachedFilePath
        // A blank cached file path is stored as null, the same as having no path.
        val lyricsKey = if (lrc != null && !lrc.isBlank()) lrc else null
        currentSession = PlaybackSessionSnapshot(currentSongSnap,
            detail.playUrl, detail.coverUrl, detail.lyric, detail.quality, detail.lineType, detail.siteRoute,
            posClamped, dur, lyricsKey)
    }
    // Positional again: the order must stay in step with the snapshot's constructor, and Content
    // reads these fields back at start (theme, liked and recent ids, playlists, downloads, last
    // song id, position, duration and the session).
    return PlayerManager(state.appTheme, state.likedSongIds, state.recentSongIds, state.recentSongs,
        state.recommendedSongs, state.likedPlaylists, state.userPlaylists,
        downloads, songId, state.playbackPositionMs, state.playbackDurationMs, currentSession)
}

/**
 * Parses LRC-style text into lines, each with an optional time in milliseconds. Null, blank and
 * HTML-looking input give an empty list, and lines whose text is blank once timestamp tags are
 * removed are skipped. Lines with no timestamp are kept with a null time, and other bracket tags
 * such as an artist tag are not removed, so they appear as text lines.
 */
fun parseLyrics(raw: String?): ArrayList<LyricLine> {
    // Blank input and HTML pages (e.g. error or redirect pages) yield no lines
    val cleaned = raw
        ?.trim()
        .orEmpty()
        .ifBlank { "" }
        .takeUnless { it.lowercase().let { html -> html.startsWith("<!doctype") || html.startsWith("<html") || html.contains("<script") || html.contains("window.location.href") } }
        ?: ""
    // Each input line is handled on its own: every timestamp tag is cut from the text, but only
    // the first gives the time, so "[00:01][00:05]Hi" yields one entry "Hi" at 1000 ms. Minutes
    // take one or two digits, so "[123:00]" is not a tag and stays in the text with no time.
    return cleaned.lineSequence().mapNotNull { line ->
        val text = line.replace(Regex("\\[[0-9]{1,2}:[0-9]{2}(?:\\.[0-9]{1,3})?]"), "").trim()
        if (text.isBlank()) return@mapNotNull null
        val m = Regex("\\[([0-9]{1,2}):([0-9]{2})(?:\\.([0-9]{1,3}))?]").find(line)
        val timeMs = if (m != null) {
            val minute = m.groupValues[1].toLongOrNull() ?: 0L
            val second = m.groupValues[2].toLongOrNull() ?: 0L
            val fraction = m.groupValues.getOrNull(3).orEmpty()
            // The fraction is padded and cut to three digits, so ".5" means 500 ms, ".05" 50 ms
            // and ".123" 123 ms. Worked example: "[01:02.5]Hello" gives 2 * 1000 + 1 * 60000 + 500
            // = 62500 ms.
            val miniMs = fraction.padEnd(3, '0').take(3).toLongOrNull() ?: 0L
            second * 1000L + minute * 60000L + miniMs
        } else null
        LyricLine(timeMs, text)
    }.toCollection(ArrayList())
}

/**
 * Each call in SHUFFLE draws a fresh random order from songs, not from the earlier shuffle. In
 * every other mode shuffled is set to songs itself, and since Content shows shuffledQueue whenever
 * it is non-empty, that list then becomes the visible queue too.
 */
fun reorderQueue(mode: MutableState<PlayMode>, shuffled: MutableState<List<Song>>, songs: List<Song>) {
    // In SHUFFLE mode the songs are put in a random order. Other modes keep the list as given.
    shuffled.value = songs.let { if (mode.value == PlayMode.SHUFFLE) it.shuffled() else it }
}

/**
 * Returns the first non-null of the detail's url, the song's url and what TextUtils2.resolveUrl
 * gives for the song. Only null moves on to the next choice; a blank but non-null url is returned
 * as it is.
 */
fun getDisplayTitle(detail: SongDetail): String? = detail.url ?: detail.song.url ?: TextUtils2.resolveUrl(detail.song)

/**
 * Rebuilds the display list from the download records by asking Android's DownloadManager for each
 * record's status, then optionally reports the outcome in the UI message. The records list is read
 * twice, once for the statuses and once for the message, each time as it is at that moment.
 */
fun refreshDownloadStatuses(
    tracker: ContextHolder,
    records: MutableState<List<DownloadRecord>>,
    statuses: MutableState<List<DownloadRecordDisplay>>,
    uiState: MutableState<MusicUiState>,
    showMessage: Boolean
) {
    // One query per record, filtered to that record's download id; the statuses come out in the
    // same order as the records.
    val result = records.value.map { record ->
        val query = DownloadManager.Query().setFilterById(record.downloadId)
        // "download" is the DOWNLOAD_SERVICE name; the manager is looked up again for every record
        // through the context that ContextHolder carries.
        val downloadManager = tracker.context.getSystemService("download") as DownloadManager
        // use closes the cursor after reading. The status is null when the manager has no row for
        // the id, such as a removed download, or no status column; toStatusItem receives that null
        // and decides how to show it.
        val statusCode = downloadManager.query(query).use { c ->
            if (c.moveToFirst()) c.getColumnIndex("status").takeIf { it >= 0 }?.let { c.getInt(it) } else null
        }
        ComposeUtilsKt.toStatusItem(record, statusCode)
    }
    // The whole list is replaced in one assignment, so readers of statuses see either the old list
    // or the complete new one.
    statuses.value = result
    // Only callers passing showMessage get a message, and its text depends on whether any records
    // exist, so an empty list reports that there are no tasks rather than a refresh.
    if (showMessage) {
        uiState.value = uiState.value.copy(
            message = if (records.value.isEmpty()) "暂无下载任务" else "已刷新下载状态"
        )
    }
}

/**
 * Classifies where a song came from by looking its id up in four lists in a fixed order: search
 * results, playlist songs, recommended tracks, recent tracks. The first list containing it wins,
 * so a song in both the search results and a playlist counts as SEARCH. A null song, a null id and
 * an id found nowhere all give UNKNOWN.
 */
fun sourceTypeForQueue(state: MusicUiState, song: Song?): QueueSource {
    val id = song?.id ?: return QueueSource.UNKNOWN
    if (state.searchResults.any { s -> s.id == id }) return QueueSource.SEARCH
    if (state.playlistSongs.any { s -> s.id == id }) return QueueSource.PLAYLIST
    if (state.tracks.any { s -> s.id == id }) return QueueSource.RECOMMENDED
    if (state.recentTracks.any { s -> s.id == id }) return QueueSource.RECENT
    return QueueSource.UNKNOWN
}

/**
 * Builds the snapshot from the current records and state and hands it straight to saveSnapshot on
 * the calling thread; nothing is kept here.
 */
fun toSnapshot(snapshotStore: SnapshotStore, downloadRecords: MutableState<List<DownloadRecord>>, state: MusicUiState) {
    val snapshot = buildSnapshot(downloadRecords, state)
    snapshotStore.saveSnapshot(snapshot)
}

/**
 * Gives a LazyListState whose first visible item and offset are stored under key, so each list
 * (HALL, SETTINGS, HOME and others) keeps its own position. The stored pair seeds the state only
 * when the state is first created; later changes to the stored values don't move a list that
 * already exists.
 */
@Composable
fun rememberListState(key: String): LazyListState {
    // Both saveable keys are built from key, so two lists using the same key would share, and
    // overwrite, one stored position.
    val index = rememberSaveable("$key-first-index") { mutableStateOf(0) }
    val offset = rememberSaveable("$key-first-offset") { mutableStateOf(0) }
    return rememberLazyListState(index.value, offset.value).also { state ->
        // Keep the scroll position so it survives leaving the composition
        DisposableEffect(state) {
            onDispose {
                // Copied only at dispose, when the list leaves the composition; while the list
                // stays on screen the stored pair keeps the position from the last time it was
                // left.
                index.value = state.firstVisibleItemIndex
                offset.value = state.firstVisibleItemScrollOffset
            }
        }
    }
}

/**
 * The root scaffold: picks the palette for the theme, wires predictive back and horizontal
 * destination swipes, then passes everything to HomeScaffoldBody. Most parameters are only handed
 * on; the palette, the back progress and the swipe modifier are the parts computed here.
 */
@Composable
fun HomeContent(
    state: PlaybackUiState,
    media: MediaLibraryState,
    theme: String,
    scales: List<Song>,
    lineType: PlayMode,
    shuffleMode: PlaybackEffectSettings,
    effects: List<DownloadRecordDisplay>,
    colorScheme: (Destination) -> Unit,
    onOpenEffectSettings: () -> Unit,
    onOpenPlaylist: (String) -> Unit,
    onRefreshScan: () -> Unit,
    onToggleFavorite: (Song) -> Unit,
    onClearQueue: () -> Unit,
    onStartSource: () -> Unit,
    onToggleMultiSelect: (Song) -> Unit,
    onCycleMode: () -> Unit,
    onToggleBatchFavorite: () -> Unit,
    onAddSelectedToPlaylist: () -> Unit,
    onClearSelectedFromPlaylist: () -> Unit,
    onAddAllToPlaylist: (PlaybackEffectSettings) -> Unit,
    onOpenCreateLocalUserPlaylistDialog: (Song) -> Unit,
    onShuffle: (MusicPlaylist) -> Unit,
    onPlaySongsAt: (Long) -> Unit,
    isMultiSelect: (String) -> Unit,
    isFavorite: (MusicPlaylist, String) -> Unit,
    onQueueItemClick: (MusicPlaylist) -> Unit,
    onQueueItemMove: (MusicPlaylist) -> Unit,
    onQueueItemCopyTo: (MusicPlaylist) -> Unit,
    onQueueItemDownload: (String) -> Unit,
    onQueueItemEdit: () -> Unit,
    onQueueItemFavorite: (DownloadQuality) -> Unit,
    onQueueItemMicro: (MusicSource) -> Unit,
    onQueueItemMore: (LineType) -> Unit,
    onVocalChange: (SiteRoute) -> Unit,
    onSelectAll: (Quality) -> Unit,
    onClearSelection: () -> Unit,
    onRemoveSelectedFromQueue: () -> Unit,
    onPlaySelected: () -> Unit,
    onRemoveQueueItem: () -> Unit,
    playbackSourceText: (Long) -> Unit,
    onStopDownload: (Int) -> Unit
) {
    val destination = state.destination

    // One palette per theme mode, in declaration order of the mode enum; the seventh colour is
    // onAccent (text and icons on the green accent), the eighth elevated (AppColors' order)
    val palette = when (state.appTheme.ordinal) {
        // Ordinals 0 and 1 give light palettes with near-white backgrounds, 2 a near-black one;
        // the ninth colour is a translucent black or dark green whose alpha is highest, 0.58, in
        // the dark palette. Arguments follow AppColors' constructor by position, so a new field
        // there needs a value in every branch.
        0 -> AppPalette(
            Color(0xFFF7F9FB), Color(0xFFFFFFFF), Color(0xFF101418),
            Color(0xFF66707A), Color(0xFF16B96F), Color(0xFFEFF4F6), Color(0xFFFFFFFF),
            Color.Transparent, Color.Black.copy(alpha = 0.18f)
        )

        1 -> AppPalette(
            Color(0xFFF0FFF7), Color(0xFFFFFFFF), Color(0xFF092217),
            Color(0xFF557066), Color(0xFF13C77A), Color(0xFFD9FBEA), Color(0xFFFFFFFF),
            Color.Transparent, Color(0xFF073A25).copy(alpha = 0.2f)
        )

        2 -> AppPalette(
            Color(0xFF0B0B0C), Color(0xFF1B1B1E), Color(0xFFF5F6F7),
            Color(0x99D8DADD), Color(0xFF25C26E), Color(0xFF161618), Color(0xFF111113),
            Color.Transparent, Color.Black.copy(alpha = 0.58f)
        )

        else -> throw NoWhenBranchMatchedException()
    }

    // remember keeps the progress across recompositions; scale, alpha and offset below are derived
    // from it, so each progress event recomposes this function.
    val backProgress = remember { mutableStateOf(0f) }
    // Back is handled here only off HOME. While the gesture runs, each progress event is stored;
    // when it commits, the flow completes and onOpenEffectSettings runs as the back action. A
    // cancelled gesture cancels this coroutine inside collect, so the action is skipped, and
    // finally puts the progress back to 0 in both cases.
    PredictiveBackHandler(enabled = destination != Destination.HOME) { progress ->
        try {
            progress.collect { event -> backProgress.value = event.progress }
            onOpenEffectSettings()
        } finally {
            backProgress.value = 0f
        }
    }
    // The predictive back progress shrinks, fades and shifts the content
    val contentScale = 1f - backProgress.value * 0.06f
    // Worked numbers: at progress 0.5 the content is scaled to 0.97, its alpha is 0.91 and it
    // shifts by 21; at a full 1.0 it is 0.94, 0.82 and 42.
    val contentAlpha = 1f - backProgress.value * 0.18f
    val contentOffset = backProgress.value * 42f

    // These are the destinations that take part in swiping; swipeOffset, remembered next, is the
    // running drag amount handleDestinationSwipe keeps between drag events.
    val destinations = swipeDestinations()
    val swipeOffset = remember { mutableStateOf(0f) }

    // Horizontal swipes switch between the swipeable destinations
    val modifier = if (destination in destinations) {
        // pointerInput restarts its gesture detector whenever destination changes, so after a
        // switch the swipe handler starts fresh from the new page's position in destinations.
        Modifier.pointerInput(destination) {
            handleDestinationSwipe(destinations, state, colorScheme, swipeOffset)
        }
    } else {
        // Pages outside the swipe set get a plain Modifier and so no horizontal drag handling at
        // all.
        Modifier
    }

    // HomeScaffoldBody takes its many arguments by position and in its own order, which differs
    // from this function's parameter order; adding or moving a parameter there means matching this
    // call argument by argument.
    Scaffold(containerColor = Color(palette.background.toULong())) { innerPadding ->
        HomeScaffoldBody(
            innerPadding, palette, contentScale, contentAlpha, contentOffset, modifier, state,
            colorScheme, onOpenPlaylist, onRefreshScan, onToggleFavorite, onToggleMultiSelect,
            onOpenCreateLocalUserPlaylistDialog, onShuffle, onQueueItemCopyTo, onClearSelection, onCycleMode,
            media, lineType, scales, onToggleBatchFavorite, onAddSelectedToPlaylist, onClearSelectedFromPlaylist,
            onQueueItemEdit, onQueueItemFavorite, onPlaySongsAt, isMultiSelect, playbackSourceText, theme,
            shuffleMode, onQueueItemMicro, onQueueItemMore, onVocalChange, onSelectAll, onAddAllToPlaylist,
            onStopDownload, effects, onRemoveSelectedFromQueue, onPlaySelected, onRemoveQueueItem, isFavorite,
            onQueueItemClick, onQueueItemMove, onQueueItemDownload, onClearQueue, onStartSource
        )
    }
}

// Scales the bitmap down so that its longer side is at most 512 pixels
fun Bitmap.scaleBitmapDown(): Bitmap {
    // Caps the longer side at 512 px, keeping the aspect ratio. Worked example: 2048 x 1024 gives
    // scale 0.25 and 512 x 256; 4096 x 2 gives 512 x 0.25, which truncates to 0 and is raised to
    // 1. A bitmap already within 512 on both sides is returned as the same instance, not a copy,
    // so recycling the result also recycles the input.
    val max = 512
    val w = width
    val h = height
    if (maxOf(w, h) <= max) {
        return this
    }
    val scale = max.toFloat() / maxOf(w, h)
    val newW = (w * scale).toInt().coerceAtLeast(1)
    val newH = (h * scale).toInt().coerceAtLeast(1)
    // createScaledBitmap with filtering on, which smooths the scaled result; the original bitmap
    // is left as it was.
    return Bitmap.createScaledBitmap(this, newW, newH, true)
}

@Composable
fun HallHeader(
    state: PlaybackUiState,
    colorScheme: AppPalette,
    onImport: (String) -> Unit,
    searchPlayed: (String) -> Unit,
    onToggleEditMode: (String) -> Unit
) {
    // rememberFirstIndex forwards to rememberListState, so the row's scroll position is kept under
    // the key HALL.
    val listState = rememberFirstIndex("HALL")
    // The row fills the height, with a diagonal gradient from the palette's background to its
    // accent container behind the cards.
    LazyRow(
        modifier = Modifier
            .fillMaxHeight()
            .background(
                Brush.linearGradient(
                    listOf(colorScheme.background, colorScheme.accentContainer)
                )
            )
            .padding(horizontal = 13.12.dp),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(9.84.dp)
    ) {
        // hallItems adds one card per home playlist; onImport is what a tap calls with the
        // playlist's id, and the other two callbacks are accepted there but not used.
        hallItems(state, colorScheme, onImport, searchPlayed, onToggleEditMode)
    }
}

/**
 * Returns playlists, not songs: the entries of userMusicPlaylists whose provider is "local-user",
 * unwrapped to their MusicPlaylist, in their stored order. The player's playlist picker lists this
 * same order, and Content's onAddToPlaylist indexes into it.
 */
fun PlaybackUiState.localUserSongs() =
    userMusicPlaylists.filter { it.playlist.provider == "local-user" }.map { it.playlist }

@Composable
fun SongRowContainer(
    song: SongItem,
    colorScheme: AppPalette,
    selected: Boolean,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    onRestore: () -> Unit
) {
    val alpha by animateFloatAsState(
        targetValue = 1f,
        label = "song-row-alpha"
    )
    // Modifier order: alpha applies to the drawn row, animateContentSize smooths size changes, and
    // clickable covers the whole row, so a tap that no inner element consumes reaches onClick.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha)
            .animateContentSize()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(21.32.dp),
        color = colorScheme.surface.copy(alpha = 0.98f),
        border = BorderStroke(0.82.dp, colorScheme.accent.copy(alpha = 0.12f))
    ) {
        // Arguments go on by position: selected becomes SongRowContent's liked flag, onRemove its
        // favourite action and onRestore its menu action.
        SongRowContent(song, colorScheme, selected, onRemove, onRestore)
    }
}

/**
 * A section heading with an accent bar under the title and one or two round icon buttons, pushed
 * to the right edge by a weighted spacer.
 */
@Composable
fun SongRowItem(
    title: String,
    colorScheme: AppPalette,
    icon: Int = R.drawable.ic_settings_24,
    onIconClick: () -> Unit,
    secondaryIcon: Int? = null,
    onSecondaryIconClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 22.96.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(
                text = title,
                color = colorScheme.text,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            // Accent bar under the title
            Box(
                Modifier
                    .width(57.4.dp)
                    .height(3.28.dp)
                    .clip(RoundedCornerShape(81.18.dp))
                    .background(colorScheme.accent)
            )
        }
        Spacer(Modifier.weight(1f))
        // The secondary button appears only when both its icon and its action are given; either
        // one alone is ignored.
        if (secondaryIcon != null && onSecondaryIconClick != null) {
            drawCoverBadge(secondaryIcon, colorScheme.card, colorScheme.text, onSecondaryIconClick)
            Spacer(Modifier.width(6.56.dp))
        }
        // The primary button is drawn in every case, with the settings icon when the caller
        // doesn't choose another.
        drawCoverBadge(icon, colorScheme.card, colorScheme.text, onIconClick)
    }
}

/**
 * Shows the current effect mode's title, a mode picker and the sliders for that mode. Every
 * control reports a full PlaybackEffectSettings: each slider calls onChange with a copy in which
 * only its own field differs, so the other modes' values are carried along unchanged.
 */
@Composable
fun EffectControls(settings: PlaybackEffectSettings, colors: AppColors, onChange: (PlaybackEffectSettings) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(11.48.dp)) {
        Text(settings.mode.title, color = colors.muted, style = MaterialTheme.typography.bodySmall)
        // Mode picker
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.56.dp)) {
            // ContentLambda draws the mode chips inside this LazyRow's scope; callback wraps
            // onChange so that it can be handed an untyped argument.
            ContentLambda(settings, colors, callback(onChange)).invoke(this)
        }
        Column(modifier = Modifier.animateContentSize(), verticalArrangement = Arrangement.spacedBy(8.2.dp)) {
            // The branch follows settings.mode; a new PlaybackEffectMode needs its own branch here
            // before any controls show for it. Each slider has a fixed range, and the value shown
            // is clamped into it.
            when (settings.mode) {
                PlaybackEffectMode.DIRECT -> Text("直通输出，不额外处理音频。", color = colors.muted, style = MaterialTheme.typography.bodySmall)
                PlaybackEffectMode.HRTF -> {
                    // ValueSlider forwards to drawValueLabel, which shows two decimals when the
                    // range ends below 100 and a whole number otherwise: an hrtfSpeedHz of 0.12
                    // shows "0.12Hz", while a hall pre-delay of 37.6 in 0..200 shows "37ms".
                    ValueSlider("环绕速度", settings.hrtfSpeedHz, 0.02f..0.30f, "Hz", colors) { onChange(settings.copy(hrtfSpeedHz = it)) }
                    ValueSlider("声源距离", settings.hrtfDistanceMeters, 0.5f..5f, "m", colors) { onChange(settings.copy(hrtfDistanceMeters = it)) }
                    ValueSlider("左右摆动幅度", settings.hrtfSwingDegrees, 0f..90f, "°", colors) { onChange(settings.copy(hrtfSwingDegrees = it)) }
                }
                PlaybackEffectMode.SPATIAL -> {
                    ValueSlider("宽度", settings.spatialWidth, 0f..2f, "x", colors) { onChange(settings.copy(spatialWidth = it)) }
                    ValueSlider("混响大小", settings.spatialReverbSize, 0f..1f, "", colors) { onChange(settings.copy(spatialReverbSize = it)) }
                    ValueSlider("混响衰减", settings.spatialDecaySeconds, 0.5f..5f, "s", colors) { onChange(settings.copy(spatialDecaySeconds = it)) }
                    ValueSlider("明暗度", settings.spatialBrightnessHz, 500f..8000f, "Hz", colors) { onChange(settings.copy(spatialBrightnessHz = it)) }
                }
                PlaybackEffectMode.HALL -> {
                    ValueSlider("混响时长", settings.hallDurationSeconds, 0.5f..10f, "s", colors) { onChange(settings.copy(hallDurationSeconds = it)) }
                    ValueSlider("预延迟", settings.hallPreDelayMs, 0f..200f, "ms", colors) { onChange(settings.copy(hallPreDelayMs = it)) }
                    ValueSlider("混响音量", settings.hallWet, 0f..1f, "", colors) { onChange(settings.copy(hallWet = it)) }
                    ValueSlider("低频衰减", settings.hallLowDamping, 0f..1f, "", colors) { onChange(settings.copy(hallLowDamping = it)) }
                    ValueSlider("高频滚降", settings.hallHighRolloffHz, 500f..8000f, "Hz", colors) { onChange(settings.copy(hallHighRolloffHz = it)) }
                }
                PlaybackEffectMode.ECHO -> {
                    ValueSlider("左延迟", settings.echoDelayLeftMs, 0f..1000f, "ms", colors) { onChange(settings.copy(echoDelayLeftMs = it)) }
                    ValueSlider("右延迟", settings.echoDelayRightMs, 0f..1000f, "ms", colors) { onChange(settings.copy(echoDelayRightMs = it)) }
                    ValueSlider("反馈量", settings.echoFeedback, 0f..0.9f, "", colors) { onChange(settings.copy(echoFeedback = it)) }
                    ValueSlider("回声电平", settings.echoWet, 0f..1f, "", colors) { onChange(settings.copy(echoWet = it)) }
                    ValueSlider("低切", settings.echoLowCutHz, 20f..1000f, "Hz", colors) { onChange(settings.copy(echoLowCutHz = it)) }
                    ValueSlider("高切", settings.echoHighCutHz, 1000f..12000f, "Hz", colors) { onChange(settings.copy(echoHighCutHz = it)) }
                }
                PlaybackEffectMode.CHORUS -> {
                    ValueSlider("调制深度", settings.chorusDepthMs, 10f..50f, "ms", colors) { onChange(settings.copy(chorusDepthMs = it)) }
                    ValueSlider("调制速率", settings.chorusRateHz, 0.1f..5f, "Hz", colors) { onChange(settings.copy(chorusRateHz = it)) }
                    ValueSlider("干湿比", settings.chorusWet, 0f..1f, "", colors) { onChange(settings.copy(chorusWet = it)) }
                    ValueSlider("反馈量", settings.chorusFeedback, 0f..0.5f, "", colors) { onChange(settings.copy(chorusFeedback = it)) }
                }
                PlaybackEffectMode.OVERDRIVE -> {
                    ValueSlider("失真量", settings.distortionDrive, 0f..100f, "", colors) { onChange(settings.copy(distortionDrive = it)) }
                    ValueSlider("输出增益", settings.distortionOutputGain, 0f..2f, "x", colors) { onChange(settings.copy(distortionOutputGain = it)) }
                    ValueSlider("音色", settings.distortionToneHz, 500f..5000f, "Hz", colors) { onChange(settings.copy(distortionToneHz = it)) }
                }
            }
        }
    }
}

@Composable
fun PressActionButton(
    index: Int,
    colors: AppColors,
    label: String,
    onClick: () -> Unit,
) {
    // pressed only drives the shrink animation; the click itself doesn't depend on it.
    var pressed by remember { mutableStateOf(false) }
    // Shrinks briefly on click, then springs back once the animation finishes
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.9f else 1f,
        animationSpec = tween(durationMillis = 160, easing = FastOutSlowInEasing),
        label = "player-action-press",
        finishedListener = { pressed = false },
    )
    Column(
        modifier = Modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clickable {
                // pressed is set before onClick runs; the scale then animates to 0.9, and its
                // finishedListener puts pressed back to false, which animates the scale back to 1.
                // A second tap while pressed is still true sets no new target, so it doesn't
                // restart the shrink.
                pressed = true
                onClick()
            }
            .animateContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // index is a drawable resource id, not a position: painterResource loads it, and label
        // doubles as the icon's content description.
        Icon(painterResource(index), contentDescription = label, modifier = Modifier.size(24.6.dp), tint = colors.primary)
        Text(label, color = colors.muted)
    }
}

/**
 * The full-screen player page. It reads the current detail, position and duration from state,
 * derives a background colour from the cover, and lays out header, cover, titles, lyrics, seek
 * bar, action buttons and transport buttons in one scrolling column. The queue, lyrics, download
 * and playlist overlays are drawn on top in the same Box, each opened by its own local flag.
 */
@Composable
fun PlayerContent(
    state: MusicUiState,
    c: AppColors,
    playableMedia: PlayableMedia?,
    playModel: PlayMode,
    songs: List<Song>,
    onTab: (Int) -> Unit,
    onPlay: () -> Unit,
    onPrev: () -> Unit,
    onNext: () -> Unit,
    onPlayMode: () -> Unit,
    onPlayerAction: (Song) -> Unit,
    onDownloadToggle: () -> Unit,
    onSheetAction: (DownloadQuality) -> Unit,
    onPlayAll: (Long) -> Unit,
    onShuffle: (String) -> Unit,
    onSeek: (Long) -> Unit
) {
    val buttonHeight = 56.dp

    val detail = state.current
    val quality = (if (detail != null) DownloadQuality.STANDARD else null) ?: DownloadQuality.STANDARD

    val progress = state.position
    val totalLength = state.duration
    // Position and duration arrive in milliseconds and become whole seconds: 125900 ms gives 125f.
    // The slider and both time labels work in these seconds.
    val posFloat = (progress / 1000L).toFloat()
    // The maximum is at least 1 so the slider's range 0..max is never empty: a zero duration gives
    // 0f..1f with the thumb at 0.
    val maxProg = (totalLength / 1000L).let { if (it < 1L) 1f else it.toFloat() }

    // 取封面的采样平均色作为背景主色，过亮时降低透明度
    val coverColor: Color = if (detail != null) {
        val bitmap = detail.cover
        if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
            // Samples about an 18 by 18 grid: a 1800 x 900 cover gives steps of 100 and 50 and 324
            // samples; a cover under 18 px wide gets step 1, so every column is read.
            val stepX = (bitmap.width / 18).coerceAtLeast(1)
            val stepY = (bitmap.height / 18).coerceAtLeast(1)
            var total = 0L
            var r = 0L
            var g = 0L
            var b = 0L
            for (y in 0 until bitmap.height step stepY) {
                for (x in 0 until bitmap.width step stepX) {
                    // Only red, green and blue are summed; the alpha of each pixel plays no part
                    // in the average.
                    val p = bitmap.getPixel(x, y)
                    r += android.graphics.Color.red(p).toLong()
                    g += android.graphics.Color.green(p).toLong()
                    b += android.graphics.Color.blue(p).toLong()
                    total++
                }
            }
            if (total != 0L) {
                val color = Color((r / total).toInt(), (g / total).toInt(), (b / total).toInt())
                if (color.luminance() > 0.72f) color.copy(alpha = 0.68f) else color
            } else {
                c.card.color
            }
        } else {
            c.card.color
        }
    } else {
        c.card.color
    }

    // These four flags live only while this composable stays composed; leaving the player drops
    // any open queue, lyrics, download or playlist overlay, and they start closed next time.
    var showQueue by remember { mutableStateOf(false) }
    var showLyrics by remember { mutableStateOf(false) }
    var showDownloadDialog by remember { mutableStateOf(false) }
    var showPlaylistPicker by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        coverColor.copy(alpha = 0.72f),
                        c.card,
                        c.background
                    )
                )
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(22.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The collapse button reports tab 0 to onTab; the caller decides where that leads.
                CircleIconButton(R.drawable.ic_expand_more_24, c.surface, c.textPrimary, { onTab(0) })
                Spacer(Modifier.weight(1f))
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "正在播放",
                        color = c.textSecondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // Shows the current song's source name; before a song is selected a fixed
                    // label is shown instead.
                    Text(
                        text = detail?.song?.source?.name ?: "GD音乐",
                        color = c.textPrimary,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                Spacer(Modifier.weight(1f))
                CircleIconButton(R.drawable.ic_queue_music_24, c.surface, c.textPrimary, { showQueue = true })
            }

            // With no current detail the page has only the header and a hint, so none of the
            // controls below (seek, like, download, transport) exist until a song is selected.
            if (detail == null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(420.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "搜索并选择一首真实歌曲开始播放",
                        color = c.textSecondary
                    )
                }
            } else {
                // 主题封面
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(320.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A tap on the cover opens the full lyrics overlay (drawLyricPanel below);
                    // PlayerCover forwards to drawDisc, which spins while isPlaying.
                    Box(modifier = Modifier.clickable { showLyrics = true }) {
                        PlayerCover(detail, c, state.isPlaying)
                    }
                }

                // 歌名、歌手、专辑信息
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = detail.song.name,
                        color = c.textPrimary,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Text(
                        text = detail.song.artist,
                        color = c.textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        text = detail.song.album,
                        color = c.textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelMedium
                    )
                }

                // The inline lyrics follow state.position, and a tapped line's time goes to
                // onSeek.
                LyricLines(detail, c, state.position, onSeek)

                // 进度条
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The slider works in seconds and onSeek in milliseconds, so dragging to 61.5
                    // sends 61500. The value is clamped into range, so a position reported past
                    // the duration shows the thumb at the end.
                    Slider(
                        value = posFloat.coerceIn(0f, maxProg),
                        onValueChange = { onSeek((it * 1000f).toLong()) },
                        modifier = Modifier.fillMaxWidth(),
                        valueRange = 0f..maxProg
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            formatDuration(posFloat.toInt()),
                            color = c.textSecondary,
                            style = MaterialTheme.typography.labelMedium
                        )
                        Text(
                            formatDuration(maxProg.toInt()),
                            color = c.textSecondary,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

                // 喜欢、歌单、下载、播放模式、队列按钮
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // The heart is filled when the song's id is in favoriteIds; onPlayerAction
                    // receives the song, and the icon changes only once the caller updates
                    // favoriteIds.
                    PressActionButton(
                        index = if (detail.song.id in state.favoriteIds)
                            R.drawable.ic_favorite_24 else R.drawable.ic_favorite_border_24,
                        colors = c,
                        onClick = { onPlayerAction(detail.song) },
                        label = "喜欢"
                    )
                    PressActionButton(
                        index = R.drawable.ic_library_music_24,
                        colors = c,
                        onClick = { showPlaylistPicker = true },
                        label = "歌单"
                    )
                    // Two steps: onDownloadToggle runs first, then the quality dialog opens; a
                    // download starts only from the dialog's choice.
                    PressActionButton(
                        index = R.drawable.ic_download_24,
                        colors = c,
                        onClick = {
                            onDownloadToggle()
                            showDownloadDialog = true
                        },
                        label = "下载"
                    )
                    // The label comes from the current PlayMode, while the icon is the repeat icon
                    // for every mode.
                    PressActionButton(
                        index = R.drawable.ic_repeat_24,
                        colors = c,
                        onClick = onPlayMode,
                        label = playModel.label
                    )
                    PressActionButton(
                        index = R.drawable.ic_queue_music_24,
                        colors = c,
                        onClick = { showQueue = true },
                        label = "队列"
                    )
                }

                // 播放按钮
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OutlinedButton(
                        onClick = onPrev,
                        modifier = Modifier
                            .weight(1f)
                            .height(buttonHeight)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_skip_previous_24),
                            contentDescription = "上一首",
                            tint = c.textPrimary
                        )
                    }

                    // The middle button is weighted 1.4 against 1 for each neighbour and is 2 dp
                    // taller; its icon shows pause while playing and play otherwise.
                    Button(
                        onClick = onPlay,
                        modifier = Modifier
                            .weight(1.4f)
                            .height(58.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = c.accent)
                    ) {
                        Icon(
                            painter = painterResource(
                                if (state.isPlaying) R.drawable.ic_pause_24 else R.drawable.ic_play_arrow_24
                            ),
                            contentDescription = null,
                            tint = c.background
                        )
                    }

                    OutlinedButton(
                        onClick = onNext,
                        modifier = Modifier
                            .weight(1f)
                            .height(buttonHeight)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_skip_next_24),
                            contentDescription = "下一首",
                            tint = c.textPrimary
                        )
                    }
                }

                // showSpacer() adds a fixed 147.6 dp gap at the end of the scrolling column.
                showSpacer()
            }
        }

        // The overlays come after the column inside the same Box, so they are drawn over the page.
        if (showQueue) {
            // SongList opens a modal bottom sheet with the queue; dismissing it only clears the
            // local flag.
            SongList(songs, c, { showQueue = false })
        }

        if (showLyrics && detail != null) {
            drawLyricPanel(detail, c, state.position, onSeek, { showLyrics = false })
        }

        // The dialog's confirm slot holds the cancel button; the one choice, in the text slot,
        // passes quality to onSheetAction and closes. Dismissing and cancelling both just clear
        // the flag.
        if (showDownloadDialog && detail != null) {
            AlertDialog(
                onDismissRequest = { showDownloadDialog = false },
                confirmButton = {
                    TextButton(onClick = { showDownloadDialog = false }) {
                        Text("取消")
                    }
                },
                title = { Text("下载") },
                text = {
                    TextButton(onClick = {
                        onSheetAction(quality)
                        showDownloadDialog = false
                    }) {
                        Text(quality.name)
                    }
                }
            )
        }

        // 歌单选择对话框
        if (showPlaylistPicker && detail != null) {
            // With these argument types this call resolves to the position form
            // (drawHeaderByPosition): a tapped playlist's index reaches onPlayAll as a Long and a
            // typed name reaches onShuffle. The list is localUserSongIds, the same own-playlist
            // order that Content's onAddToPlaylist indexes.
            drawHeader(
                localUserSongIds(state),
                c,
                onPlayAll,
                onShuffle,
                { showPlaylistPicker = false }
            )
        }
    }
}

/**
 * A titled block of song rows: the header reports the full count, and the body lists at most 40
 * songs or shows emptyMessage when there are none.
 */
@Composable
fun RecommendSongs(
    sectionTitle: String,
    songs: List<Song>,
    uiState: MusicUiState,
    theme: AppPalette,
    onPlay: (Song) -> Unit,
    onFavorite: (Song) -> Unit,
    emptyMessage: String
) {
    // The subtitle counts every song passed in, so with 55 songs it says 55 while only 40 rows
    // follow.
    showSectionHeader(sectionTitle, "${songs.size} 首歌曲推荐", theme)
    if (songs.isEmpty()) {
        Text(text = emptyMessage, color = theme.subtleText)
    } else {
        Column(verticalArrangement = Arrangement.spacedBy(9.84.dp)) {
            // Only the first 40 songs are listed
            songs.take(40).forEach { song ->
                showSongRow(
                    song,
                    theme,
                    uiState.likedSongIds.contains(song.id),
                    { onPlay(song) },
                    { onFavorite(song) },
                    { onPlay(song) }
                )
            }
        }
    }
}

@Composable
fun StatsRow(state: MusicUiState, theme: AppPalette) {
    // Counts of search results, recent plays and liked songs
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.2.dp)
    ) {
        // Equal weights give each of the three tiles a third of the width; the numbers are list
        // sizes read on every recomposition.
        showTitleWithSubtitle("结果", state.searchSongs.size.toString(), theme, Modifier.weight(1f))
        showTitleWithSubtitle("最近", state.recentSongs.size.toString(), theme, Modifier.weight(1f))
        showTitleWithSubtitle("喜欢", state.likedSongIds.size.toString(), theme, Modifier.weight(1f))
    }
}

@Composable
fun Badge(theme: AppPalette, onClick: () -> Unit) {
    // A full-width rounded surface holding only an info icon; the whole surface is the tap target.
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(18.04.dp),
        color = theme.surface
    ) {
        Icon(
            Icons.Default.Info,
            contentDescription = null,
            tint = theme.accent,
            modifier = Modifier.padding(14.76.dp)
        )
    }
}

@Composable
fun Tile(theme: AppPalette, title: String, onClick: () -> Unit) {
    // A pill-shaped, full-width tile of fixed height with centred muted text; the whole tile is
    // clickable.
    Surface(
        modifier = Modifier.fillMaxWidth().height(47.56.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(81.18.dp),
        color = theme.tile
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(title, color = theme.subtleText)
        }
    }
}

/**
 * The search page: a keyword field with a clear button, a search button, a notice, a loading line
 * while isLoading, then the result list and a bottom gap. It owns no state; every change goes out
 * through the callbacks and comes back through uiState.
 */
@Composable
fun HomeContent(
    uiState: MusicUiState,
    theme: AppPalette,
    onClearKeyword: (String) -> Unit,
    onKeywordChange: (String) -> Unit,
    onSearch: () -> Unit,
    onPlay: (Song) -> Unit,
    onFavorite: (Song) -> Unit,
    onAddToQueue: (Song) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(theme.background, theme.backgroundEnd)))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 18.04.dp, vertical = 14.76.dp),
        verticalArrangement = Arrangement.spacedBy(14.76.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The placeholder is a search icon rather than text. The field shows uiState.keyword,
            // so typing only takes effect once onKeywordChange updates the state.
            OutlinedTextField(
                value = uiState.keyword,
                onValueChange = onKeywordChange,
                modifier = Modifier.weight(1f),
                placeholder = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true
            )
            // Clearing calls onClearKeyword with an empty string and doesn't start a search.
            IconButton(onClick = { onClearKeyword("") }) {
                Icon(Icons.Default.Close, contentDescription = null, tint = theme.subtleText)
            }
        }
        // The button keeps its onClick while loading; only its icon turns into a spinner, so a
        // second tap sends another search.
        Button(
            onClick = onSearch,
            modifier = Modifier.fillMaxWidth().height(42.64.dp),
            colors = ButtonDefaults.buttonColors(containerColor = theme.accent)
        ) {
            if (uiState.isLoading) {
                CircularProgressIndicator(color = theme.surface, modifier = Modifier.size(18.04.dp))
            } else {
                Icon(Icons.Default.Search, contentDescription = null, tint = theme.surface)
            }
        }
        Text(
            text = "不会加载预设热搜、搜索历史或虚构歌单；所有歌曲来自当前线路真实返回。",
            color = theme.subtleText,
            style = MaterialTheme.typography.bodySmall
        )
        // The pulsing loading line is shown in addition to the button's spinner.
        if (uiState.isLoading) {
            showLoading("正在请求真实接口...", theme)
        }
        // RecommendList draws uiState.searchResults in a fixed-height list; see the note there on
        // why the height is fixed.
        RecommendList(uiState, theme, onPlay, onFavorite, onAddToQueue)
        showSpacer()
    }
}

@Composable
fun DisclaimerCard(theme: AppPalette, onAccept: (Boolean) -> Unit) {
    val disclaimer = "免责声明：本站资源来自网络，仅限本人学习参考，严禁下载、传播或商用，如侵权请与我联系删除。继续使用将视为同意本声明\n\n本应用信息收录来源GD音乐台(music.gdstudio.xyz)\n\n我是林舟，我是GD音乐app的开发人员，首先感谢GD音乐台对本软件的大力支持和开放的接入政策以及宽广的开发胸襟，本应用秉持着\"为爱发电\"的原则，不会收取任何费用，也不会干非法牟利的事情(窃取用户隐私、非法挖矿、僵尸网络搭建、远控等)，所以请各位用户放心，我会尽全力的维护本应用。\n\n我是阿青，本应用的UI设计，我会逐步提升此应用的交互体验感官和软件视觉感官。\n\n为了打造艺术免费的原则，本人(林舟)也在努力学习开发技术，争取早日独立的开发音乐平台，十分感谢GD音乐台的大力支持！\n\n如果你有意向想要加入我们请联系contact.example，欢迎您的加入。\n\nGD音乐电台使用过程如遇问题可B站私信：GD-Studio"
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(18.04.dp),
        verticalArrangement = Arrangement.spacedBy(13.12.dp)
    ) {
        item {
            // The notice is one Text item; the newlines inside the literal give its paragraph
            // breaks.
            Text(text = disclaimer, color = theme.subtleText)
        }
        item {
            // The badge is the only accept action here and reports true; nothing in this card
            // passes false.
            Badge(theme) { onAccept(true) }
        }
    }
}

/**
 * Search results list with a fixed height.
 */
@Composable
fun RecommendList(
    feedItems: MusicUiState,
    theme: AppPalette,
    onPlay: (Song) -> Unit,
    onFavorite: (Song) -> Unit,
    onAddToQueue: (Song) -> Unit
) {
    // searchResults is read once per composition; rows are keyed by position, so a new search
    // reuses row slots by index.
    val results = feedItems.searchResults
    // The fixed 295.2 dp height is what lets this LazyColumn sit inside HomeContent's
    // verticalScroll column: Compose rejects a vertically scrolling list measured with unbounded
    // height, so removing it would fail at layout.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().height(295.2.dp),
        verticalArrangement = Arrangement.spacedBy(8.2.dp)
    ) {
        items(results) { song ->
            showSongRow(
                song,
                theme,
                feedItems.likedSongIds.contains(song.id),
                { onPlay(song) },
                { onFavorite(song) },
                { onAddToQueue(song) }
            )
        }
    }
}

// Gradient box with a music note, shown when a song has no cover.
@Composable
fun showLoadingPlaceholder(colors: AppColors, size: Int) {
    // The corner radius is a quarter of size but at least 16: size 150 gives 37 dp, size 40 gives
    // 16. The note icon is half the box, 75 dp for size 150.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(RoundedCornerShape((size / 4).coerceAtLeast(16).dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        colors.accent.copy(alpha = 0.16f),
                        colors.accentVariant,
                        colors.accent.copy(alpha = 0.36f)
                    )
                )
            )
            .animateContentSize(),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_music_note_24),
            contentDescription = null,
            modifier = Modifier.size((size / 2).dp),
            tint = colors.cardForeground.copy(alpha = 0.86f)
        )
    }
}

@Composable
fun showTitleWithSubtitle(title: String, subtitle: String, colors: AppColors) {
    Column {
        Text(
            text = title,
            color = colors.cardForeground,
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = subtitle,
            color = colors.muted
        )
    }
}

@Composable
fun showSpacer() {
    Spacer(modifier = Modifier.height(147.6.dp))
}

/**
 * A card with a title row, optional trailing content on the right, then the caller's content below
 * the row in the card's column scope. The title takes all remaining width, which keeps the
 * trailing part at the right edge.
 */
@Composable
fun showActionCard(
    colors: AppColors,
    title: String,
    trailing: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(22.96.dp),
        colors = CardDefaults.cardColors(containerColor = colors.card.copy(alpha = 0.96f)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(0.82.dp, colors.accent.copy(alpha = 0.06f))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = colors.cardForeground,
                modifier = Modifier.weight(1f)
            )
            trailing?.invoke()
        }
        content()
    }
}

// The tab bar: a surface of the bar's height holding the Java BottomTabBar (mode 0, the bar's compiled
// body; its mode 1 restarts this), which draws one tab per destination and hands the tapped one to onSelect.
@Composable
fun showOptionItem(option: ScreenTab, colors: AppColors, onSelect: (ScreenTab) -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.04.dp, vertical = 6.56.dp)
            .height(62.32.dp),
        shape = RoundedCornerShape(24.6.dp),
        color = colors.inputBackground.copy(alpha = 0.6f),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(0.82.dp, Color.White.copy(alpha = 0.24f))
    ) {
        BottomTabBar(colors, option, onSelect).invoke(h0.r_2.wrap(currentComposer), 0)
    }
}

/**
 * The settings list. The parameter names don't say what each callback carries: by position they
 * become settingsItems' onNavigate, onSourceChange, onLineTypeChange, onSiteRouteChange,
 * onQualityChange and onSettingsChange, with state fourth and the effect settings last. title is
 * not used.
 */
@Composable
fun showSettingsScreen(
    state: PlayerState,
    colors: AppColors,
    title: String,
    preferences: PlaybackEffectSettings,
    onAutoPlayChange: (Destination) -> Unit,
    onShowLyricsChange: (MusicSource) -> Unit,
    onKeepScreenOnChange: (LineType) -> Unit,
    onCacheCoversChange: (SiteRoute) -> Unit,
    onHighQualityChange: (Quality) -> Unit,
    onNotificationChange: (PlaybackEffectSettings) -> Unit
) {
    // The scroll position is kept under SETTINGS by rememberListState.
    val listState = rememberListState("SETTINGS")
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(11.48.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.2.dp)
    ) {
        settingsItems(
            colors,
            onAutoPlayChange,
            onShowLyricsChange,
            state,
            onKeepScreenOnChange,
            onCacheCoversChange,
            onHighQualityChange,
            onNotificationChange,
            preferences
        )
    }
}

/**
 * A bordered row with a title, a subtitle and a radio indicator. onClick is null, so the radio
 * button takes no taps and only shows checked; the surface colour has alpha 0, leaving only the
 * outline visible.
 */
@Composable
fun showToggle(title: String, subtitle: String, checked: Boolean, modifier: Modifier) {
    Surface(
        modifier = modifier.height(50.84.dp),
        shape = RoundedCornerShape(18.04.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0f),
        border = BorderStroke(1.23.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.28f))
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.bodyLarge)
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
            }
            RadioButton(selected = checked, onClick = null)
        }
    }
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun showListSection(
    title: String,
    songs: ArrayList<Song>,
    state: PlayerState,
    colors: AppColors,
    onNavigate: (Destination) -> Unit,
    onPlay: (Song) -> Unit,
    onFavorite: (Song) -> Unit
) {
    // A plain list page: a title, then one row per song. onNavigate is accepted but not used.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(18.04.dp),
        verticalArrangement = Arrangement.spacedBy(9.84.dp)
    ) {
        item {
            Text(
                text = title,
                color = colors.cardForeground,
                fontWeight = FontWeight.Bold
            )
        }
        // A row plays its song (its more button too, as the Java rows of PlaylistSongList do), and its
        // badge likes it; the page's way back is the tab bar.
        items(songs) { song ->
            showSongRow(song, colors, song.id in state.favoriteIds, { onPlay(song) }, { onFavorite(song) }, { onPlay(song) })
        }
    }
}

// Shows the embedded bitmap, else the remote cover, else the placeholder.
@Composable
fun showCover(song: SongDetail, colors: AppColors, size: Int) {
    val bitmap = song.coverBitmap
    val url = coverUrl(song)
    // A decoded bitmap wins over any URL; a URL is used only when it is non-blank, otherwise the
    // note placeholder is drawn.
    if (bitmap != null) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "\u5c01\u9762",
            modifier = Modifier
                .size(size.dp)
                .clip(RoundedCornerShape(18.04.dp))
        )
    } else if (url != null && !url.isBlank()) {
        showRemoteCover(url, colors, size)
    } else {
        showLoadingPlaceholder(colors, size)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDropdownMenu(selected: MenuOption, modifier: Modifier, onSelect: (MenuOption) -> Unit) {
    // A dropdown over MenuOption with a text anchor and a menu of every entry in declaration
    // order. The open flag is local, so the menu closes if this composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier
    ) {
        Text(
            text = selected.name,
            modifier = Modifier.menuAnchor()
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Selecting closes the menu first, then reports the option; the anchor shows the new
            // choice only once the caller passes it back as selected.
            MenuOption.entries.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = option.name) },
                    onClick = {
                        expanded = false
                        onSelect(option)
                    }
                )
            }
        }
    }
}

/**
 * A spinning record: layered circles with the cover in the middle, rotating and slightly enlarged
 * while playing. The cover bitmap comes first; without it the cover is loaded through loadCover by
 * the key from coverNameOf, and without a key the placeholder is drawn.
 */
@Composable
fun drawDisc(song: SongDetail, colors: ColorScheme, playing: Boolean) {
    val cover = song.coverBitmap
    val coverKey = coverNameOf(song)
    val infiniteTransition = rememberInfiniteTransition(label = "disc-rotation")
    // One full turn every 16 seconds, 22.5 degrees a second, restarting from 0 at 360; the
    // transition keeps running while playback is paused.
    val rotate = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 16000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "disc-playing-rotation"
    )
    // 暂停时平滑回到0度
    val idleRotation = animateFloatAsState(targetValue = 0f, animationSpec = tween(durationMillis = 520, easing = LinearEasing), label = "disc-idle-rotation")
    // 播放时放大到1.02倍
    val playScale = animateFloatAsState(targetValue = if (playing) 1.02f else 1f, animationSpec = tween(durationMillis = 520, easing = LinearEasing), label = "disc-play-scale")
    // The running angle is used while playing and the idle value otherwise; since the infinite
    // transition doesn't stop, resuming picks up its current angle, not the one shown when
    // playback paused.
    val rotationAngle = if (playing) rotate.value else idleRotation.value

    // 顶层容器使用 graphicsLayer 应用旋转和缩放
    Box(
        modifier = Modifier
            .size(270.dp)
            .graphicsLayer {
                rotationZ = rotationAngle
                scaleX = playScale.value
                scaleY = playScale.value
            },
        contentAlignment = Alignment.Center
    ) {
        // 层 1: 唱片背景渐变
        Box(
            Modifier
                .size(270.dp)
                .clip(CircleShape)
                .background(
                    Brush.radialGradient(
                        listOf(
                            Color.Black.copy(alpha = .88f),
                            colors.background.copy(alpha = .92f),
                            Color.Black.copy(alpha = .96f)
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // 层 2: 外圈反光
            for (i in 0 until 4) {
                // Four faint rings, each 36 dp smaller than the last: 246, 210, 174 and 138 dp,
                // drawn over one another inside the disc.
                Box(
                    modifier = Modifier
                        .size((246 - i * 36).dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = .035f))
                )
            }

            // 层 3: 中环
            Box(
                Modifier
                    .size(216.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = .58f)),
                contentAlignment = Alignment.Center
            ) {
                // 层 4: 封面图
                if (cover != null) {
                    // The bitmap is clipped to a 150 dp circle inside the 216 dp middle ring.
                    Image(
                        bitmap = cover.asImageBitmap(),
                        contentDescription = "真实封面",
                        modifier = Modifier.size(150.dp).clip(CircleShape)
                    )
                } else if (!coverKey.isNullOrBlank()) {
                    // 否则按封面名加载，失败时兜底
                    loadCover(coverKey, colors, 150)
                } else {
                    // This is the two-argument showSpacer, which draws showLoadingPlaceholder at
                    // 150 dp, not the bottom gap.
                    showSpacer(colors, 150)
                }
            }
        }

        // 层 7: 中心孔
        Box(
            Modifier
                .size(27.88f.dp)
                .clip(CircleShape)
                .background(colors.card.copy(alpha = .92f))
        )

        // 层 8: 中心孔高光
        Box(
            Modifier
                .size(8.2f.dp)
                .clip(CircleShape)
                .background(colors.elevated.copy(alpha = .76f))
        )
    }
}
@Composable
fun drawLabel(title: String, subtitle: String, colors: ColorScheme, modifier: Modifier) {
    // A fixed-height surface with a bold title over a subtitle; the caller's modifier sets its
    // width and placement.
    Surface(modifier = modifier.height(63.96f.dp), color = colors.surface, shape = RoundedCornerShape(16.4f.dp)) {
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(subtitle)
        }
    }
}
@Composable
fun drawList(list: List<Any>, colors: ColorScheme, onAction: (Any) -> Unit, onPick: () -> Unit, onPlay: () -> Unit, onRemove: () -> Unit) {
    // A full-size list whose rows are added by app.playback.b_2; each row added through
    // items(count) also hands its list element to onAction when tapped.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(18.04f.dp), verticalArrangement = Arrangement.spacedBy(11.48f.dp)) {
        // The Java b_2 (case 2): the head (refresh, clean failed, clear records), the status cards or the
        // empty line; a tapped card hands its record to onAction (the export).
        val rows = this
        // The scope given to b_2 delegates every call to the real LazyListScope but wraps rows
        // added with items(count, ...) in a clickable Box, so the row at index i sends list[i] to
        // onAction. Rows added with item {} (the head and the empty line) pass through unwrapped,
        // and b_2's row count must fit list's indices, or a tap throws.
        app.playback.b_2(list, colors, action(onRemove), action(onPick), action(onPlay), 2).invoke(object : androidx.compose.foundation.lazy.LazyListScope by rows {
            override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit) =
                rows.items(count, key, contentType) { Box(Modifier.clickable { onAction(list[it]) }) { itemContent(it) } }
        })
    }
}

/**
 * Shows a cover by label: the in-memory bitmap at once if BitmapCache has it, then whatever
 * loadCoverBitmap returns from a background load. While the value is null, the placeholder of the
 * same size is drawn.
 */
@Composable
fun loadCover(label: String?, colors: ColorScheme, size: Int) {
    // 先取缓存中的封面作为初始值
    val cached = remember(label) { if (label != null) BitmapCache.instance.getBitmap(label) else null }
    val context = androidx.compose.ui.platform.LocalContext.current
    // Keyed on label: a new label cancels the running load and starts another, and the state keeps
    // showing the earlier value until that load returns. The load runs on Dispatchers.IO because
    // loadCover may read files and open network connections.
    val bitmapState = produceState(initialValue = cached, label) {
        value = withContext(Dispatchers.IO) { loadCoverBitmap(label, context) }
    }
    val bitmap = bitmapState.value
    if (bitmap != null) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "真实封面",
            modifier = Modifier
                .size(size.dp)
                .clip(RoundedCornerShape(14.76f.dp))
        )
    } else {
        showSpacer(colors, size)
    }
}

/**
 * A label and value row over a slider. Ranges ending at 100 or more show whole numbers, the rest
 * two decimals: 0.123 in 0f..2f shows "0.12", 37.6 in 0f..200f shows "37". "%.2f" formats with the
 * device's default locale, so the decimal separator follows it.
 */
@Composable
fun drawValueLabel(label: String, value: Float, range: ClosedFloatingPointRange<Float>, suffix: String, colors: ColorScheme, onValueChange: (Float) -> Unit) {
    val valueStr = if (range.endInclusive >= 100f) value.toInt().toString() else "%.2f".format(value)
    Column(verticalArrangement = Arrangement.spacedBy(1.64f.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(label, color = colors.muted, fontWeight = FontWeight.Medium)
            Text("$valueStr$suffix", color = colors.text, style = MaterialTheme.typography.bodySmall)
        }
        // The thumb is clamped into range for display, while onValueChange receives the values the
        // slider itself reports within that range.
        Slider(
            value = value.coerceIn(range.start, range.endInclusive),
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            valueRange = range
        )
    }
}
/**
 * A bottom panel over a scrim listing playlists by name, plus a text field and a button for a new
 * name. onClick gets the typed text, onChange the tapped row's index and onAction the tap on the
 * scrim.
 */
@Composable
fun drawHeader(list: ArrayList<Any>, colors: ColorScheme, onClick: (String) -> Unit, onChange: (Int) -> Unit, onAction: () -> Unit) {
    // The typed name is kept here across recompositions; sending it doesn't clear it.
    val texts = remember { mutableStateOf("") }
    // 点击遮罩区域触发 onAction，面板本身不响应该点击
    Box(
        Modifier
            .fillMaxSize()
            .background(colors.scrim)
            .clickable(onClick = onAction),
        contentAlignment = Alignment.BottomCenter
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth().clickable(enabled = false, onClick = {}),
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            color = colors.panel
        ) {
            Column(Modifier.padding(vertical = 16.dp)) {
                // Every entry is cast to MusicPlaylist, so the list may hold only playlists; any
                // other element type throws ClassCastException while composing. The index reported
                // is the list position, which callers map back to the same list.
                list.forEachIndexed { index, playlist ->
                    Text((playlist as MusicPlaylist).name, Modifier.fillMaxWidth().clickable { onChange(index) }.padding(16.dp, 12.dp), colors.text)
                }
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(texts.value, { texts.value = it }, Modifier.weight(1f), label = { keySlot(currentComposer, 0) })
                    // The button sends the current text as it is, including an empty or blank
                    // name; any check is up to the caller.
                    Button({ onClick(texts.value) }, colors = ButtonDefaults.buttonColors(colors.accent)) { MusicControlLambda(colors, 13).invoke(this, currentComposer, 0) }
                }
            }
        }
    }
}

/**
 * A swipeable card strip over the playlists, with an extra card before them for no selection. A
 * horizontal drag moves the selection by one, AnimatedContent slides the new card in from the
 * matching side, dots show the position and an optional message sits below. The selection lives in
 * a local HeroState, so it starts over when the carousel leaves the composition.
 */
@Composable
fun HeroCarousel(
    state: MusicUiState,
    colors: AppColors,
    onPlaylistClick: (MusicPlaylist) -> Unit,
    onEditPlaylistCard: (MusicPlaylist) -> Unit,
    onDeletePlaylist: (MusicPlaylist) -> Unit,
    onAddPlaylist: (MusicPlaylist) -> Unit,
    onMenuClick: (MusicPlaylist) -> Unit,
    onRefresh: () -> Unit
) {
    // HeroState starts with a null selection, which stands for the extra card before the
    // playlists; 0 and up select that playlist.
    val playerState = remember { mutableStateOf(HeroState(null, 0, null, null, null, null)) }
    val dragOffset = remember { mutableStateOf(0f) }

    val playlists = state.playlists
    val idx = playerState.value.selectedIndex
    // An index that no longer fits playlists, for example after one is removed, gives null, so the
    // extra card is shown.
    val selectedPl = idx?.let { playlists.getOrNull(it) }

    // Track drag offset separately with animation for swipe gesture
    val heroOffsetX = animateFloatAsState(
        targetValue = dragOffset.value,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "hero-damped-drag"
    )
    // The card follows the finger through a bouncy spring (damping 0.5) for its offset and shrinks
    // to 0.975 while any drag offset is non-zero, springing back to 1 when it returns to 0.
    val heroScale = animateFloatAsState(
        targetValue = if (dragOffset.value == 0f) 1f else 0.975f,
        animationSpec = spring(dampingRatio = 1f, stiffness = 1500f),
        label = "hero-damped-scale"
    )

    // ── Card count: playlists plus one extra card ──
    val totalCards = (playlists.size + 1).coerceAtLeast(1)
    // The dots cover the playlists plus the extra card, so the selection is shifted by one to
    // match: null becomes dot 0 and playlist 2 becomes dot 3.
    val selectedIdx = (playerState.value.selectedIndex ?: -1) + 1

    Column(verticalArrangement = Arrangement.spacedBy(6.56.dp)) {
        Box(
            modifier = Modifier
                .graphicsLayer {
                    translationX = heroOffsetX.value
                    scaleX = heroScale.value
                    scaleY = heroScale.value
                }
                .pointerInput(playlists.size, playerState.value) {
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            val current = playerState.value.selectedIndex ?: -1
                            val next = when {
                                // Any drag, however short, moves by one: a left drag (negative
                                // offset) goes to the next playlist and stops at the last; a right
                                // drag goes back and stops at the extra card, -1, stored as null.
                                // With 3 playlists, a left drag at index 2 stays at 2.
                                dragOffset.value < 0f -> minOf(current + 1, playlists.size - 1)
                                dragOffset.value > 0f -> maxOf(current - 1, -1)
                                else -> current
                            }
                            playerState.value = playerState.value.copy(selectedIndex = next.takeIf { it >= 0 })
                            dragOffset.value = 0f
                        },
                        onHorizontalDrag = { _, dragAmount -> dragOffset.value += dragAmount }
                    )
                }
        ) {
            // The direction comes from list positions: going from the extra card (-1) to playlist
            // 0 slides the new card in from the right, going back slides it from the left. indexOf
            // compares by equality, so two equal playlists share one position.
            AnimatedContent(
                targetState = selectedPl,
                transitionSpec = {
                    val targetIndex = targetState?.let { playlists.indexOf(it) } ?: -1
                    val initialIndex = initialState?.let { playlists.indexOf(it) } ?: -1
                    val direction = if (targetIndex >= initialIndex) 1 else -1
                    (slideInHorizontally { it * direction } + fadeIn()) togetherWith
                        (slideOutHorizontally { -it * direction } + fadeOut())
                },
                label = "hero-carousel-card"
            ) { playlist ->
                HeroCard(
                    playlist, state, colors, onRefresh, onPlaylistClick, onEditPlaylistCard,
                    onDeletePlaylist, onMenuClick, onAddPlaylist
                )
            }
        }

        // HeroIndicators draws at most 13 dots, so when there are more cards a selection past dot
        // 12 lights none.
        HeroIndicators(selectedIdx, totalCards, colors)

        // Status message below the indicators
        val msg = playerState.value.message
        if (msg != null) {
            Text(
                text = msg,
                color = colors.text,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

// Skips the fetch when the last one was less than 30 seconds ago and only
// publishes a result that is forced or differs from the current id.
suspend fun fetchThrottled(
    gate: ThrottleGate,
    fetch: ThrottleSource,
    track: MutableState<Int?>,
    trackQueries: MutableState<ThrottleResult?>
) {
    val now = System.currentTimeMillis()
    val lastTime = gate.lastFetchTime
    // Worked example: lastFetchTime 10000 and now 25000 differ by 15000, so nothing happens; at
    // 45000 the fetch runs. A null time lets the first call through.
    if (lastTime != null && now - lastTime < 30_000L) return
    // The time is stamped before the fetch, so a slow or failing fetch still counts: a second call
    // during it returns early, and an exception from load reaches the caller while retries stay
    // blocked for 30 seconds.
    gate.lastFetchTime = now

    val result = withContext(Dispatchers.IO) {
        // load runs on Dispatchers.IO; the result is compared and published back on the caller's
        // context.
        fetch.load()
    }

    // A null result publishes nothing, and a result with the same id as track is dropped unless it
    // is marked force.
    if (
        result != null &&
        (result.force ||
            track.value != result.id)
    ) {
        trackQueries.value = result
    }
}

@Composable
fun HeroIndicators(selectedIndex: Int, count: Int, colors: AppColors) {
    // The selected dot animates to 22 wide, the others stay at 7, through a critically damped
    // stiff spring; at most 13 dots are drawn.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val maxDots = 13
        val countForLoop = if (count > maxDots) maxDots else count

        for (dotByte in 0 until countForLoop) {
            val isActive = dotByte == selectedIndex

            // Animated width for the active indicator
            val dotInactive = 7f
            val dotActive = 22f
            val transition = animateFloatAsState(
                targetValue = if (isActive) dotActive else dotInactive,
                animationSpec = spring(dampingRatio = 1f, stiffness = 1500f),
                label = "hero-indicator-width"
            )
            val activeColor = colors.accent.color
            val inactiveColor = colors.text.copy(alpha = 0.26f)
            val color = if (isActive) activeColor else inactiveColor

            Box(
                modifier = Modifier
                    .padding(horizontal = 2.46.dp)
                    .width(transition.value.dp)
                    .height(5.74.dp)
                    .clip(RoundedCornerShape(819.18.dp))
                    .background(color)
            )
        }
    }
}

/**
 * Returns a cached SongDetail for this song, line, route and quality, or resolves one and caches
 * it. Any exception on the way, from the lookup, the cast or the fetch, becomes null, so callers
 * can't tell a failure from a missing detail.
 */
suspend fun getOrFetchHero(
    quality: Quality, song: Song,
    contentSource: ContentSource, primaryDispatcher: FunctionDispatcher, secondaryDispatcher: FunctionDispatcher,
    fallbackDispatcher: FunctionDispatcher,
    streamHandler: StreamHandler, metingSource: MetingSource, multiSourceProvider: MultiSourceProvider,
    neteaseSource: NeteaseSource, gdStudioApi: GdStudioApi, tidalLyricsProvider: TidalLyricsProvider,
    sourcePreference: MutableState<MusicUiState>
): SongDetail? {
    return runCatching {
        // songCacheKey forwards to buildCacheKey, giving for example "OFFICIAL|DOMESTIC|<source
        // label>|<id>|<urlId>|<quality value>"; the song's own route wins over the route in the UI
        // state.
        val cacheKey = songCacheKey(sourcePreference, song, quality)
        // The read is synchronized on SongCache.INSTANCE; the stored value is cast to SongDetail,
        // so anything else under this key ends as null through runCatching.
        val cached = synchronized(SongCache.INSTANCE) { SongCache.cache[cacheKey] }
        if (cached != null) return@runCatching cached as SongDetail

        val detail = fetchSongDetail(
            quality, song, contentSource, primaryDispatcher, secondaryDispatcher, fallbackDispatcher,
            streamHandler, metingSource, multiSourceProvider, neteaseSource, gdStudioApi,
            tidalLyricsProvider, sourcePreference
        )
        // Stored after the fetch, with the detail first and the key second. The lock covers only
        // the read, so two calls that miss at the same time both fetch.
        SongCache.INSTANCE.put(detail, cacheKey)
        detail
    }.getOrNull()
}

@Composable
fun NowPlayingSection(
    state: MusicUiState,
    colors: AppColors,
    onPlay: (Song) -> Unit,
    onSongClick: (Song) -> Unit,
    onMoreClick: (Song) -> Unit,
    onOpenPlayer: () -> Unit
) {
    // The home page's now-playing card on a rounded surface; the fallback song is chosen here and
    // NowPlayingCard draws it.
    val detail = state.currentDetail
    // First recent track, else first song, else first track
    val song = state.recentTracks.firstOrNull()?.toSong()
        ?: state.songItems.firstOrNull()
        ?: state.tracks.firstOrNull()?.toSong()

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.6.dp),
        color = colors.surface
    ) {
        // NowPlayingCard takes the callbacks in its own order: onOpenPlayer first, then
        // onSongClick, onMoreClick and onPlay last.
        NowPlayingCard(detail, colors, song, state, onOpenPlayer, onSongClick, onMoreClick, onPlay)
    }
}

/**
 * Looks up a song detail through the source matching the song's music source. Music sources at
 * ordinals 2 and 4 get no lookup; for the rest, resolveSource finds the LineType whose enum name
 * equals the MusicSource's and selects that line's source. When no line shares the name, or the
 * source isn't a SongDetailSource, the result is null.
 */
suspend fun fetchHeroData(
    primaryDispatcher: FunctionDispatcher,
    contentSource: ContentSource,
    gdStudioApi: GdStudioApi,
    secondaryDispatcher: FunctionDispatcher,
    multiSourceProvider: MultiSourceProvider,
    fallbackDispatcher: FunctionDispatcher,
    neteaseSource: NeteaseSource,
    metingSource: MetingSource,
    tidalLyricsProvider: TidalLyricsProvider,
    streamHandler: StreamHandler,
    song: Song,
    quality: Quality
): SongDetail? {
    val ordinal = song.source.ordinal
    // Two source kinds are skipped without a lookup
    val source = if (ordinal != 2 && ordinal != 4) {
        resolveSource(
            primaryDispatcher, contentSource, gdStudioApi, secondaryDispatcher, multiSourceProvider,
            fallbackDispatcher, neteaseSource, metingSource, tidalLyricsProvider, streamHandler, song.source
        )
    } else {
        null
    }
    if (source !is SongDetailSource) return null

    // getSongDetail resolves on the song's own music source; its exceptions are not caught here
    // and reach the caller.
    val result = source.getSongDetail(song, quality)

    // The result is tagged with the song's music source, replacing whatever the resolver put
    // there.
    return result.copy(source = song.source)
}

/**
 * The home page list with a pull-to-refresh gesture and the sections from homeSections; onSearch
 * is accepted but not used.
 */
@Composable
fun HeroSection(
    state: MusicUiState,
    colors: AppColors,
    onPlaylistClick: (MusicPlaylist) -> Unit,
    onEditPlaylistCard: (MusicPlaylist) -> Unit,
    onOpenPlayer: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onSearch: (String) -> Unit,
    onDeletePlaylist: (MusicPlaylist) -> Unit,
    onAddPlaylist: (MusicPlaylist) -> Unit,
    onMenuClick: (MusicPlaylist) -> Unit,
    onSongClick: (Song) -> Unit,
    onRefresh: () -> Unit,
    onDismissMenu: () -> Unit
) {
    val listState = rememberTabListState("HOME")
    // pullOffset is the downward distance pulled while the list is at its top; it only decides
    // whether a refresh fires on release.
    val pullOffset = remember { mutableStateOf(0f) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(colors.gradientStart, colors.gradientEnd)))
            .pointerInput(state.isRefreshing, listState.firstVisibleItemIndex) {
                // The detector restarts when the refresh flag or the first visible index changes,
                // so onDragEnd reads the current isRefreshing.
                detectVerticalDragGestures(
                    onDragEnd = {
                        if (pullOffset.value > 0f && state.isRefreshing != true) onRefresh()
                        pullOffset.value = 0f
                    },
                    onVerticalDrag = { _, dragAmount ->
                        if (listState.firstVisibleItemIndex == 0) {
                            // The pull grows only while the first item is at the top and never
                            // goes below 0, so dragging up takes back earlier pull. On release any
                            // positive pull, even one pixel, calls onRefresh unless a refresh is
                            // running (null counts as not running), and the offset resets.
                            pullOffset.value = (pullOffset.value + dragAmount).coerceAtLeast(0f)
                        }
                    }
                )
            }
            .padding(horizontal = 13.12.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(9.84.dp)
    ) {
        // homeSections hands these callbacks to PlayerScreenContent in its own order, which
        // differs from this function's parameter order.
        homeSections(
            state, colors, onEditPlaylistCard, onOpenPlayer, onPlaylistClick, onDeletePlaylist,
            onAddPlaylist, onMenuClick, onSongClick, onDismissMenu, onRefresh
        )
    }
}

        @JvmField
        val defaultServiceRegistry: ServiceRegistry = ServiceRegistry(42)

        /**
         * Resolves a song to a detail, trying several lines for imported songs. Parameter names
         * don't match their types (netease is a MetingSource, tidal a NeteaseSource, multiSource a
         * GdStudioApi, gdStudio a MultiSourceProvider), and every call below passes them by
         * position, so the types decide what each does. Unlike getOrFetchHero, exceptions from the
         * final resolve are not caught here.
         */
        suspend fun findBestMatch(
            quality: Quality,
            song: Song,
            fallback: ContentSource,
            firstMeting: FallbackMusicSource,
            secondMeting: FallbackMusicSource,
            thirdMeting: FallbackMusicSource,
            kuwo: KuwoSource,
            netease: MetingSource,
            gdStudio: MultiSourceProvider,
            tidal: NeteaseSource,
            multiSource: GdStudioApi,
            mirror: MirrorSource,
            uiState: MutableState<MusicUiState>
        ): SongDetail {
            // For imported songs this is OFFICIAL, COMPREHENSIVE6, COMPREHENSIVE4 in that order;
            // every other song gets just its own line, so only imported songs enter the loop
            // below.
            val importSources: List<LineType> = getImportSources(song)
            val currentSource: MusicSource = song.source
            val currentLineType: LineType = song.lineType
            if (importSources.size > 1) {
                var resolvedDetail: SongDetail? = null
                // The loop calls getImportSources again, which for this song returns the same
                // lines as importSources.
                for (lineType in getImportSources(song)) {
                    // Songs that were not imported are looked up on the official line as they are.
                    val candidates: List<Song> = if (lineType == LineType.OFFICIAL && !song.id.startsWith("import:")) {
                        emptyList()
                    } else {
                        // The OFFICIAL line searches the song's own music source, the other lines
                        // search NETEASE whatever the song's source; a failed search counts as no
                        // candidates.
                        val source: MusicSource = if (lineType == LineType.OFFICIAL) song.source else MusicSource.NETEASE
                        runCatching {
                            selectFetcher(firstMeting, fallback, multiSource, secondMeting, gdStudio, thirdMeting, tidal, netease, mirror, kuwo, lineType)
                                .search(song.name, source)
                        }.getOrDefault(emptyList())
                    }
                    // On a searched line the best candidate by matchScore is kept only at 100 or
                    // more. Worked example: the same normalized title and artist scores 160 and
                    // matches; a contained title with the same artist scores 120 and matches; an
                    // exact title with another artist scores 40 and is skipped, as is an empty
                    // candidate list.
                    val target: Song? = if (lineType == LineType.OFFICIAL && !song.id.startsWith("import:")) {
                        song.copy(lineType = LineType.OFFICIAL)
                    } else {
                        // Only a candidate scoring at least 100 counts as a match.
                        candidates.maxByOrNull { matchScore(song, it) }
                            ?.takeIf { matchScore(song, it) >= 100 }
                            ?.copy(lineType = lineType, fallbackNotice = song.fallbackNotice)
                    }
                    // A line with no target is skipped without any resolve call.
                    if (target == null) {
                        continue
                    }
                    // A failing resolve on one line is swallowed so the next line is tried.
                    val detail: SongDetail? = runCatching {
                        resolveSource(quality, target, fallback, firstMeting, secondMeting, thirdMeting, kuwo, netease, gdStudio, tidal, multiSource, mirror, uiState)
                    }.getOrNull()
                    if (detail != null) {
                        // When the line differs from the song's own, the notice names the line
                        // that was used; on the song's own line the resolver's notice is kept.
                        val fallbackNotice = if (lineType != song.lineType) {
                            "导入歌曲原平台不可用，已切换到" + lineType.label
                        } else {
                            detail.fallbackNotice
                        }
                        val resolved: SongDetail = detail.copy(
                            song = detail.song.copy(lineType = lineType, fallbackNotice = fallbackNotice),
                            lineType = lineType,
                            fallbackNotice = fallbackNotice
                        )
                        // The first result with a non-blank play URL ends the search at once, so
                        // later lines are not tried.
                        if (!resolved.playUrl.isNullOrBlank()) {
                            return resolved
                        }
                        // Keep the first result that has at least a cover or lyrics.
                        if (resolvedDetail == null && (!resolved.coverUrl.isNullOrBlank() || !resolved.lyric.isNullOrBlank())) {
                            resolvedDetail = resolved
                        }
                    }
                }
                // Without a playable line, the first partial result (with a cover or lyrics) is
                // returned; with none, the original song is resolved on its own line, and that
                // call's exceptions propagate.
                return resolvedDetail
                    ?: resolveSource(quality, song, fallback, firstMeting, secondMeting, thirdMeting, kuwo, netease, gdStudio, tidal, multiSource, mirror, uiState)
            }
            // The song's own route wins over the route chosen in the UI.
            val route: SiteRoute = song.siteRoute ?: uiState.value.siteRoute
            // Lines with ordinal 2 and 4 are resolved without a content source.
            val fetcher: SearchSource? = if (currentLineType.ordinal != 2 && currentLineType.ordinal != 4) {
                selectFetcher(firstMeting, fallback, multiSource, secondMeting, gdStudio, thirdMeting, tidal, netease, mirror, kuwo, song.lineType)
            } else {
                null
            }
            // A source that is a StreamHandler resolves through handleStream; the result is cast
            // to SongDetail and tagged with the song's line.
            if (fetcher is StreamHandler) {
                return (fetcher.handleStream(song, quality) as SongDetail)
                    .copy(lineType = song.lineType)
            }
            // Ordinal 2 resolves through the GdStudioApi parameter on IO with the route chosen
            // above; the result keeps whatever line tag it carries.
            if (currentLineType.ordinal == 2) {
                return withContext(Dispatchers.IO) {
                    multiSource.resolve(song, quality, route)
                }
            }
            // Ordinal 4 resolves through the MultiSourceProvider parameter as an OFFICIAL song on
            // its music source, and the result is tagged OFFICIAL.
            if (currentLineType.ordinal == 4) {
                return gdStudio.resolve(song.copy(lineType = LineType.OFFICIAL), currentSource, quality)
                    .copy(lineType = LineType.OFFICIAL)
            }
            // Every other line goes through resolveSource with the same sources.
            return resolveSource(quality, song, fallback, firstMeting, secondMeting, thirdMeting, kuwo, netease, gdStudio, tidal, multiSource, mirror, uiState)
        }

@Composable
fun CircleIconButton(
    iconRes: Int,
    background: Color,
    tint: Color,
    onClick: () -> Unit,
) {
    // A 37.72 dp clickable circle in the background colour, with a 19.68 dp tinted icon centred in
    // it and no content description.
    Box(
        modifier = Modifier
            .size(37.72.dp)
            .clip(CircleShape)
            .background(background)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(19.68.dp),
            tint = tint,
        )
    }
}

/** Builds the queue handed to the player, falling back to a single entry for the current song. */
fun playbackQueueFor(
    uiState: MutableState<MusicUiState>,
    queueState: MutableState<List<PlaybackQueueItem>>,
    media: PlayableMedia,
): Pair<List<PlaybackQueueItem>, Int> {
    val detail = uiState.value.currentSong
    // The current item takes its id from the media, so the search of the queue below matches by
    // media id, not song id.
    val current = if (detail != null) {
        val song = detail.song
        PlaybackQueueItem(media.mediaId, song.title, song.artist, coverUrlOf(detail))
    } else {
        // Without a selected song, an item with fixed title and subtitle text and no cover stands
        // for the media.
        PlaybackQueueItem(media.mediaId, "GDmusic", "\u540e\u53f0\u64ad\u653e", null)
    }
    // The stored queue is used only if it contains the current item; otherwise the player gets a
    // one-item queue at index 0. Worked example: queue ids [a, b, c] with current b give (queue,
    // 1); current x gives ([x], 0).
    val queue = queueState.value.takeIf { items -> items.any { it.id == current.id } } ?: emptyList()
    if (queue.isEmpty()) {
        return Pair(listOf(current), 0)
    }
    val index = queue.indexOfFirst { it.id == current.id }
    // The check above guarantees a match here, so the index found is never -1 on this path.
    return Pair(queue, if (index >= 0) index else 0)
}

/**
 * The full-screen lyrics overlay: a pulsing radial background, a collapse button and every parsed
 * line, the active one in the accent colour. It doesn't scroll to the active line itself;
 * LyricLines does that for the inline view.
 */
@Composable
fun LyricsPanel(
    detail: SongDetail,
    palette: PlayerPalette,
    positionMs: Long,
    onSeek: (Long) -> Unit,
    onCollapse: () -> Unit,
) {
    val pulseTransition = rememberInfiniteTransition(label = "lyric-pulse")
    // The pulse runs from 0.25 to 0.85 and back, 620 ms each way; the accent's alpha is pulse *
    // 0.16, so it swings between 0.04 and about 0.14.
    val pulse by pulseTransition.animateFloat(
        initialValue = 0.25f,
        targetValue = 0.85f,
        animationSpec = infiniteRepeatable(tween(620), RepeatMode.Reverse),
        label = "lyric-pulse-alpha",
    )
    // The lyrics are parsed again on every recomposition of the panel, which includes each
    // position update, since the result isn't remembered.
    val lines = parseLyricLines(detail.lyrics)
    // -1 when there are no lines, so nothing is highlighted.
    val activeIndex = currentLyricIndex(lines, positionMs)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.radialGradient(
                    listOf(
                        palette.accent.copy(alpha = pulse * 0.16f),
                        palette.backgroundVariant.copy(alpha = 0.92f),
                        palette.background,
                    ),
                ),
            ),
    ) {
        Box(modifier = Modifier.padding(13.12.dp)) {
            CircleIconButton(
                R.drawable.ic_expand_more_24,
                palette.surface.copy(alpha = 0.72f),
                palette.content,
                onCollapse,
            )
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 18.04.dp, vertical = 52.48.dp),
            verticalArrangement = Arrangement.spacedBy(9.84.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tapping a line seeks to its time; rows are keyed by index.
            itemsIndexed(lines) { index, line ->
                Text(
                    text = line.text,
                    color = if (index == activeIndex) palette.accent else palette.content,
                    modifier = Modifier.clickable { onSeek(line.timeMs) },
                )
            }
        }
    }
}

/** Fetches more songs once the current one is among the last few of the list. */
fun maybeLoadMoreSongs(
    scope: CoroutineScope,
    upcomingSongs: MutableState<List<Song>>,
    pagingSource: PagingSource,
    loadingMore: MutableState<Boolean>,
    lastQuery: MutableState<String>,
    gdStudioApi: GdStudioApi,
    neteaseSource: NeteaseSource,
    metingSource: MetingSource,
    kuwoSource: KuwoSource,
    metingMirror: MetingSource,
    metingBackup: MetingSource,
    fallbackSource: FallbackMusicSource,
    multiSourceProvider: MultiSourceProvider,
    streamHandler: StreamHandler,
    tidalLyricsProvider: TidalLyricsProvider,
    playerHost: PlayerHost,
    playbackController: PlaybackController,
    context: Context,
    destination: Destination,
    searchType: MutableState<MusicSource>,
    lineType: MutableState<LineType>,
    siteRoute: MutableState<SiteRoute>,
    song: Song,
    list: List<Song>,
) {
    val id = song.id
    // Songs without an id are ignored, since they can't be found in list.
    if (id.isNullOrBlank()) {
        return
    }
    val index = list.indexOfFirst { it.id == id }
    // Loads only when the song is in list with at most 4 songs after it and nothing is waiting in
    // upcomingSongs. Worked example: in a list of 10, the song at index 5 leaves 4 after it and
    // loads; at index 4 it leaves 5 and returns.
    if (index < 0 || list.size - index - 1 > 4 || upcomingSongs.value.isNotEmpty()) {
        return
    }
    scope.launch(Dispatchers.IO) {
        // The search term is the current song's artist, an empty string when there is none.
        val query = song.artist.orEmpty()
        lastQuery.value = query
        loadingMore.value = true
        // finally clears loadingMore even when the search throws; the exception itself still
        // reaches the scope.
        try {
            val more = searchSongs(
                gdStudioApi, neteaseSource, metingSource, kuwoSource, metingMirror, metingBackup,
                fallbackSource, multiSourceProvider, streamHandler, tidalLyricsProvider,
                query, searchType.value, lineType.value, siteRoute.value,
            )
            // Results already in list are dropped by id, so upcomingSongs holds only new songs; an
            // empty filtered result leaves it empty, and a later call may search again.
            val known = list.mapTo(HashSet()) { it.id }
            upcomingSongs.value = more.filter { it.id !in known }
        } finally {
            loadingMore.value = false
        }
    }
}

@Composable
fun SearchCard(
    state: MusicUiState,
    palette: PlayerPalette,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
) {
    // The card shrinks to 0.985 while a search runs and returns to 1 over 220 ms.
    val scale by animateFloatAsState(
        targetValue = if (state.isSearching) 0.985f else 1f,
        animationSpec = tween(220, easing = FastOutSlowInEasing),
        label = "search-card-scale",
    )
    val glowTransition = rememberInfiniteTransition(label = "search-card-glow")
    // The glow alpha moves between 0.08 and 0.18, 980 ms each way; with a blank query the border
    // uses a fixed 0.08 instead.
    val glow by glowTransition.animateFloat(
        initialValue = 0.08f,
        targetValue = 0.18f,
        animationSpec = infiniteRepeatable(tween(980), RepeatMode.Reverse),
        label = "search-card-glow-alpha",
    )
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            },
        shape = RoundedCornerShape(22.96.dp),
        color = palette.surface,
        border = BorderStroke(
            0.82.dp,
            palette.accent.copy(alpha = if (state.query.isBlank()) 0.08f else glow),
        ),
    ) {
        // The keyboard's search key calls onSearch. The field shows state.query, so typing takes
        // effect only through onQueryChange.
        TextField(
            value = state.query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        )
    }
}

/** Searches through the source that matches the line type and tags the results with it. */
suspend fun searchSongs(
    gdStudioApi: GdStudioApi,
    neteaseSource: NeteaseSource,
    metingSource: MetingSource,
    kuwoSource: KuwoSource,
    metingMirror: MetingSource,
    metingBackup: MetingSource,
    fallbackSource: FallbackMusicSource,
    multiSourceProvider: MultiSourceProvider,
    streamHandler: StreamHandler,
    tidalLyricsProvider: TidalLyricsProvider,
    query: String,
    searchType: MusicSource,
    lineType: LineType,
    siteRoute: SiteRoute,
): List<Song> {
    // The search goes by line ordinal: 2 uses the site API with the chosen route, 4 the
    // NeteaseSource parameter, and every other line the source that sourceFor picks by type.
    val songs = when (lineType.ordinal) {
        2 -> gdStudioApi.search(siteRoute, query, searchType)
        4 -> neteaseSource.search(query, searchType)
        else -> sourceFor(
            metingSource, kuwoSource, gdStudioApi, metingMirror, neteaseSource, metingBackup,
            fallbackSource, multiSourceProvider, streamHandler, tidalLyricsProvider, lineType,
        ).search(query, searchType)
    }
    // Every result is tagged with the searching line, except that FAST_MERGED results are tagged
    // OFFICIAL; sourceKey survives only for SITE and OFFICIAL lines and is cleared for the rest.
    return songs.map { song ->
        song.copy(
            lineType = if (lineType == LineType.FAST_MERGED) LineType.OFFICIAL else lineType,
            sourceKey = if (lineType == LineType.SITE || lineType == LineType.OFFICIAL) song.sourceKey else null,
        )
    }
}

@Composable
fun ActionCard(
    iconRes: Int,
    palette: PlayerPalette,
    label: String,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(18.04.dp),
        color = palette.surface,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = palette.accent,
            )
            Text(text = label, color = palette.content)
        }
    }
}

/**
 * Writes text to a document Uri on IO and returns true once it is written, false when the resolver
 * gives no stream. Errors such as a missing document are thrown by openOutputStream and reach the
 * caller.
 */
suspend fun writeTextToUri(context: Context, text: String, uri: Uri): Boolean =
    withContext(Dispatchers.IO) {
        // use closes, and so flushes, the writer; the comparison is on use's Unit result, so a
        // completed write reads as non-null.
        context.contentResolver.openOutputStream(uri)?.bufferedWriter()?.use { it.write(text) } != null
    }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LineTypeSelector(
    state: MusicUiState,
    modifier: Modifier,
    onSelect: (LineType) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier,
    ) {
        // Read-only with an ignored change handler, so the line changes only through the menu.
        OutlinedTextField(
            value = state.lineType.name,
            onValueChange = {},
            readOnly = true,
            modifier = Modifier.menuAnchor(),
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Entries appear in LineType's declaration order, the same order the ordinal switches
            // in this file follow.
            LineType.entries.forEach { type ->
                DropdownMenuItem(
                    text = { Text(type.name) },
                    onClick = {
                        expanded = false
                        onSelect(type)
                    },
                )
            }
        }
    }
}

/** Caches the cover of every distinct artwork url in the list. */
fun prefetchCovers(file: File, list: List<Song>) {
    // Warms the cover cache for a song list: each distinct non-null cover URL is loaded in turn.
    // loadCover blocks on disk and network, so this must run off the main thread; a cover that
    // fails to load is skipped, since loadCover returns null for it.
    list.asSequence()
        .mapNotNull { it.coverUrl }
        .distinct()
        .forEach { url -> cachedCoverBitmap(file, url) }
}

/** Pulsing spinner next to an animated status text. */
@Composable
fun showLoading(text: String, colors: AppColors) {
    val pulse = rememberInfiniteTransition(label = "loading-pulse")
    // Fades the whole row between 0.38 and full opacity, 980 ms each way; a changed text
    // cross-fades through AnimatedContent.
    val alpha = pulse.animateFloat(
        initialValue = 0.38f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(980, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "loading-alpha",
    )
    Row(
        modifier = Modifier.graphicsLayer { this.alpha = alpha.value },
        horizontalArrangement = Arrangement.spacedBy(6.56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(14.76.dp),
            color = colors.accent,
            strokeWidth = 1.64.dp,
        )
        AnimatedContent(
            targetState = text,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "loading-text-transition",
        ) { shown ->
            Text(text = shown, color = colors.accent)
        }
    }
}

/**
 * Merges the song lists with the converted snapshot lists, keeping the first
 * entry for each id.
 */
fun mergeItemsById(p: MusicUiState): List<Song> {
    // Priority follows the order of the lists: songItems, searchResults, saved songs, then recent
    // tracks. Worked example: an id found in both searchResults and recentTracks keeps the
    // searchResults copy and drops the recent one.
    val merged = p.songItems
        .plus(p.searchResults)
        .plus(p.savedSongs.map { it.toMediaItem() })
        .plus(p.recentTracks.map { it.toMediaItem() })
    return merged.distinctBy { it.id }
}

/** Full-size gradient list of the "MINE" section. */
@Composable
internal fun showMineSection(
    p: MusicUiState,
    colors: AppColors,
    onPlay: (Song) -> Unit,
    onAdd: (Song) -> Unit,
    onRemove: (Song) -> Unit,
) {
    // The MINE list keeps its scroll under its own key; only onPlay reaches the list, while onAdd
    // and onRemove are not used.
    val listState = rememberSectionListState("MINE")
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(colors.background, colors.backgroundSecondary)))
            .padding(horizontal = 18.04.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(16.4.dp),
    ) {
        mineSectionItems(colors, p, onPlay)
    }
}

/**
 * Which lyric entry is "active" at [positionMs]: the latest timed entry whose
 * time has passed, else the first timed one. Returns -1 for no entries and 0
 * when none of them is timed.
 */
internal fun findIndexAtTime(
    entries: List<IndexedValue<LyricTime>>,
    positionMs: Long,
): Int {
    if (entries.isEmpty()) return -1

    // The kept entries carry their original indices, so the result points into the full list,
    // untimed lines included. Worked example: entries [untimed, 1000 ms, 5000 ms] at position 500
    // fall back to the first timed entry, index 1; at 6000 they give index 2.
    val timed = entries.filter { it.value.timeMs != null }
    if (timed.isEmpty()) return 0

    // Scanning from the end picks the last entry in list order whose time has passed. For timed
    // entries at 1000 and 5000 ms and a position of 3000, the 1000 entry wins. A position before
    // every timed entry falls back to the first timed entry.
    val active =
        timed
            .asReversed()
            .firstOrNull { (it.value.timeMs ?: 0L) <= positionMs }
            ?: timed.first()
    return active.index
}

/** Rounded, clickable action bar. */
@Composable
fun showActionButton(
    p: MusicUiState,
    colors: AppColors,
    onAddSong: () -> Unit,
    onRemoveSong: () -> Unit,
    onRemovePlaylist: () -> Unit,
) {
    // Tapping anywhere on the bar calls onAddSong. actionButtonContent receives onRemovePlaylist
    // as its play/pause action and onRemoveSong as its queue action, by position.
    Surface(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.04.dp, vertical = 4.92.dp)
                .height(47.56.dp)
                .clickable { onAddSong() },
        shape = RoundedCornerShape(81.18.dp),
        color = colors.surface.copy(alpha = 0.62f),
        border = BorderStroke(0.82.dp, Color.White.copy(alpha = 0.24f)),
    ) {
        actionButtonContent(colors, p, onRemovePlaylist, onRemoveSong)
    }
}

/** Formats seconds as m:ss. */
fun formatDuration(seconds: Int): String {
    // Minutes aren't split into hours: 125 gives "2:05" and 3725 gives "62:05".
    val m = seconds / 60
    val s = (seconds % 60).toString().padStart(2, '0')
    return "$m:$s"
}

@Composable
fun Content() {
    val context = LocalContext.current
    // The stores are remembered, so they are created once per composition of the root, and every
    // handler below shares these instances.
    val snapshotStore = remember { SnapshotStore(context) }
    val cacheStore = remember { PlaybackSettingsStore(context) }
    // The snapshot is loaded synchronously during the first composition and not read again; the
    // rest of the initial state comes from it.
    val snapshot = remember { snapshotStore.loadSnapshot() }
    // The session's song is rebuilt as the selected SongDetail so the player shows the last song
    // at once; both constructors are positional, with several slots passed as null.
    val state = remember {
        val session = snapshot.playbackSession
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
        // A fresh state starts with an empty string, NETEASE, OFFICIAL, DOMESTIC, LOSSLESS and the
        // HOME destination. The position and duration prefer the session's values and fall back to
        // the snapshot's last ones.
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
                emptyList<Song>(),
                snapshot.likedPlaylists,
                snapshot.userPlaylists,
                null,
                emptyList<Song>(),
                false,
                session?.positionMs ?: snapshot.lastPlaybackPositionMs,
                session?.durationMs ?: snapshot.lastPlaybackDurationMs,
                snapshot.lastPlayingSongId,
                session?.cachedFilePath,
                false,
                emptyList<Song>(),
                emptyList<Song>(),
                selectedSong,
                false,
                false,
                false,
                false,
                null
            )
        )
    }
    val queue = remember { mutableStateOf(emptyList<Song>()) }
    // shuffledQueue replaces queue on screen once it is non-empty (see visibleQueue below);
    // reorderQueue writes it in every play mode.
    val shuffledQueue = remember { mutableStateOf(emptyList<Song>()) }
    val playMode = remember { mutableStateOf(PlayMode.SEQUENCE) }
    val effectSettings = remember { mutableStateOf(cacheStore.loadSettings()) }
    // Each stored download is cast to DownloadRecordSnapshot, so any other element type throws
    // during the first composition.
    val downloads = remember { mutableStateOf(snapshot.downloadedItems.map { (it as DownloadRecordSnapshot).toDownloadTask() }) }
    // Progress starts as null for every item; the LaunchedEffect below fills it in.
    val downloadItems = remember { mutableStateOf(downloads.value.map { it.toDownloadItem(null) }) }
    val pendingExport = remember { mutableStateOf<DownloadTask?>(null) }
    val scope = rememberCoroutineScope()
    // OpenDocumentTree lets the user choose a folder; the task to export waits in pendingExport
    // while the picker is open.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        val task = pendingExport.value
        // Cleared before the null check, so a cancelled picker (null uri) drops the pending task.
        pendingExport.value = null
        if (uri != null && task != null) {
            scope.launch {
                // The export returns the updated downloads list, which replaces the current one.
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
    // The three fallback sources share comprehensiveLine4Source as their second source; each has
    // its own first source and line type.
    val officialFallback = remember { FallbackMusicSource(LineType.OFFICIAL, officialLineSource, comprehensiveLine4Source) }
    val customFallback = remember { FallbackMusicSource(LineType.CUSTOM, customLineSource, comprehensiveLine4Source) }
    val comprehensiveFallback = remember {
        FallbackMusicSource(LineType.COMPREHENSIVE, comprehensiveLineSource, comprehensiveLine4Source)
    }
    val requestCounter = remember { RequestCounter() }
    val detailLoadState = remember { app.codec.DetailLoadState() }
    val searchCache = remember { InsertionOrderedCache() }
    val updateSettings = remember { UpdateSettings() }
    val updateChecker = remember { UpdateChecker() }
    val updateInfo = remember { mutableStateOf<UpdateInfo?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    val dismissedUpdate = remember { mutableStateOf<UpdateInfo?>(null) }
    // What the Java root handlers (PlaybackToggleAction, ProgressReceiverEffect) take beside the above:
    // the playing song's lyric lines, the recent songs waiting to become the recent queue and that
    // queue, the collection the recent queue resumes from (the chosen line on the chosen platform),
    // the queue snapshot and the resolver that the play coroutine hands on.
    val lyricLines = remember { mutableStateOf(emptyList<app.lyrics.LyricLine>()) }
    val pendingRecent = remember { mutableStateOf(emptyList<Song>()) }
    val recentQueue = remember { mutableStateOf(emptyList<Song>()) }
    // The paging source is built once from the source and quality in the first state; later
    // changes to either are not passed to it here.
    val pagingSource = remember { PagingSource(listOf(app.paging.SourceEntry(officialFallback, state.value.source)), state.value.quality) }
    val playbackQueue = remember { app.playback2.PlaybackQueue(0, emptyList<PlaybackQueueItem>()) }
    val lyricsLoader = remember { app.playback2.LyricsLoader() }

    // This is keyed on destination, the downloads list and its items, so progress is re-read whenever
    // one changes. Handlers that rebuild items with null progress are refreshed here even when
    // the downloads stay the same (a clean-up that finds nothing to drop).
    LaunchedEffect(state.value.destination, downloads.value, downloadItems.value) {
        // progressOf is asked for each download with the current state, and the items are rebuilt
        // in the order of downloads.
        downloadItems.value = downloads.value.map { it.toDownloadItem(downloadStore.progressOf(it, state.value)) }
    }

    LaunchedEffect(Unit) {
        // Runs once when the root enters the composition. dismissedUpdate lives only in memory, so
        // on a fresh start it is null and any update found is shown.
        val info = updateChecker.check(updateSettings)
        if (info != null && info != dismissedUpdate.value) {
            updateInfo.value = info
        }
    }

    // The covers cached on disk by the last run are cleared once at the start.
    LaunchedEffect(Unit) { launch(Dispatchers.IO, block = CoverCacheCleaner(context, null, 0)) }

    // The player's download dialog: the selected song, resolved on its line at the dialog's quality, is queued
    // in a coroutine (LyricsLaunchAction's DownloadJob); the downloads are saved after the list is replaced.
    val onDownloadFromLine: (DownloadQuality) -> Unit = { quality ->
        LyricsLaunchAction(scope, state, downloadDispatcher, gdStudioApi, officialLineSource, officialFallback, contentSource, customFallback, comprehensiveFallback, comprehensiveLine4Source, comprehensiveLine6Source, stableLineSource, mysteryLineSource, snapshotStore, downloads, downloadItems).invoke(quality)
    }

    // The receiver is removed on dispose, so the player stops launching work in a scope
    // that belongs to a composition that is gone.
    DisposableEffect(context) {
        // The service's progress broadcast: position, its song change (the new song is loaded) and
        // the recent songs, folded into the states as they are when each broadcast arrives.
        ProgressReceiverEffect(context, snapshotStore, contentSource, officialFallback, customFallback, comprehensiveFallback, mysteryLineSource, comprehensiveLine6Source, officialLineSource, comprehensiveLine4Source, gdStudioApi, stableLineSource, pagingSource, lyricsLoader, playerHost, state, queue, playMode, shuffledQueue, downloads, pendingRecent, recentQueue, scope)
            .invoke(this) as DisposableEffectResult
    }

    LaunchedEffect(Unit) {
        // loadHome gets the state as it is when the effect starts, and its returned state replaces
        // state.value as a whole.
        state.value = mysteryLineSource.loadHome(state.value, comprehensiveLine6Source, comprehensiveLine4Source)
    }

    val currentSong = state.value.selectedDetail
    val playableMedia: PlayableMedia?
    if (currentSong != null) {
        // The media is resolved during composition, again on every recomposition, since the result
        // isn't remembered.
        var media = playableMediaResolver.resolve(currentSong)
        val song = currentSong.song
        // The cached file is looked up by "artist - name" together with the last session's cached
        // path.
        val file = CacheFiles.find("${song.artist} - ${song.name}", state.value.lastPlaybackCachedFilePath)
        // Fall back to the file cached by the previous session when the stream can't be resolved.
        if (!media.canPlay && file != null) {
            // A cached file replaces unplayable media as a direct route marked playable, with a
            // fixed notice string; an unplayable stream with no cached file is passed on as it is.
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
    // Each ordinal gives a fixed hint for that line, following LineType's declaration order;
    // ordinals 0 and 4 share one, and an ordinal past 11 throws during composition.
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
    // SearchAction gets the request counter and the search cache, which last across searches since
    // both are remembered.
    val onSearch: () -> Unit = {
        SearchAction(requestCounter, searchCache, scope, state, context, gdStudioApi, officialLineSource, officialFallback, contentSource, customFallback, comprehensiveFallback, comprehensiveLine4Source, comprehensiveLine6Source, stableLineSource, mysteryLineSource, snapshotStore, downloads).invoke()
    }
    // loadSongContinuation runs in a coroutine on scope, so onPlaySong returns before the song is
    // loaded.
    val onPlaySong: (Song) -> Unit = { song ->
        scope.launch {
            // The song is shown at once, its detail loaded and, when it can play, played (loadSongContinuation).
            @Suppress("UNCHECKED_CAST")
            loadSongContinuation(song, detailLoadState, true, state, gdStudioApi, officialLineSource, officialFallback, contentSource, customFallback, comprehensiveFallback, comprehensiveLine4Source, comprehensiveLine6Source, stableLineSource, mysteryLineSource, playableMediaResolver, downloads, scope, playerHost, playbackCache, queue as MutableState<List<PlaybackQueueItem>>, playMode, snapshotStore, shuffledQueue, lyricLines, message, pagingSource, context)
        }
    }
    val onOpenPlayer: () -> Unit = { state.value = state.value.copy(destination = Destination.PLAYER) }
    val onOpenQueue: () -> Unit = { state.value = state.value.copy(destination = Destination.PLAYLIST) }
    // onPlayNext launches a coroutine that only calls onPlaySong, which launches its own; the song
    // is then handled as a normal play.
    val onPlayNext: (Song) -> Unit = { song ->
        scope.launch {
            onPlaySong(song)
        }
    }
    // The handler captures the media resolved in this composition. While no song is selected it
    // only says why nothing plays.
    val onTogglePlay: () -> Unit = {
        PlaybackToggleAction(playableMedia, playerHost, state, scope, playbackCache, lyricLines, playMode, snapshotStore, downloads, officialLineSource, gdStudioApi, officialFallback, contentSource, customFallback, comprehensiveFallback, comprehensiveLine4Source, comprehensiveLine6Source, stableLineSource, mysteryLineSource, playbackQueue, queue, state, message, pagingSource, context).invoke()
    }
    // Both directions go through SwitchTrackAction; the last argument is 0 for back and 1 for
    // forward.
    val onSeekBack: () -> Unit = { SwitchTrackAction(playerHost, state, 0).invoke() }
    val onSeekForward: () -> Unit = { SwitchTrackAction(playerHost, state, 1).invoke() }
    val onTogglePlayMode: () -> Unit = {
        PlaybackModeToggle(playerHost, playMode, queue, shuffledQueue, state).invoke()
    }
    val onSettingsChange: (PlaybackEffectSettings) -> Unit = { settings ->
        PlaybackEffectUpdater(cacheStore, playerHost, effectSettings).invoke(settings)
    }
    val onToggleLike: (Song) -> Unit = { song ->
        MusicActionHandler(state, downloads, snapshotStore, 0).invoke(song)
    }
    val onLikePlaylist: (MusicPlaylist) -> Unit = { playlist ->
        MusicActionHandler(state, downloads, snapshotStore, 1).invoke(playlist)
    }
    // The player's playlist picker: the current song goes into the own playlist at that position.
    val onAddToPlaylist: (Long) -> Unit = { index ->
        MusicActionHandler(state, downloads, snapshotStore, 3).invoke(state.value.localUserSongs()[index.toInt()])
    }
    val onCreatePlaylist: (String) -> Unit = { name ->
        MusicActionHandler(state, downloads, snapshotStore, 2).invoke(name)
    }
    val onRenamePlaylist: (MusicPlaylist, String) -> Unit = { playlist, name ->
        MusicLambda(state, downloads, snapshotStore).invoke(playlist, name)
    }
    val onDeletePlaylist: (MusicPlaylist) -> Unit = { playlist ->
        MusicActionHandler(state, downloads, snapshotStore, 4).invoke(playlist)
    }
    // A playlist's new cover is picked as an image; PlaylistFlowHandler (kind 1) takes the picked
    // Uri for the playlist kept here.
    val pendingCover = remember { mutableStateOf<MusicPlaylist?>(null) }
    // The picked image goes to PlaylistFlowHandler along with pendingCover, which names the
    // playlist; a cancelled picker hands on a null uri.
    val coverLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        PlaylistFlowHandler(scope, pendingCover, context, state, downloads, snapshotStore, 1).invoke(uri)
    }
    // pendingCover is set before launching, so the result callback finds the playlist.
    val onChangeCover: (MusicPlaylist) -> Unit = { playlist ->
        pendingCover.value = playlist
        coverLauncher.launch(arrayOf("image/*"))
    }
    // Same order for export: the task is stored before the folder picker opens.
    val onExport: (DownloadTask) -> Unit = { task ->
        pendingExport.value = task
        exportLauncher.launch(null)
    }
    val onOpenPlaylist: (MusicPlaylist) -> Unit = { playlist ->
        scope.launch {
            LaunchHandler(scope, state, mysteryLineSource, comprehensiveLine6Source, comprehensiveLine4Source, context, gdStudioApi, officialLineSource, officialFallback, contentSource, customFallback, comprehensiveFallback, stableLineSource, snapshotStore, downloads).invoke(playlist)
        }
    }
    val onImportPlaylist: (String) -> Unit = { url ->
        scope.launch {
            PlaylistImportJob(url, state, app.search.PlaylistImporter(), downloads, snapshotStore).run()
        }
    }
    // The player's 下载 button only opens the dialog: the quality chosen there queues the one download
    // (onDownloadFromLine, whose job hands the resolved URL to DownloadTask).
    val onDownloadCurrent: () -> Unit = {}
    val onLineTypeChange: (LineType) -> Unit = { type -> state.value = state.value.copy(lineType = type) }
    val onSiteRouteChange: (SiteRoute) -> Unit = { route -> state.value = state.value.copy(siteRoute = route) }
    val onQualityChange: (Quality) -> Unit = { quality -> state.value = state.value.copy(quality = quality) }
    // The home's refresh (its icon and the pull): a new batch of random picks (InitCoroutineAction's DownloadJob).
    val onRefresh: () -> Unit = {
        InitCoroutineAction(scope, context, state, pagingSource, queue, playMode, shuffledQueue, snapshotStore, gdStudioApi, officialLineSource, officialFallback, contentSource, customFallback, comprehensiveFallback, comprehensiveLine4Source, comprehensiveLine6Source, stableLineSource, mysteryLineSource).invoke()
    }
    // Progress is reset to null here and restored by the effect keyed on the downloads' items.
    val onClearDownloads: () -> Unit = {
        DownloadRecordCleaner(snapshotStore, state, downloads, downloadItems, 0).invoke()
    }
    val onClearHistory: () -> Unit = {
        DownloadRecordCleaner(snapshotStore, state, downloads, downloadItems, 1).invoke()
    }
    val onClearLikes: () -> Unit = {
        UpdateDownloadAction(ContextHolder(context), downloads, downloadItems, state, 3).invoke()
    }
    val onDeleteDownload: (Long) -> Unit = { position -> SeekPositionHandler(playerHost, state, snapshotStore, downloads).invoke(position) }
    // The index is the visible order's (the shuffled one once built). A song plays as a selected
    // one does, resolved on its line, since the screen's songs carry no play URL; the service's items
    // (a queue that a play has made) carry theirs, so the service plays the queue from that item.
    val onPlayFromQueue: (Int) -> Unit = { index ->
        when (val entry = visibleQueue.getOrNull(index) as Any?) {
            is Song -> onPlaySong(entry)
            is PlaybackQueueItem -> playerHost.setQueue(visibleQueue.filterIsInstance<PlaybackQueueItem>(), index, playMode.value)
        }
    }

    // The tabs and swipes select a destination; back goes where the root's navigateBack leads. A page
    // header that hands over no destination (the about badge, the player's collapse) goes back.
    val onNavigateBack: () -> Unit = { NavigateBackAction(state).invoke() }
    // A target of none of the three types, null included, falls through to the back action.
    val onSelectDestination: (Any?) -> Unit = { target ->
        when (target) {
            is Destination -> state.value = state.value.copy(destination = target)
            // The settings page's theme buttons (SelectAction 7) hand their theme to the same callback.
            is app.codec.AppTheme -> MusicActionHandler(state, downloads, snapshotStore, 5).invoke(target)
            // A row of the downloads page (drawList) hands its record here: the list is exported.
            is DownloadRecordDisplay -> onExport(target.record)
            else -> onNavigateBack()
        }
    }

    // HomeContent takes these arguments by position, so this order must match its parameter list
    // exactly; the callbacks above are new lambdas on each recomposition.
    HomeContent(
        uiState, playableMedia, lineHint, visibleQueue, currentPlayMode, currentSettings, currentDownloadItems,
        onSelectDestination, onNavigateBack, onQueryChange, onSearch, onPlaySong, onOpenPlayer, onOpenQueue, onPlayNext,
        onTogglePlay, onSeekBack, onSeekForward, onTogglePlayMode, onSettingsChange, onToggleLike, onLikePlaylist,
        onAddToPlaylist, onCreatePlaylist, onRenamePlaylist, onDeletePlaylist, onChangeCover, onOpenPlaylist,
        onImportPlaylist, onDownloadCurrent, onDownloadFromLine, onSourceChange, onLineTypeChange,
        onSiteRouteChange, onQualityChange, onRefresh, onClearDownloads, onClearHistory, onClearLikes,
        onDeleteDownload, onPlayFromQueue
    )

    val pendingUpdate = updateInfo.value
    if (pendingUpdate != null) {
        // Dismissing records this update in dismissedUpdate. Confirming clears the dialog before
        // UpdateDownloadAction starts; that action also receives message and updateInfo.
        AlertDialog(
            onDismissRequest = {
                dismissedUpdate.value = pendingUpdate
                updateInfo.value = null
            },
            confirmButton = {
                TextButton(onClick = {
                    updateInfo.value = null
                    UpdateDownloadAction(pendingUpdate, context, message, updateInfo).invoke()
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
        // One message at a time: a newer message replaces the one shown, and either way of closing
        // clears it.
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

/**
 * Three separate registries created when this file's class loads, each with the default
 * constructor.
 */
val primaryRegistry = ServiceRegistry()
val secondaryRegistry = ServiceRegistry()
val tertiaryRegistry = ServiceRegistry()

/**
 * Scores how well b matches a. Titles decide first: equal normalized titles give 100, one
 * containing the other 60, anything else 0 with no artist check. Artists then add 60 when equal or
 * contained and take 60 off otherwise; a blank artist on either side leaves the score as it is.
 * Worked example: same title with another artist gives 40, a contained title with the same artist
 * 120; the highest score is 160.
 */
fun matchScore(a: Song, b: Song): Int {
    val at = normalizeTitle(a.name)
    val bt = normalizeTitle(b.name)
    // A title that normalizes to nothing (only spaces, brackets, dots or hyphens) scores 0;
    // without this, the empty string would be contained in every title.
    if (at.isBlank() || bt.isBlank()) return 0
    var score = 0
    if (at == bt) score += 100
    else if (bt.contains(at) || at.contains(bt)) score += 60
    else return 0
    val aa = normalizeTitle(a.artist)
    val ba = normalizeTitle(b.artist)
    if (!aa.isBlank() && !ba.isBlank()) {
        if (aa == ba || ba.contains(aa) || aa.contains(ba)) score += 60 else score -= 60
    }
    return score
}

/**
 * Worked example: an OFFICIAL song with no route of its own under a DOMESTIC UI route gives
 * "OFFICIAL|DOMESTIC|<source label>|<id>|<urlId>|<quality value>"; changing only the quality gives
 * a different key, so each quality is cached on its own.
 */
fun buildCacheKey(uiState: State<MusicUiState>, song: Song, quality: Quality): String =
    listOf(
        song.lineType.name, song.siteRoute?.name ?: uiState.value.siteRoute.name,
        song.source.label, song.id, song.urlId, quality.value.toString()
    ).joinToString("|")

fun getImportSources(song: Song): List<LineType> {
    // Imported songs, recognised by a fixed raw marker or an "import:" id prefix, get three lines
    // in order: OFFICIAL, COMPREHENSIVE6, COMPREHENSIVE4; every other song gets only its own line.
    return if (song.raw == "\u5bfc\u5165\u6b4c\u5355" || song.id.startsWith("import:")) listOf(LineType.OFFICIAL, LineType.COMPREHENSIVE6, LineType.COMPREHENSIVE4) else listOf(song.lineType)
}

suspend fun resolveSource(
    quality: Quality,
    song: Song,
    contentSource: ContentSource,
    fallbackA: FallbackMusicSource,
    fallbackB: FallbackMusicSource,
    fallbackC: FallbackMusicSource,
    kuwo: KuwoSource,
    meting: MetingSource,
    multi: MultiSourceProvider,
    netease: NeteaseSource,
    gdStudio: GdStudioApi,
    tidal: TidalLyricsProvider,
    uiState: State<MusicUiState>
): SongDetail {
    // The copy tagged OFFICIAL is used only by the ordinal 4 branch.
    val imported = song.copy(lineType = LineType.OFFICIAL)
    val targetRoute = song.siteRoute ?: uiState.value.siteRoute
    // Branches follow the LineType declaration order.
    return when (song.lineType.ordinal) {
        // Ordinal 2 resolves on the site API with the song's route, or the UI's when the song has
        // none, and the result keeps the resolver's line tag.
        2 -> gdStudio.resolveTrack(song, targetRoute, quality)
        // Ordinal 4 resolves as an OFFICIAL song through the multi-source provider, and the result
        // is tagged OFFICIAL rather than with the song's own line; every other line goes through
        // selectFetcher with its parameters in that function's order.
        4 -> multi.resolveTrack(imported, song.source, quality).copy(lineType = LineType.OFFICIAL)
        else -> selectFetcher(fallbackA, contentSource, gdStudio, fallbackB, multi, fallbackC, netease, meting, tidal, kuwo, song.lineType).resolveTrack(song, song.source, quality).copy(lineType = song.lineType)
    }
}

/**
 * Liked playlists come first, then own playlists of kind "imported-playlist"; a playlist in both
 * appears twice.
 */
fun collectImportedTracks(state: MusicUiState) = run {
    val liked = state.likedPlaylists
    val importedPlaylists = state.userMusicPlaylists.filter { it.playlist.kind == "imported-playlist" }.map { it.playlist }
    liked + importedPlaylists
}

suspend fun syncWithFlag(
    pagingSource: PagingSource,
    includePrivate: Boolean
) = coroutineScope {
    // coroutineScope suspends until sync and any coroutines launched in this scope finish, and
    // rethrows their failures.
    pagingSource.sync(includePrivate)
}

// Branches follow the LineType declaration order.
fun getCoverSize(lineType: LineType): LineCachePolicy = when (lineType.ordinal) {
    // Ordinals 8 and 9 share one policy, 10 and 11 another, 5 has its own, and every other line
    // falls to the default; the two numbers go to LineCachePolicy as they are.
    8, 9 -> LineCachePolicy(220, 10)
    10 -> LineCachePolicy(160, 8)
    11 -> LineCachePolicy(160, 8)
    5 -> LineCachePolicy(140, 8)
    else -> LineCachePolicy(120, 6)
}

// Branches follow the LineType declaration order.
fun selectFetcher(
    fallbackA: FallbackMusicSource,
    contentSource: ContentSource,
    gdStudio: GdStudioApi,
    fallbackB: FallbackMusicSource,
    multi: MultiSourceProvider,
    fallbackC: FallbackMusicSource,
    netease: NeteaseSource,
    meting: MetingSource,
    tidal: TidalLyricsProvider,
    kuwo: KuwoSource,
    lineType: LineType
): SearchSource = when (lineType.ordinal) {
    // The mapping follows LineType's declaration order: ordinals 0 to 11 each take one parameter,
    // with 6, 7 and 8 sharing the NeteaseSource, and any ordinal past 11 throws. A line added to
    // LineType needs a branch here and in the other ordinal switches of this file.
    0 -> fallbackA
    1 -> contentSource
    2 -> gdStudio
    3 -> fallbackB
    4 -> multi
    5 -> fallbackC
    6, 7, 8 -> netease
    9 -> meting
    10 -> tidal
    11 -> kuwo
    else -> throw NoWhenBranchMatchedException()
}

fun loadCover(cacheDir: File, url: String): Bitmap? {
    val cached = BitmapCache.instance.getBitmap(url)
    if (cached != null) return cached
    return if (url.startsWith("file://")) {
        val path = Uri.parse(url).path
        val bitmap = BitmapFactory.decodeFile(path)?.let { scaleBitmapDown(it) }
        if (bitmap != null) BitmapCache.instance.putBitmap(url, bitmap)
        bitmap
    } else {
        // Downloaded covers are kept on disk, named after the URL's hash.
        val coverDir = File(cacheDir, "cover-cache")
        // The file name is the URL's hashCode as unsigned hex, so a hash of -1 gives
        // "ffffffff.cover"; two URLs with the same hash share one file.
        val coverFile = File(coverDir, Integer.toUnsignedString(url.hashCode(), 16) + ".cover")
        val bitmap = if (coverFile.exists()) {
            // A file that exists but doesn't decode gives null here, so the network path below
            // runs and writes the file again.
            BitmapFactory.decodeFile(coverFile.absolutePath)?.let { scaleBitmapDown(it) }?.also {
                BitmapCache.instance.putBitmap(url, it)
            }
        } else null
        bitmap ?: run {
            val downloaded = try {
                val connection = URL(url).openConnection()
                // Short timeouts, 2.5 s to connect and 3.5 s per read, limit how long a slow host
                // holds the loader.
                connection.connectTimeout = 2500
                connection.readTimeout = 3500
                connection.useCaches = true
                connection.inputStream.use {
                    // The buffer starts at the larger of 8 KB and the bytes available now, and
                    // grows as copyTo writes into it.
                    val baos = ByteArrayOutputStream(Math.max(8192, it.available()))
                    it.copyTo(baos)
                    val data = baos.toByteArray()
                    // The raw bytes are saved before decoding, so data that doesn't decode is
                    // written to the cover file too.
                    coverFile.parentFile?.mkdirs()
                    FileOutputStream(coverFile).use { stream -> stream.write(data) }
                    BitmapFactory.decodeByteArray(data, 0, data.size)?.let { decoded -> scaleBitmapDown(decoded) }
                }
            } catch (_: Throwable) {
                null
            }
            if (downloaded != null) {
                BitmapCache.instance.putBitmap(url, downloaded)
            }
            downloaded
        }
    }
}

// Names under which the pieces call functions that stand above under other names: each hands on.
typealias LyricTime = LyricLine

@Composable
fun rememberFirstIndex(key: String): LazyListState = rememberListState(key)

@Composable
fun rememberTabListState(key: String): LazyListState = rememberListState(key)

@Composable
fun rememberSectionListState(key: String): LazyListState = rememberListState(key)

fun parseLyricLines(raw: String?): ArrayList<LyricLine> = parseLyrics(raw)

/**
 * Pairs each line with its index so findIndexAtTime can return a position in lines.
 */
internal fun currentLyricIndex(lines: List<LyricLine>, positionMs: Long): Int = findIndexAtTime(lines.withIndex().toList(), positionMs)

@Composable
fun drawLyricPanel(detail: SongDetail, palette: PlayerPalette, positionMs: Long, onSeek: (Long) -> Unit, onCollapse: () -> Unit) =
    LyricsPanel(detail, palette, positionMs, onSeek, onCollapse)

@Composable
fun PlayerCover(song: SongDetail, colors: ColorScheme, playing: Boolean) = drawDisc(song, colors, playing)

@Composable
fun showSectionHeader(title: String, subtitle: String, colors: AppColors) = showTitleWithSubtitle(title, subtitle, colors)

fun songCacheKey(uiState: State<MusicUiState>, song: Song, quality: Quality): String = buildCacheKey(uiState, song, quality)

@Composable
fun ValueSlider(label: String, value: Float, range: ClosedFloatingPointRange<Float>, suffix: String, colors: ColorScheme, onValueChange: (Float) -> Unit) =
    drawValueLabel(label, value, range, suffix, colors, onValueChange)

@Composable
fun drawCoverBadge(iconRes: Int, background: Color, tint: Color, onClick: () -> Unit) = CircleIconButton(iconRes, background, tint, onClick)

/**
 * A null url gives null without touching the cache; otherwise the cover is loaded with the
 * context's cache directory.
 */
fun loadCoverBitmap(url: String?, context: Context): Bitmap? = url?.let { loadCover(context.cacheDir, it) }

fun cachedCoverBitmap(cacheDir: File, url: String): Bitmap? = loadCover(cacheDir, url)

@Composable
fun showSongRow(song: Song, colors: AppColors, liked: Boolean, onPlay: () -> Unit, onFavorite: () -> Unit, onMenu: () -> Unit) =
    SongRowContainer(song, colors, liked, onPlay, onFavorite, onMenu)

@Composable
fun showTitleWithSubtitle(title: String, subtitle: String, colors: AppColors, modifier: Modifier) =
    Box(modifier) { showTrackRow(title, subtitle, colors) }

@Composable
fun showSpacer(colors: AppColors, size: Int) = showLoadingPlaceholder(colors, size)

@Composable
fun showRemoteCover(url: String, colors: AppColors, size: Int) = loadCover(url, colors, size)

/**
 * Reads the shared cache while holding this instance's lock; a missing key gives null.
 */
fun BitmapCache.getBitmap(key: String): Bitmap? = synchronized(this) { BitmapCache.cache[key] as Bitmap? }

@Composable
fun drawCoverBadge(iconRes: Int, background: Long, tint: Long, onClick: () -> Unit) = CircleIconButton(iconRes, background.color, tint.color, onClick)

@Composable
fun CircleIconButton(iconRes: Int, background: Long, tint: Long, onClick: () -> Unit) = CircleIconButton(iconRes, background.color, tint.color, onClick)

@Composable
fun showSongRow(song: SongDetail, state: MusicUiState, colors: AppColors, onPlay: (SongDetail) -> Unit, onFavorite: (SongDetail) -> Unit, onMenu: (SongDetail) -> Unit) =
    SongRowContainer(song.song, colors, state.favoriteIds.contains(song.song.id), { onPlay(song) }, { onFavorite(song) }, { onMenu(song) })

@Composable
fun CircleIconButton(iconRes: Int, background: Color, tint: Long, onClick: () -> Unit) = CircleIconButton(iconRes, background, tint.color, onClick)

fun coverUrlOf(detail: SongDetail): String? = coverUrl(detail)

// The pieces hand the line sources to selectFetcher and resolveSource in other orders and under
// other types: these forms pick each line's source by its type, in selectFetcher's line order.
fun selectFetcher(vararg sources: SearchSource, lineType: LineType): SearchSource {
    // Picks a source by type rather than position. FallbackMusicSource arguments count by their
    // order among the arguments: the first serves ordinal 0, the second 3 and the third 5. The
    // other lines take the first argument of the required type, so a source of two types can serve
    // both.
    val fallbacks = sources.filterIsInstance<FallbackMusicSource>()
    val source: SearchSource? = when (lineType.ordinal) {
        0 -> fallbacks.getOrNull(0)
        1 -> sources.firstOrNull { it is ContentSource }
        2 -> sources.firstOrNull { it is GdStudioApi }
        3 -> fallbacks.getOrNull(1)
        4 -> sources.firstOrNull { it is MultiSourceProvider }
        5 -> fallbacks.getOrNull(2)
        6, 7, 8 -> sources.firstOrNull { it is NeteaseSource }
        9 -> sources.firstOrNull { it is MetingSource }
        10 -> sources.firstOrNull { it is TidalLyricsProvider }
        11 -> sources.firstOrNull { it is KuwoSource }
        else -> throw NoWhenBranchMatchedException()
    }
    // When nothing fits, the first fallback and then the first argument are used; with only one
    // FallbackMusicSource among the arguments, ordinals 0, 3 and 5 all get it. An empty argument
    // list throws here.
    return source ?: fallbacks.firstOrNull() ?: sources.first()
}

fun selectFetcher(
    s1: SearchSource, s2: SearchSource, s3: SearchSource, s4: SearchSource, s5: SearchSource,
    s6: SearchSource, s7: SearchSource, s8: SearchSource, s9: SearchSource, s10: SearchSource, lineType: LineType
): SearchSource = selectFetcher(*arrayOf(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10), lineType = lineType)

fun sourceFor(
    s1: SearchSource, s2: SearchSource, s3: SearchSource, s4: SearchSource, s5: SearchSource,
    s6: SearchSource, s7: SearchSource, s8: SearchSource, s9: SearchSource, s10: SearchSource, lineType: LineType
): SearchSource = selectFetcher(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, lineType = lineType)

suspend fun resolveSource(
    quality: Quality, song: Song,
    s1: SearchSource, s2: SearchSource, s3: SearchSource, s4: SearchSource, s5: SearchSource,
    s6: SearchSource, s7: SearchSource, s8: SearchSource, s9: SearchSource, s10: SearchSource,
    uiState: State<MusicUiState>
): SongDetail {
    val sources = arrayOf(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10)
    val targetRoute = song.siteRoute ?: uiState.value.siteRoute
    return when (song.lineType.ordinal) {
        // Ordinal 2 needs a GdStudioApi among the arguments; without one, first() throws
        // NoSuchElementException.
        2 -> sources.filterIsInstance<GdStudioApi>().first().resolveTrack(song, targetRoute, quality)
        // Ordinal 4 resolves through the MultiSourceProvider that selectFetcher picks, as an
        // OFFICIAL song, and is tagged OFFICIAL; other lines keep their own tag.
        4 -> selectFetcher(*sources, lineType = song.lineType).resolveTrack(song.copy(lineType = LineType.OFFICIAL), song.source, quality).copy(lineType = LineType.OFFICIAL)
        else -> selectFetcher(*sources, lineType = song.lineType).resolveTrack(song, song.source, quality).copy(lineType = song.lineType)
    }
}

// The 11-argument form of the hero fetch: the line source of a music source, or none.
fun resolveSource(
    s1: SearchSource, s2: SearchSource, s3: SearchSource, s4: SearchSource, s5: SearchSource,
    s6: SearchSource, s7: SearchSource, s8: SearchSource, s9: SearchSource, s10: SearchSource,
    source: MusicSource
): SearchSource? = LineType.entries.firstOrNull { it.name == source.name }?.let { selectFetcher(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, lineType = it) }


// findBestMatch's lookups as resolveSource makes them: a site song on its route, a song of the official kind
// through the official lines on its source.
suspend fun GdStudioApi.resolve(song: Song, quality: Quality, route: SiteRoute): SongDetail = resolveTrack(song, route, quality)

suspend fun MultiSourceProvider.resolve(song: Song, source: MusicSource, quality: Quality): SongDetail =
    resolveTrack(song, source, quality)

// The player's lyrics: the Java LyricsContentLambda (kind 0), its row following the current line.
@Composable
fun LyricLines(detail: SongDetail, colors: AppColors, positionMs: Long, onSeek: (Long) -> Unit) {
    val lines = parseLyricLines(detail.lyrics)
    val activeIndex = currentLyricIndex(lines, positionMs)
    val listState = rememberLazyListState()
    // Also runs when the lyrics first compose, so the list opens on the active line and then
    // follows each change; -1 leaves it where it is.
    LaunchedEffect(activeIndex) { if (activeIndex >= 0) listState.animateScrollToItem(activeIndex) }
    LyricsContentLambda(colors, lines, listState, activeIndex, callback(onSeek)).invoke(currentComposer, 0)
}

// The queue sheet, in a window of its own: the Java MusicLambda (case 1).
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SongList(songs: List<*>, colors: AppColors, onDismiss: () -> Unit) =
    androidx.compose.material3.ModalBottomSheet(onDismiss, containerColor = colors.card.color) {
        MusicLambda(songs, colors, action(onDismiss), 1).invoke(h0.r_2.wrap(currentComposer), 0)
    }

// One song row's content: the Java TrackInfoBar.
@Composable
fun SongRowContent(song: SongItem, colors: AppPalette, liked: Boolean, onFavorite: () -> Unit, onMenu: () -> Unit) =
    TrackInfoBar(song, colors, liked, action(onFavorite), action(onMenu)).invoke(currentComposer, 0)

// The settings page's list (showSettingsScreen's order of arguments, as EffectSettingsSection hands
// them on): its head (MainMenuItem kind 2, whose info icon opens ABOUT), the card 线路与播放
// (RouteSectionContent: the line, music source and quality pickers), the theme card (MainScreenContent
// kind 0, whose theme goes to the navigation slot) and the card 播放设置 (PlaybackSettingsLambda kind 0:
// the effects, every change to the effect settings' handler).
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.foundation.lazy.LazyListScope.settingsItems(
    colors: AppColors,
    onNavigate: (Destination) -> Unit,
    onSourceChange: (MusicSource) -> Unit,
    state: PlayerState,
    onLineTypeChange: (LineType) -> Unit,
    onSiteRouteChange: (SiteRoute) -> Unit,
    onQualityChange: (Quality) -> Unit,
    onSettingsChange: (PlaybackEffectSettings) -> Unit,
    settings: PlaybackEffectSettings
) {
    item { MainMenuItem(colors, callback(onNavigate), 2).invoke(this, currentComposer, 0) }
    item {
        // Only the chosen line's lineType is forwarded; onSiteRouteChange is accepted, but no item
        // here calls it.
        RouteSectionContent(colors, state, callback<app.codec.LineChoice> { onLineTypeChange(it.lineType) }, callback(onSourceChange), callback(onQualityChange))
            .invoke(this, currentComposer, 0)
    }
    item { Column { MainScreenContent(colors, callback(onNavigate), state).invoke(this, h0.r_2.wrap(currentComposer), 0) } }
    item { PlaybackSettingsLambda(colors, callback(onSettingsChange), settings).invoke(this, currentComposer, 0) }
}

// The settings page (SETTINGS) with the root's slots as TabContentSwitch hands them on.
@Composable
fun EffectSettingsSection(
    state: PlayerState, colors: AppColors, title: String, settings: PlaybackEffectSettings,
    onNavigate: (Destination) -> Unit, onSourceChange: (MusicSource) -> Unit, onLineTypeChange: (LineType) -> Unit,
    onSiteRouteChange: (SiteRoute) -> Unit, onQualityChange: (Quality) -> Unit, onSettingsChange: (PlaybackEffectSettings) -> Unit
) = showSettingsScreen(state, colors, title, settings, onNavigate, onSourceChange, onLineTypeChange, onSiteRouteChange, onQualityChange, onSettingsChange)

/**
 * The cast is unchecked under erasure, so a value of the wrong type passes through it and fails
 * only where f uses it as T.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> callback(f: (T) -> Unit) = x4.l_2 { f(it as T); Unit }

private fun action(f: () -> Unit) = x4.a_2 { f(); Unit }

private fun click(f: () -> Unit) = object : app.callback.ClickAction {
    // Runs f and returns Unit as its Any result.
    override fun invoke(): Any { f(); return Unit }
}

// The home list: the Java PlayerScreenContent adds its items (header, playlists hero, songs,
// message and loading rows) in its order of arguments.
fun androidx.compose.foundation.lazy.LazyListScope.homeSections(
    state: MusicUiState, colors: AppColors, onEditPlaylistCard: (MusicPlaylist) -> Unit, onOpenPlayer: () -> Unit,
    onPlaylistClick: (MusicPlaylist) -> Unit, onDeletePlaylist: (MusicPlaylist) -> Unit, onAddPlaylist: (MusicPlaylist) -> Unit,
    onMenuClick: (MusicPlaylist) -> Unit, onSongClick: (Song) -> Unit, onDismissMenu: () -> Unit, onRefresh: () -> Unit
) {
    // Each callback is wrapped with callback or action according to whether it takes an argument,
    // in PlayerScreenContent's order.
    PlayerScreenContent(
        state, colors, callback(onEditPlaylistCard), action(onOpenPlayer), callback(onPlaylistClick), callback(onDeletePlaylist),
        callback(onAddPlaylist), callback(onMenuClick), callback(onSongClick), action(onDismissMenu), action(onRefresh)
    ).invoke(this)
}

// The mini player's bar: the Java PlayerBarLambda (kind 1) with its cover, title and the two buttons.
@Composable
fun actionButtonContent(colors: AppColors, p: MusicUiState, onPlayPause: () -> Unit, onQueue: () -> Unit) {
    PlayerBarLambda(colors, p, click(onPlayPause), click(onQueue), 1).invoke(h0.r_2.wrap(currentComposer), 0)
}

// The MINE list: the Java ContentLambda (branch 0) adds the header, the stats panel, the four
// sections (recent, liked songs, liked and own playlists) and the create section, in its order.
fun androidx.compose.foundation.lazy.LazyListScope.mineSectionItems(colors: AppColors, p: MusicUiState, onPlay: (Song) -> Unit) {
    ContentLambda(colors, p, callback(onPlay), 0).invoke(this)
}

// The hero's song lookup: the line's resolution, as resolveSource does it.
suspend fun fetchSongDetail(
    quality: Quality, song: Song,
    s1: SearchSource, s2: SearchSource, s3: SearchSource, s4: SearchSource, s5: SearchSource,
    s6: SearchSource, s7: SearchSource, s8: SearchSource, s9: SearchSource, s10: SearchSource,
    uiState: State<MusicUiState>
): SongDetail = resolveSource(quality, song, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, uiState)

// A line source's detail of a song, resolved on the song's own music source.
suspend fun SongDetailSource.getSongDetail(song: Song, quality: Quality): SongDetail = resolveTrack(song, song.source, quality)

// The user's own playlists ("local-user"), as the playlist picker and the playlist page list them.
fun localUserSongIds(state: MusicUiState): ArrayList<Any> = ArrayList(state.localUserSongs())

// One card of the hero carousel: the Java SongSelectionLambda (the hero card for no playlist,
// else the playlist's card), its callbacks in its order.
@Composable
fun androidx.compose.animation.AnimatedContentScope.HeroCard(
    playlist: MusicPlaylist?, state: MusicUiState, colors: AppColors, onRefresh: () -> Unit,
    onPlaylistClick: (MusicPlaylist) -> Unit, onEditPlaylistCard: (MusicPlaylist) -> Unit, onDeletePlaylist: (MusicPlaylist) -> Unit,
    onMenuClick: (MusicPlaylist) -> Unit, onAddPlaylist: (MusicPlaylist) -> Unit
) {
    SongSelectionLambda(
        state, colors, action(onRefresh), callback(onPlaylistClick), callback(onEditPlaylistCard),
        callback(onDeletePlaylist), callback(onMenuClick), callback(onAddPlaylist)
    ).i(this, playlist, h0.r_2.wrap(currentComposer), 0)
}

// The now-playing card of the home page: the Java PlayerPanelContent (its song panel).
@Composable
fun NowPlayingCard(
    detail: SongDetail?, colors: AppColors, song: Song?, state: MusicUiState, onOpenPlayer: () -> Unit,
    onSongClick: (Song) -> Unit, onMoreClick: (Song) -> Unit, onPlay: (Song) -> Unit
) {
    PlayerPanelContent(detail, colors, song, state, click(onOpenPlayer), callback(onSongClick), callback(onMoreClick), callback(onPlay))
        .invoke(h0.r_2.wrap(currentComposer), 0)
}

// The hall's row: one card per home playlist (cover, name, track count); a tap opens it by its id.
fun androidx.compose.foundation.lazy.LazyListScope.hallItems(
    state: MusicUiState, colors: AppColors, onOpen: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onSearch: (String) -> Unit, @Suppress("UNUSED_PARAMETER") onEdit: (String) -> Unit
) {
    // One card per entry of state.playlists, 131.2 dp wide and keyed by position; the cover is
    // drawn at 120 dp by the composable loadCover, and the count's suffix is a fixed string.
    items(state.playlists) { playlist ->
        Column(
            modifier = Modifier.width(131.2.dp).padding(vertical = 13.12.dp).clickable { onOpen(playlist.id) },
            verticalArrangement = Arrangement.spacedBy(4.92.dp)
        ) {
            loadCover(playlist.coverUrl, colors, 120)
            Text(playlist.name, color = colors.text, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text("${playlist.trackCount} \u9996", color = colors.muted, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Runs after playback starts: the playing detail's lyrics fill the lyrics list at once; a detail
 * without lyrics or cover is then resolved again on its line, and what it lacked is taken from that
 * result, into the lyrics list and, while the song is still the selected one, into the UI state.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun loadLyricsAndEnrich(
    detail: SongDetail, request: PlayableMedia, playableUrl: String,
    queueStateFlow: MutableState<PlayMode>, stateFlow: MutableState<MusicUiState>,
    gdStudioApi: GdStudioApi, sourceResolver: MultiSourceProvider, dispatcher: FallbackMusicSource,
    cacheStore: ContentSource, downloader: FallbackMusicSource, network: FallbackMusicSource,
    historyRepo: NeteaseSource, favoritesRepo: MetingSource, preferences: TidalLyricsProvider,
    lyricsRepo: KuwoSource, resolver: app.playback2.PlaybackResolver, tracksFlow: MutableState<List<PlaybackQueueItem>>,
    settingsFlow: MutableState<MusicUiState>, lyricsFlow: MutableState<List<LyricLine>>,
    sessionFlow: MutableState<List<DownloadRecord>>, playbackStore: SnapshotStore, positionTracker: PagingSource,
    playerHost: PlayerHost, errorFlow: MutableState<String?>, context: Context, scope: CoroutineScope
) {
    // The lyric lines are set from what the detail already has before any lookup, so they show
    // even if the lookup fails.
    lyricsFlow.value = parseLyrics(detail.lyric)
    // Nothing more is fetched when both lyrics and cover are present.
    if (!detail.lyric.isNullOrBlank() && !detail.coverUrl.isNullOrBlank()) return
    // A failed lookup is swallowed and ends the work here, keeping the lines already set.
    val resolved = runCatching {
        resolveSource(
            detail.quality, detail.song, cacheStore, dispatcher, downloader, network, lyricsRepo,
            favoritesRepo, sourceResolver, historyRepo, gdStudioApi, preferences, stateFlow
        )
    }.getOrNull() ?: return
    // Only missing or blank fields are taken from the new result; a lyric or cover already present
    // is kept.
    val enriched = detail.copy(
        lyric = detail.lyric?.takeIf { it.isNotBlank() } ?: resolved.lyric,
        coverUrl = detail.coverUrl?.takeIf { it.isNotBlank() } ?: resolved.coverUrl
    )
    lyricsFlow.value = parseLyrics(enriched.lyric)
    // The state changes only while the same song is still selected, so a result arriving after the
    // user moved on doesn't overwrite the new song's detail.
    if (stateFlow.value.selectedDetail?.song?.id == detail.song.id) {
        stateFlow.value = stateFlow.value.copy(selectedDetail = enriched)
    }
}


// Names under which the Java bodies call functions that stand above under other names: each hands on.
fun buildState(downloadRecords: MutableState<List<DownloadRecord>>, state: MusicUiState): PlayerManager = buildSnapshot(downloadRecords, state)

// The Java and coroutine callers hand on their queues untyped (songs, or the service's queue items).
@Suppress("UNCHECKED_CAST")
fun updateTrackOrder(mode: MutableState<*>, shuffled: MutableState<*>, songs: List<*>) =
    reorderQueue(mode as MutableState<PlayMode>, shuffled as MutableState<List<Song>>, songs as List<Song>)

fun launchDownloads(
    scope: CoroutineScope, context: Context, downloadState: MutableState<MusicUiState>, api: GdStudioApi,
    searchProvider: MultiSourceProvider, songLinkProvider: FallbackMusicSource, searchProviderDirect: ContentSource,
    songLinkProvider2: FallbackMusicSource, duibaProvider2: FallbackMusicSource, neteaseProvider: NeteaseSource,
    metingProvider: MetingSource, tidalProvider: TidalLyricsProvider, kuwoProvider: KuwoSource, snapshotStore: SnapshotStore,
    downloadMessage: MutableState<List<DownloadRecord>>, items: List<Song>
) = startDownloads(
    scope, context, downloadState, api, searchProvider, songLinkProvider, searchProviderDirect, songLinkProvider2, duibaProvider2,
    neteaseProvider, metingProvider, tidalProvider, kuwoProvider, snapshotStore, downloadMessage, items
)

fun saveBitmapsFromList(file: File, list: List<Song>) = prefetchCovers(file, list)

/**
 * A list played on from [song]: the recent list when the service reaches one of the recent songs
 * (PlaybackProgressReceiver), the recommended songs when an opened playlist's song is among them
 * (PlaylistLoader, as launchPendingDownload). The songs after [song] are resolved on their lines in
 * order (those that don't resolve to media that can play are left out), then QueueUpdateLambda makes [list] the pending list,
 * prefetches its songs and appends the resolved items behind the current one in the service's queue,
 * which goes on without restarting the song.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun resumeRecentQueue(
    scope: CoroutineScope, pending: MutableState<List<Song>>, pagingSource: PagingSource,
    queue: MutableState<List<PlaybackQueueItem>>, uiState: MutableState<MusicUiState>, gdStudio: GdStudioApi,
    multi: MultiSourceProvider, fallbackA: FallbackMusicSource, content: ContentSource, fallbackB: FallbackMusicSource,
    fallbackC: FallbackMusicSource, netease: NeteaseSource, meting: MetingSource, tidal: TidalLyricsProvider,
    kuwo: KuwoSource, resolver: app.playback2.LyricsLoader, playerHost: PlayerHost, context: Context,
    snapshotStore: SnapshotStore, downloads: MutableState<List<DownloadRecord>>, mode: MutableState<PlayMode>,
    shuffled: MutableState<List<Song>>, song: Song, list: List<Song>
) {
    // Takes the songs after song in list, at most 40. Worked example: list [a, b, c, d] with song
    // b gives [c, d]; a song not in list gives an empty list.
    val following = list.dropWhile { it.id != song.id }.drop(1).take(40)
    // Everything below runs on IO; the function returns to its caller at once.
    scope.launch(Dispatchers.IO) {
        // The playable ones of them (PlaybackOperations.process, which skips the first song: [song] stands there).
        val items = app.playback2.JsonUtils.resolveQueue(
            null, null, listOf(song) + following, uiState.value.quality,
            SongUrlLoader(uiState, gdStudio, multi, fallbackA, content, fallbackB, fallbackC, netease, meting, tidal, kuwo),
            PlayerHostCallback(PlayableMediaResolver(StreamUrlChecker()))
        ).drop(1).map { (detail, media) -> PlaybackQueueItem(media.url, detail.song.name, detail.song.artist, detail.coverUrl ?: detail.song.coverUrl) }
        // The current queue item is found by title and artist, not by id: the first item matching
        // both is taken, or null when none does.
        val current = queue.value.firstOrNull { it.title == song.name && it.artist == song.artist }
        val update = QueueUpdateLambda(
            list, items, current, playerHost, pending, scope, context, uiState, gdStudio, multi, fallbackA, content,
            fallbackB, fallbackC, netease, meting, tidal, kuwo, snapshotStore, downloads, queue, mode, shuffled, null
        )
        (update as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}

fun launchPendingDownload(
    scope: CoroutineScope, pending: MutableState<List<Song>>, pagingSource: PagingSource,
    queue: MutableState<List<PlaybackQueueItem>>, uiState: MutableState<MusicUiState>, gdStudio: GdStudioApi,
    multi: MultiSourceProvider, fallbackA: FallbackMusicSource, content: ContentSource, fallbackB: FallbackMusicSource,
    fallbackC: FallbackMusicSource, netease: NeteaseSource, meting: MetingSource, tidal: TidalLyricsProvider,
    kuwo: KuwoSource, resolver: app.playback2.LyricsLoader, playerHost: PlayerHost, context: Context,
    snapshotStore: SnapshotStore, downloads: MutableState<List<DownloadRecord>>, mode: MutableState<PlayMode>,
    shuffled: MutableState<List<Song>>, song: Song, list: List<Song>
) = resumeRecentQueue(
    scope, pending, pagingSource, queue, uiState, gdStudio, multi, fallbackA, content, fallbackB, fallbackC, netease,
    meting, tidal, kuwo, resolver, playerHost, context, snapshotStore, downloads, mode, shuffled, song, list
)

fun resolveSourceType(state: MusicUiState, song: Song?): ListSource = sourceTypeForQueue(state, song)

fun refreshDownloadStatus(
    tracker: ContextHolder, records: MutableState<List<DownloadRecord>>, statuses: MutableState<List<DownloadRecordDisplay>>,
    uiState: MutableState<MusicUiState>, showMessage: Boolean
) = refreshDownloadStatuses(tracker, records, statuses, uiState, showMessage)

fun publishState(snapshotStore: SnapshotStore, downloadRecords: MutableState<List<DownloadRecord>>, state: MusicUiState) =
    toSnapshot(snapshotStore, downloadRecords, state)

@Suppress("UNCHECKED_CAST")
fun likedPlaylists(state: MusicUiState): List<MusicPlaylist> = state.likedPlaylists as List<MusicPlaylist>

fun ownPlaylists(state: MusicUiState): List<MusicPlaylist> = state.localUserSongs()

// The search card: the Java PanelLambda (branch 0) on the card colour.
@Composable
fun drawSearchCard(state: MusicUiState, colors: AppColors, onQueryChange: (String) -> Unit, onSearch: () -> Unit) =
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(22.96.dp), color = colors.card) {
        PanelLambda(state, colors, action(onSearch), callback(onQueryChange)).invoke(currentComposer, 0)
    }

@Composable
fun toggleRow(title: String, subtitle: String, checked: Boolean, modifier: Modifier) = showToggle(title, subtitle, checked, modifier)

// A label over its value: the Java TrackRowContent (kind 1).
@Composable
fun showTrackRow(title: String, subtitle: String, colors: AppColors) = TrackRowContent(title, colors, subtitle).invoke(h0.r_2.wrap(currentComposer), 0)

@Composable
fun PageHeader(title: String, subtitle: String, colors: AppColors) = showTitleWithSubtitle(title, subtitle, colors)

// The text slots that the Java dialogs and lists read as fields, by their content: the playlist
// menu's 删除 and its 确认删除, the import dialog's 导入, the dialogs' 取消 buttons, the field labels and
// the list ends.
@JvmField val PrimarySlot = keySlot20
/**
 * These names share values with the slots above: ConfirmSlot is keySlot28, and
 * hideDialogButtonText and clearEditButtonText both point to defaultProvider, so those two fields
 * hold the same lambda.
 */
@JvmField val ConfirmSlot = keySlot28
@JvmField val ActionSlot = SectionTitleLambda
@JvmField val hideDialogButtonText = defaultProvider
@JvmField val clearTargetButtonText = keySlot29
@JvmField val clearPendingButtonText = SettingsSlot
@JvmField val closeDialogButtonText = keySlot23
@JvmField val clearEditButtonText = defaultProvider
@JvmField val singleLineFieldLabel = keySlot27
@JvmField val multiLineFieldLabel = HeaderLambda
@JvmField val bottomSlot = keySlot35
@JvmField val trailingItem = HallLambda
@JvmField val ItemLambda = ThemeLambda

// One entry of the MINE page: the Java TrackLabelContent (mode 1: its label, count and 〉) on a card
// that runs the action when tapped. The Java calls it, and its restart drawSectionTitle, with the
// composer in the middle of the arguments, so these two take it as a plain argument and compose the
// entry through a composable lambda.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showCountEntry(count: Int, changed: Int, colors: AppColors, composer: androidx.compose.runtime.Composer, label: String, onClick: Function0<*>) {
    // Only count, colors, label and onClick reach the entry; changed is ignored, and the given
    // composer runs the lambda with 1 in the changed position.
    val content: @Composable () -> Unit = {
        Surface(onClick = { onClick.invoke() }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.04.dp), color = colors.card.color) {
            TrackLabelContent(colors, label, count).invoke(currentComposer, 0)
        }
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
}

fun drawSectionTitle(count: Int, changed: Int, colors: AppColors, composer: androidx.compose.runtime.Composer, label: String, onClick: Function0<*>) =
    showCountEntry(count, changed, colors, composer, label, onClick)

// The hero carousel as the Java ContentWrapper calls it (composer fourth): the root's play/pause, then
// its navigation, a song's play and like, a playlist's like and opening, handed on in that order
// (SongSelectionLambda's): the card before the playlists is the now-playing section, the others like
// and open their playlist.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun HeroCarousel(
    changed: Int, state: MusicUiState, colors: AppColors, composer: androidx.compose.runtime.Composer,
    onTogglePlay: () -> Any?, onNavigate: (Any?) -> Any?, onPlaySong: (Any?) -> Any?, onLikeSong: (Any?) -> Any?,
    onLikePlaylist: (Any?) -> Any?, onOpenPlaylist: (Any?) -> Any?
) {
    // By position the untyped callbacks become HeroCarousel's handlers: onNavigate goes to
    // onPlaylistClick, onPlaySong to onEditPlaylistCard, onLikeSong to onDeletePlaylist,
    // onOpenPlaylist to onAddPlaylist, onLikePlaylist to onMenuClick and onTogglePlay to
    // onRefresh. The casts are unchecked, so a mismatch shows only when a callback runs.
    val content: @Composable () -> Unit = {
        HeroCarousel(
            state, colors, onNavigate as (MusicPlaylist) -> Unit, onPlaySong as (MusicPlaylist) -> Unit,
            onLikeSong as (MusicPlaylist) -> Unit, onOpenPlaylist as (MusicPlaylist) -> Unit,
            onLikePlaylist as (MusicPlaylist) -> Unit, { onTogglePlay() }
        )
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
}

// The search page as the Java TabContentSwitch calls it (composer fourth): the search, then the
// navigation, the keyword's change (its clear badge hands on an empty one), a result's play, a song's
// play and like. A result row's like badge likes the song, and its more button plays it, as the list
// pages' rows (PlaylistSongList) do.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun HomeContent(
    changed: Int, state: MusicUiState, colors: AppColors, composer: androidx.compose.runtime.Composer,
    onSearch: () -> Any?, onNavigate: (Any?) -> Any?, onQueryChange: (Any?) -> Any?, onPlayResult: (Any?) -> Any?,
    onPlaySong: (Any?) -> Any?, onLikeSong: (Any?) -> Any?
) {
    // The clear badge and the keyword field both go to onQueryChange, the badge with an empty
    // string. By position onPlayResult becomes the row's play, onLikeSong its like and onPlaySong
    // the row's menu action (onAddToQueue).
    val content: @Composable () -> Unit = {
        HomeContent(
            state, colors, { onQueryChange(it) }, { onQueryChange(it) }, { onSearch() }, { onPlayResult(it) },
            { onLikeSong(it) }, { onPlaySong(it) }
        )
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
}

// A settings picker: its open state and the menu box, whose anchor and menu are the Java SheetContent
// (2: 音源, 4: 音质, else: 线路 of the state's line) with the subject that that kind reads.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingPicker(subject: Any, modifier: Modifier, kind: Int, onChange: (Nothing) -> Unit) {
    // The open flag is local, and SheetContent receives the flag state itself along with subject,
    // onChange and kind. The callers below pass kind 2 for the music source, 4 for quality and 5
    // for the line; onChange takes Nothing, so a handler of any argument type fits.
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }, modifier = modifier) {
        SheetContent(subject, expanded, onChange, kind).invoke(this, h0.r_2.wrap(currentComposer), 0)
    }
}

// The anchor of a settings picker: the setting's name over its value, checked while the menu is open.
@Composable
fun showLabeledButton(label: String, value: String, expanded: Boolean, modifier: Modifier) = showToggle(label, value, expanded, modifier)

// The music source (音源), quality (音质) and line (线路) pickers of the settings page.
@Composable
fun showToggle(source: MusicSource, modifier: Modifier, onChange: (MusicSource) -> Unit) = SettingPicker(source, modifier, 2, onChange)

@Composable
fun ToggleSwitchRow(quality: Quality, modifier: Modifier, onChange: (Quality) -> Unit) = SettingPicker(quality, modifier, 4, onChange)

@Composable
fun drawExpandableSection(state: MusicUiState, modifier: Modifier, onChange: (app.codec.LineChoice) -> Unit) = SettingPicker(state, modifier, 5, onChange)

// The restarts' names of the line picker (MusicLambda 4 and 5, which nothing constructs); a line
// alone is no state that the picker reads.
@Suppress("UNUSED_PARAMETER")
@Composable
fun ToggleSwitchRow(lineType: LineType, modifier: Modifier, onChange: (app.codec.LineChoice) -> Unit) {
}

/**
 * Another name for the line picker: it forwards to drawExpandableSection, which uses kind 5.
 */
@Composable
fun StatsRow(state: MusicUiState, modifier: Modifier, onChange: (app.codec.LineChoice) -> Unit) = drawExpandableSection(state, modifier, onChange)

// The playlist page (PLAYLIST_DETAIL): the Java PlaylistFlowHandler adds its items (the header with
// its way back, the playlist's card, then the loading row, the empty row or the songs).
@Composable
fun SectionCard(state: MusicUiState, colors: AppColors, onNavigate: (Destination) -> Unit, onSongClick: (Song) -> Unit, onSongAction: (Song) -> Unit) {
    // The playlist detail page keeps its scroll under PLAYLIST_DETAIL; PlaylistFlowHandler
    // receives the selected playlist and the state and adds the rows.
    val listState = rememberSectionListState("PLAYLIST_DETAIL")
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(colors.background, colors.backgroundSecondary)))
            .padding(horizontal = 18.04.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(9.84.dp)
    ) {
        PlaylistFlowHandler(state.selectedPlaylist, state, colors, onNavigate, onSongClick, onSongAction).invoke(this)
    }
}

// The play queue page: the Java b_2 (case 1); a row's tap plays the item at its index.
@Composable
fun FilterTabs(songs: List<*>, colors: AppColors, playMode: PlayMode, onNavigate: (Destination) -> Unit, onPlayIndex: (Int) -> Unit) =
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 18.04.dp), verticalArrangement = Arrangement.spacedBy(6.56.dp)) {
        app.playback.b_2(playMode, songs, colors, callback(onNavigate), callback(onPlayIndex), 1).h(this)
    }

// The pages of liked playlists (收藏歌单) and own playlists (我的歌单): the Java PlaylistListHandler
// adds the header, the rows (like, open, and a menu badge where the page allows it) and the end.
@Composable
fun ExpandableForm(
    title: String, playlists: List<*>, state: MusicUiState, colors: AppColors,
    onNavigate: (Destination) -> Unit, onLike: (MusicPlaylist) -> Unit, onOpen: (MusicPlaylist) -> Unit,
    onRename: (MusicPlaylist, String) -> Unit, onDelete: (MusicPlaylist) -> Unit, onChangeCover: (MusicPlaylist) -> Unit,
    onImport: ((String) -> Unit)? = null
) {
    // Dialog state for the page: menu, confirming and renaming each hold the playlist being acted
    // on and are null while closed; name and link hold typed text; importing opens the import
    // dialog.
    val importing = remember { mutableStateOf(false) }
    val menu = remember { mutableStateOf<MusicPlaylist?>(null) }
    val confirming = remember { mutableStateOf<MusicPlaylist?>(null) }
    val renaming = remember { mutableStateOf<MusicPlaylist?>(null) }
    val name = remember { mutableStateOf("") }
    val link = remember { mutableStateOf("") }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(colors.background, colors.backgroundSecondary)))
            .padding(horizontal = 18.04.dp),
        verticalArrangement = Arrangement.spacedBy(9.84.dp)
    ) {
        // The handler receives these state holders themselves, so rows open a dialog by setting
        // one of them, and the dialogs below react to those values.
        PlaylistListHandler(ArrayList(playlists), title, colors, onNavigate, importing, state, onLike, onOpen, onRename, onDelete, onChangeCover, menu)
            .invoke(this)
    }
    // A row's badge opens its menu (PlaylistSheetLambda's 重命名 and 更改封面, then MusicLambda 9's 删除 and 取消);
    // each choice opens its dialog: the name (PlayerBarLambda's 保存), the delete confirmation (MusicLambda's
    // 确认删除) and, from the header's badge, the import link (MusicLambda 8's 导入).
    val opened = menu.value
    if (opened != null) {
        AlertDialog(
            { menu.value = null },
            { MusicLambda(opened, confirming, menu, 9).invoke(h0.r_2.wrap(currentComposer), 0) },
            title = { PlaylistDeleteAction(opened, 0).invoke(currentComposer, 0) },
            text = { PlaylistSheetLambda(opened, callback(onChangeCover), name, renaming, menu).invoke(h0.r_2.wrap(currentComposer), 0) }
        )
    }
    val renamed = renaming.value
    if (renamed != null) {
        AlertDialog(
            { renaming.value = null },
            { PlayerBarLambda(onRename, renamed, name, renaming, 2).invoke(h0.r_2.wrap(currentComposer), 0) },
            dismissButton = { ComponentActionHandler(renaming, 6).invoke(currentComposer, 0) },
            title = { keySlot26(currentComposer, 0) },
            text = { ComponentActionHandler(name, 3).invoke(currentComposer, 0) }
        )
    }
    val target = confirming.value
    if (target != null) {
        AlertDialog(
            { confirming.value = null },
            { MusicLambda(callback(onDelete), target, confirming).invoke(h0.r_2.wrap(currentComposer), 0) },
            dismissButton = { ComponentActionHandler(confirming, 1).invoke(currentComposer, 0) },
            title = { PlaylistDeleteAction(target, 0).invoke(currentComposer, 0) },
            text = { PlaylistDeleteAction(target, 1).invoke(currentComposer, 0) }
        )
    }
    // The import dialog needs both the flag and an onImport handler; on a page without onImport
    // the flag alone shows nothing.
    if (importing.value && onImport != null) {
        AlertDialog(
            { importing.value = false },
            { MusicLambda(callback(onImport), link, importing).invoke(h0.r_2.wrap(currentComposer), 0) },
            dismissButton = { ComponentActionHandler(importing, 4).invoke(currentComposer, 0) },
            title = { keySlot30(currentComposer, 0) },
            text = { ComponentActionHandler(link, 5).invoke(currentComposer, 0) }
        )
    }
}

// A playlist's card: the Java body in a row on the card colour; a tap opens the playlist.
@Composable
private fun playlistSurface(colors: AppColors, onOpen: (() -> Unit)?, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().then(if (onOpen != null) Modifier.clickable(onClick = onOpen) else Modifier),
        shape = RoundedCornerShape(21.32.dp),
        color = colors.card
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, content = content)
    }
}

// The hero carousel's card of a playlist: the Java MiniPlayerContent (kind 1).
@Composable
fun TitleText(playlist: MusicPlaylist, colors: AppColors, liked: Boolean, onLike: () -> Unit, onOpen: () -> Unit) =
    playlistSurface(colors, onOpen) { MiniPlayerContent(playlist, colors, liked, action(onLike), 1).invoke(currentComposer, 0) }

// A row of the playlist pages: MiniPlayerContent (kind 0), with a delete badge where the page allows it.
@Composable
fun ActionChip(playlist: MusicPlaylist, colors: AppColors, liked: Boolean, onLike: () -> Unit, onOpen: () -> Unit, onDelete: (() -> Unit)?) =
    playlistSurface(colors, onOpen) {
        // The weighted box gives the body all the width that the delete badge leaves.
        Box(Modifier.weight(1f)) { MiniPlayerContent(playlist, colors, liked, action(onLike), 0).invoke(currentComposer, 0) }
        // The delete badge appears only when the page passes onDelete.
        if (onDelete != null) drawCoverBadge(R.drawable.ic_close_24, colors.elevated, colors.text, onDelete)
    }

// An own playlist's header: the Java PlaylistHeaderContent (mode 0).
@Suppress("UNUSED_PARAMETER")
@Composable
fun playlistHeader(playlist: MusicPlaylist, colors: AppColors, liked: Boolean, onLike: () -> Unit, onShare: () -> Unit, onMore: () -> Unit) =
    PlaylistHeaderContent(colors, playlist).invoke(currentComposer, 0)

// The carousel's card before the playlists (SongSelectionLambda's case for no playlist): the
// now-playing section, with the carousel's navigation, a song's play and like, and the play/pause.
@Composable
fun HeroCard(
    state: MusicUiState, colors: AppColors, onNavigate: (Song) -> Unit, onPlaySong: (Song) -> Unit,
    onLikeSong: (Song) -> Unit, onTogglePlay: () -> Unit
) = NowPlayingSection(state, colors, onNavigate, onPlaySong, onLikeSong, onTogglePlay)

// The name under which ResultContinuation resumes writeTextToUri.
suspend fun queryUriSource(context: Context, text: String, uri: Uri): Boolean = writeTextToUri(context, text, uri)

// SearchRefreshCoroutine's form (the root's sources in its order, the search snapshot's route last):
// the site and merged lines search as above; every other line's source, picked by selectFetcher,
// searches the platform and tags the songs with the line.
suspend fun searchSongs(
    gdStudioApi: GdStudioApi, official: MultiSourceProvider, fallbackA: FallbackMusicSource, api: ContentSource,
    fallbackB: FallbackMusicSource, fallbackC: FallbackMusicSource, netease: NeteaseSource, meting: MetingSource,
    tidal: TidalLyricsProvider, kuwo: KuwoSource, keyword: String, source: MusicSource, lineType: LineType, siteRoute: SiteRoute
): List<Song> = if (lineType.ordinal == 2 || lineType.ordinal == 4) {
    // Ordinals 2 and 4 go to the first searchSongs, which uses only the GdStudioApi (ordinal 2) or
    // the NeteaseSource (ordinal 4); the other arguments just fill its slots by position, some
    // repeated, and go unused on those two lines.
    searchSongs(gdStudioApi, netease, meting, kuwo, meting, meting, fallbackA, official, kuwo, tidal, keyword, source, lineType, siteRoute)
} else {
    // Other lines search through the source picked by type and tag each song with the line,
    // keeping sourceKey only on OFFICIAL.
    selectFetcher(gdStudioApi, official, fallbackA, api, fallbackB, fallbackC, netease, meting, tidal, kuwo, lineType = lineType)
        .search(keyword, source).map { it.copy(lineType = lineType, sourceKey = if (lineType == LineType.OFFICIAL) it.sourceKey else null) }
}

// The playlist picker as the player calls it: a playlist chosen by its position, or a new one by name.
@Composable
@JvmName("drawHeaderByPosition")
fun drawHeader(list: ArrayList<Any>, colors: ColorScheme, onPick: (Long) -> Unit, onCreate: (String) -> Unit, onDismiss: () -> Unit) =
    drawHeader(list, colors, onCreate, { onPick(it.toLong()) }, onDismiss)

@JvmName("scaleBitmapDownOf")
fun scaleBitmapDown(bitmap: Bitmap): Bitmap = bitmap.scaleBitmapDown()

// The Java bodies' calls with the composer spelled out: the root and the spacer (flags first), the
// home, player and playlist sections and the action card with one changed word (the card's content
// as the untyped composable lambda that p0.i_2 remembers).
fun Content(changed: Int, composer: androidx.compose.runtime.Composer) = bridge.call(composer) { Content() }

fun showSpacer(changed: Int, composer: androidx.compose.runtime.Composer) = bridge.call(composer) { showSpacer() }

fun HeroSection(
    state: MusicUiState, colors: AppColors, onPlaylistClick: (MusicPlaylist) -> Unit, onEditPlaylistCard: (MusicPlaylist) -> Unit,
    onOpenPlayer: () -> Unit, onSearch: (String) -> Unit, onDeletePlaylist: (MusicPlaylist) -> Unit, onAddPlaylist: (MusicPlaylist) -> Unit,
    onMenuClick: (MusicPlaylist) -> Unit, onSongClick: (Song) -> Unit, onRefresh: () -> Unit, onDismissMenu: () -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int
) = bridge.call(composer) {
    HeroSection(state, colors, onPlaylistClick, onEditPlaylistCard, onOpenPlayer, onSearch, onDeletePlaylist, onAddPlaylist, onMenuClick, onSongClick, onRefresh, onDismissMenu)
}

fun PlayerContent(
    state: MusicUiState, c: AppColors, playableMedia: PlayableMedia?, playModel: PlayMode, songs: List<Song>, onTab: (Int) -> Unit,
    onPlay: () -> Unit, onPrev: () -> Unit, onNext: () -> Unit, onPlayMode: () -> Unit, onPlayerAction: (Song) -> Unit,
    onDownloadToggle: () -> Unit, onSheetAction: (DownloadQuality) -> Unit, onPlayAll: (Long) -> Unit, onShuffle: (String) -> Unit,
    onSeek: (Long) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int
) = bridge.call(composer) {
    PlayerContent(state, c, playableMedia, playModel, songs, onTab, onPlay, onPrev, onNext, onPlayMode, onPlayerAction, onDownloadToggle, onSheetAction, onPlayAll, onShuffle, onSeek)
}

/**
 * default is ignored, so onImport has to be passed explicitly, null for pages without import.
 */
fun ExpandableForm(
    title: String, playlists: List<*>, state: MusicUiState, colors: AppColors, onNavigate: (Destination) -> Unit,
    onLike: (MusicPlaylist) -> Unit, onOpen: (MusicPlaylist) -> Unit, onRename: (MusicPlaylist, String) -> Unit,
    onDelete: (MusicPlaylist) -> Unit, onChangeCover: (MusicPlaylist) -> Unit, onImport: ((String) -> Unit)?,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int
) = bridge.call(composer) {
    ExpandableForm(title, playlists, state, colors, onNavigate, onLike, onOpen, onRename, onDelete, onChangeCover, onImport)
}

/**
 * trailing, when given, is converted by bridge.content. content is invoked as a ComposableLambda
 * when it is one, otherwise cast to a three-argument function, and receives the column scope, the
 * current composer and 0.
 */
fun showActionCard(colors: AppColors, title: String, trailing: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    bridge.call(composer) {
        @Suppress("UNCHECKED_CAST")
        showActionCard(colors, title, trailing?.let { bridge.content(it) }) { (content as? androidx.compose.runtime.internal.ComposableLambda ?: content as (Any?, Any?, Any?) -> Any?).invoke(this, currentComposer, 0) }
    }

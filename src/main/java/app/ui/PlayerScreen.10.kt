package app.ui

import app.ui.AppColors as PlayerPalette
import app.codec.copy
import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.zenveria.gdmusic.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.SiteRoute
import app.codec.Song
import app.codec.SongDetail
import app.paging.PagingSource
import app.playback2.PlayableMedia
import app.playback2.PlaybackController
import app.playback2.PlaybackQueueItem
import app.playback2.PlayerHost
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.StreamHandler
import app.search.TidalLyricsProvider

@Composable
fun CircleIconButton(
    iconRes: Int,
    background: Color,
    tint: Color,
    onClick: () -> Unit,
) {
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
    val current = if (detail != null) {
        val song = detail.song
        PlaybackQueueItem(media.mediaId, song.title, song.artist, coverUrlOf(detail))
    } else {
        // With no current song, the entry has fixed placeholder text and no cover.
        PlaybackQueueItem(media.mediaId, "GDmusic", "\u540e\u53f0\u64ad\u653e", null)
    }
    // A stored queue is reused only if it contains the current song; otherwise playback gets a
    // one-item queue at index 0.
    val queue = queueState.value.takeIf { items -> items.any { it.id == current.id } } ?: emptyList()
    if (queue.isEmpty()) {
        return Pair(listOf(current), 0)
    }
    // The queue here always contains the current id, so the fallback to 0 only matters if that
    // check changes.
    val index = queue.indexOfFirst { it.id == current.id }
    return Pair(queue, if (index >= 0) index else 0)
}

@Composable
fun LyricsPanel(
    detail: SongDetail,
    palette: PlayerPalette,
    positionMs: Long,
    onSeek: (Long) -> Unit,
    onCollapse: () -> Unit,
) {
    val pulseTransition = rememberInfiniteTransition(label = "lyric-pulse")
    // Alpha swings between 0.25 and 0.85 over 620 ms each way. Scaled by 0.16 below, the accent
    // tint ranges from 0.04 to about 0.14.
    val pulse by pulseTransition.animateFloat(
        initialValue = 0.25f,
        targetValue = 0.85f,
        animationSpec = infiniteRepeatable(tween(620), RepeatMode.Reverse),
        label = "lyric-pulse-alpha",
    )
    // Lyrics are parsed again on every recomposition, which includes each change of positionMs.
    val lines = parseLyricLines(detail.lyrics)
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
    if (id.isNullOrBlank()) {
        return
    }
    val index = list.indexOfFirst { it.id == id }
    // Loads only when the song is in the list, at most four songs follow it, and no fetched batch
    // is waiting. With 10 songs, index 5 leaves 4 after it and loads; index 4 leaves 5 and
    // returns.
    if (index < 0 || list.size - index - 1 > 4 || upcomingSongs.value.isNotEmpty()) {
        return
    }
    scope.launch(Dispatchers.IO) {
        // The artist is the search query; a null artist searches with an empty string.
        val query = song.artist.orEmpty()
        lastQuery.value = query
        // The finally block clears loadingMore even when the search throws.
        loadingMore.value = true
        try {
            val more = searchSongs(
                gdStudioApi, neteaseSource, metingSource, kuwoSource, metingMirror, metingBackup,
                fallbackSource, multiSourceProvider, streamHandler, tidalLyricsProvider,
                query, searchType.value, lineType.value, siteRoute.value,
            )
            // Results whose id is already in the list are dropped, so the batch holds only new
            // songs.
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
    // The card shrinks slightly while a search runs and returns to full size over 220 ms.
    val scale by animateFloatAsState(
        targetValue = if (state.isSearching) 0.985f else 1f,
        animationSpec = tween(220, easing = FastOutSlowInEasing),
        label = "search-card-scale",
    )
    val glowTransition = rememberInfiniteTransition(label = "search-card-glow")
    // The border alpha swings between 0.08 and 0.18 over 980 ms each way.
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
                // Scaling in the graphics layer leaves the measured layout size unchanged, so
                // nearby items do not move.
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
    // Routing goes by ordinal, so positions 2 and 4 of LineType pick the gdStudio and Netease
    // searches; reordering the enum entries changes which source each line type uses.
    val songs = when (lineType.ordinal) {
        2 -> gdStudioApi.search(siteRoute, query, searchType)
        4 -> neteaseSource.search(query, searchType)
        else -> sourceFor(
            metingSource, kuwoSource, gdStudioApi, metingMirror, neteaseSource, metingBackup,
            fallbackSource, multiSourceProvider, streamHandler, tidalLyricsProvider, lineType,
        ).search(query, searchType)
    }
    // FAST_MERGED results are tagged as OFFICIAL. sourceKey is kept only when the requested line
    // type is SITE or OFFICIAL and is cleared for every other type, FAST_MERGED included.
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

suspend fun writeTextToUri(context: Context, text: String, uri: Uri): Boolean =
    withContext(Dispatchers.IO) {
        // True only when the stream opened and the text was written. A null stream gives false,
        // and a failed write throws instead of returning false. use closes the writer either way.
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
        // The field is read-only and only displays the current line type. Choices come from the
        // menu anchored to it.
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
            // Menu items follow declaration order, which is also the ordinal order searchSongs
            // routes on.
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
    // Songs without a cover are skipped, and a url shared by several songs is cached once.
    list.asSequence()
        .mapNotNull { it.coverUrl }
        .distinct()
        .forEach { url -> cachedCoverBitmap(file, url) }
}

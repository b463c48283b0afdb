package app.ui

import app.codec.copy
import app.codec.HeroState
import app.codec.MusicPlaylist
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.codec.toSong
import app.search.ContentSource
import app.search.FunctionDispatcher
import app.search.GdStudioApi
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.SongDetailSource
import app.search.StreamHandler
import app.search.TidalLyricsProvider
import app.throttle.ThrottleGate
import app.throttle.ThrottleResult
import app.throttle.ThrottleSource
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
    val playerState = remember { mutableStateOf(HeroState(null, 0, null, null, null, null)) }
    val dragOffset = remember { mutableStateOf(0f) }

    val playlists = state.playlists
    val idx = playerState.value.selectedIndex
    val selectedPl = idx?.let { playlists.getOrNull(it) }

    // Track drag offset separately with animation for swipe gesture
    val heroOffsetX = animateFloatAsState(
        targetValue = dragOffset.value,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "hero-damped-drag"
    )
    // The card shrinks to 97.5% whenever the drag offset is nonzero and springs back to full size
    // once onDragEnd resets it.
    val heroScale = animateFloatAsState(
        targetValue = if (dragOffset.value == 0f) 1f else 0.975f,
        animationSpec = spring(dampingRatio = 1f, stiffness = 1500f),
        label = "hero-damped-scale"
    )

    // ── Card count: playlists plus one extra card ──
    val totalCards = (playlists.size + 1).coerceAtLeast(1)
    // Shifts the selection by one so that null (-1) lights dot 0 for the extra card and playlist 0
    // lights dot 1.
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
                    // The keys restart this detector when the playlist count or hero state
                    // changes, so onDragEnd clamps against the current playlists.size.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            val current = playerState.value.selectedIndex ?: -1
                            val next = when {
                                // Index -1 is the extra card shown when no playlist is selected. A
                                // left swipe (negative offset) steps forward but stops at the last
                                // playlist, and a right swipe steps back no further than -1. With
                                // 3 playlists, a left swipe from 2 gives minOf(3, 2) = 2, and a
                                // right swipe from 0 gives -1, which is stored as null.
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
            // Null maps to index -1, so the extra card sorts before every playlist. Moving to a
            // higher index slides the new card in from the right. indexOf matches by equality, so
            // equal playlists resolve to the first match.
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
    // The first call always runs because lastFetchTime starts null. A call at 120_000 after one at
    // 100_000 is skipped (20_000 < 30_000).
    if (lastTime != null && now - lastTime < 30_000L) return
    // The time is stamped before loading, so a load that returns null or throws still blocks
    // retries for 30 seconds.
    gate.lastFetchTime = now

    val result = withContext(Dispatchers.IO) {
        fetch.load()
    }

    // A null result is never published. A forced result is published even when its id matches the
    // current track.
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
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val maxDots = 13
        // Only the first 13 cards get a dot, so a selection past the 13th card lights none.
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
            val activeColor = colors.accent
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

suspend fun getOrFetchHero(
    quality: Quality, song: Song,
    contentSource: ContentSource, primaryDispatcher: FunctionDispatcher, secondaryDispatcher: FunctionDispatcher,
    fallbackDispatcher: FunctionDispatcher,
    streamHandler: StreamHandler, metingSource: MetingSource, multiSourceProvider: MultiSourceProvider,
    neteaseSource: NeteaseSource, gdStudioApi: GdStudioApi, tidalLyricsProvider: TidalLyricsProvider,
    sourcePreference: MutableState<String>
): SongDetail? {
    // Any throw in key building, lookup, fetch or caching gives null. Because put runs after the
    // fetch, a failed fetch caches nothing.
    return runCatching {
        val cacheKey = songCacheKey(sourcePreference, song, quality)
        // The read holds the SongCache monitor, so it can't interleave with other blocks that lock
        // the same object.
        val cached = synchronized(SongCache) { SongCache.cache[cacheKey] }
        if (cached != null) return@runCatching cached

        val detail = fetchSongDetail(
            quality, song, contentSource, primaryDispatcher, secondaryDispatcher, fallbackDispatcher,
            streamHandler, metingSource, multiSourceProvider, neteaseSource, gdStudioApi,
            tidalLyricsProvider, sourcePreference
        )
        SongCache.put(detail, cacheKey)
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
    val detail = state.currentDetail
    // First recent track, else first song, else first track
    val song = state.recentTracks.firstOrNull()?.toSong()
        ?: state.songs.firstOrNull()
        ?: state.tracks.firstOrNull()?.toSong()

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.6.dp),
        color = colors.surface
    ) {
        NowPlayingCard(detail, colors, song, state, onOpenPlayer, onSongClick, onMoreClick, onPlay)
    }
}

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
    // A missing source, or one that can't supply song details, gives null rather than an error.
    if (source !is SongDetailSource) return null

    val result = source.getSongDetail(song, quality)

    // The returned detail always carries the requesting song's source, whatever the resolved
    // source set.
    return result.copy(source = song.source)
}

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
    val pullOffset = remember { mutableStateOf(0f) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(colors.gradientStart, colors.gradientEnd)))
            .pointerInput(state.isRefreshing, listState.firstVisibleItemIndex) {
                // The keys restart the detector when the refresh flag or the first visible item
                // changes, so the closures see current values.
                detectVerticalDragGestures(
                    onDragEnd = {
                        if (pullOffset.value > 0f && state.isRefreshing != true) onRefresh()
                        pullOffset.value = 0f
                    },
                    onVerticalDrag = { _, dragAmount ->
                        if (listState.firstVisibleItemIndex == 0) {
                            // The pull accumulates only while the list shows its first item. It is
                            // clamped at zero, so dragging back up cancels the pull.
                            pullOffset.value = (pullOffset.value + dragAmount).coerceAtLeast(0f)
                        }
                    }
                )
            }
            .padding(horizontal = 13.12.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(9.84.dp)
    ) {
        homeSections(
            state, colors, onEditPlaylistCard, onOpenPlayer, onPlaylistClick, onDeletePlaylist,
            onAddPlaylist, onMenuClick, onSongClick, onDismissMenu, onRefresh
        )
    }
}

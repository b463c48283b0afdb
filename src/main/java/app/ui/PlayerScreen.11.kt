package app.ui

import app.codec.copy
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.codec.MusicUiState
import app.codec.Song

/** Pulsing spinner next to an animated status text. */
@Composable
fun showLoading(text: String, colors: AppColors) {
    val pulse = rememberInfiniteTransition(label = "loading-pulse")
    val alpha = pulse.animateFloat(
        initialValue = 0.38f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(980, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "loading-alpha",
    )
    // Reading alpha inside the graphicsLayer block means each animation frame only changes the
    // layer's alpha, not the Row's composition.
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
    val merged = p.songs
        .plus(p.searchSongs)
        .plus(p.savedSongs.map { it.toMediaItem() })
        .plus(p.recentSongs.map { it.toMediaItem() })
    // distinctBy keeps the first occurrence, so the order of the plus calls sets priority: songs
    // win over search results, then saved, then recent snapshots.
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
 * time has passed, else the last timed one. Returns -1 for no entries and 0
 * when none of them is timed.
 */
internal fun findIndexAtTime(
    entries: List<IndexedValue<LyricTime>>,
    positionMs: Long,
): Int {
    if (entries.isEmpty()) return -1

    val timed = entries.filter { it.value.timeMs != null }
    if (timed.isEmpty()) return 0

    // Scanning from the end picks the last entry in list order whose time has passed. For timed
    // entries at 1000 and 5000 ms and a position of 3000, the 1000 entry wins. A position before
    // every timed entry falls back to the last timed entry, not the first.
    val active =
        timed
            .asReversed()
            .firstOrNull { (it.value.timeMs ?: 0L) <= positionMs }
            ?: timed.last()
    // This is the entry's index in the original list, carried by IndexedValue, not its position
    // within timed.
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
    val m = seconds / 60
    // For example, 125 gives "2:05". Minutes are not wrapped into hours, so 3725 gives "62:05".
    val s = (seconds % 60).toString().padStart(2, '0')
    return "$m:$s"
}

package app.ui

import app.ui.AppColors as AppPalette
import app.codec.copy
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import app.model.SongItem
import app.navigation.swipeDestinations
import app.player.LineType
import app.player.MediaLibraryState
import app.playback2.PlayMode as ShuffleMode
import com.zenveria.gdmusic.R

@Composable
fun HomeContent(
    state: PlaybackUiState,
    media: MediaLibraryState,
    theme: String,
    scales: List<String>,
    lineType: LineType,
    shuffleMode: ShuffleMode,
    effects: List<String>,
    colorScheme: (Destination) -> Unit,
    onOpenEffectSettings: () -> Unit,
    onOpenPlaylist: (String) -> Unit,
    onRefreshScan: () -> Unit,
    onToggleFavorite: (String) -> Unit,
    onClearQueue: () -> Unit,
    onStartSource: () -> Unit,
    onToggleMultiSelect: (String) -> Unit,
    onCycleMode: () -> Unit,
    onToggleBatchFavorite: () -> Unit,
    onAddSelectedToPlaylist: () -> Unit,
    onClearSelectedFromPlaylist: () -> Unit,
    onAddAllToPlaylist: (String) -> Unit,
    onOpenCreateLocalUserPlaylistDialog: (String) -> Unit,
    onShuffle: (String) -> Unit,
    onPlaySongsAt: (Int) -> Unit,
    isMultiSelect: (Boolean) -> Unit,
    isFavorite: (String, Boolean) -> Unit,
    onQueueItemClick: (Int) -> Unit,
    onQueueItemMove: (Int) -> Unit,
    onQueueItemCopyTo: (Int) -> Unit,
    onQueueItemDownload: (Int) -> Unit,
    onQueueItemEdit: () -> Unit,
    onQueueItemFavorite: (Int) -> Unit,
    onQueueItemMicro: (Int) -> Unit,
    onQueueItemMore: (Int) -> Unit,
    onVocalChange: (Float) -> Unit,
    onSelectAll: (Int) -> Unit,
    onClearSelection: () -> Unit,
    onRemoveSelectedFromQueue: () -> Unit,
    onPlaySelected: () -> Unit,
    onRemoveQueueItem: () -> Unit,
    playbackSourceText: (String) -> Unit,
    onStopDownload: (String) -> Unit
) {
    val destination = state.destination

    // One palette per theme mode, in declaration order of the mode enum
    val palette = when (state.appTheme.ordinal) {
        // Only ordinals 0 to 2 have a palette, so any further mode reaches the else branch and
        // throws.
        0 -> AppPalette(
            Color(0xFFF7F9FB), Color(0xFFFFFFFF), Color(0xFF101418),
            Color(0xFF66707A), Color(0xFF16B96F), Color(0xFFEFF4F6), Color.Transparent,
            Color(0xFFFFFFFF), Color.Black.copy(alpha = 0.18f)
        )

        1 -> AppPalette(
            Color(0xFFF0FFF7), Color(0xFFFFFFFF), Color(0xFF092217),
            Color(0xFF557066), Color(0xFF13C77A), Color(0xFFD9FBEA), Color.Transparent,
            Color(0xFFFFFFFF), Color(0xFF073A25).copy(alpha = 0.2f)
        )

        2 -> AppPalette(
            Color(0xFF0B0B0C), Color(0xFF1B1B1E), Color(0xFFF5F6F7),
            Color(0x99D8DADD), Color(0xFF25C26E), Color(0xFF161618), Color.Transparent,
            Color(0xFF111113), Color.Black.copy(alpha = 0.58f)
        )

        else -> throw NoWhenBranchMatchedException()
    }

    // Gesture progress from 0 to 1. At 1 the content is drawn at 0.94 scale and 0.82 opacity, and
    // shifted by 42.
    val backProgress = remember { mutableStateOf(0f) }
    // Back handling is only active away from HOME. The progress flow finishes normally when the
    // gesture is committed and throws a cancellation when it is abandoned.
    PredictiveBackHandler(enabled = destination != Destination.HOME) { progress ->
        try {
            progress.collect { event -> backProgress.value = event.progress }
            // Reached only for a committed gesture; a cancelled gesture throws out of collect
            // first and skips this call.
            onOpenEffectSettings()
        } finally {
            // Reset in finally so that a committed or a cancelled gesture both return the content
            // to full size, opacity and position.
            backProgress.value = 0f
        }
    }
    // The predictive back progress shrinks, fades and shifts the content
    val contentScale = 1f - backProgress.value * 0.06f
    val contentAlpha = 1f - backProgress.value * 0.18f
    val contentOffset = backProgress.value * 42f

    val destinations = swipeDestinations()
    // Remembered across recompositions so the swipe handler keeps its offset between frames.
    val swipeOffset = remember { mutableStateOf(0f) }

    // Horizontal swipes switch between the swipeable destinations
    val modifier = if (destination in destinations) {
        // Keyed on destination, so the swipe handler restarts with the new destination when it
        // changes. Other changes to state do not restart it.
        Modifier.pointerInput(destination) {
            handleDestinationSwipe(destinations, state, colorScheme, swipeOffset)
        }
    } else {
        Modifier
    }

    Scaffold(containerColor = palette.background) { innerPadding ->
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
    val max = 512
    val w = width
    val h = height
    if (maxOf(w, h) <= max) {
        // The receiver itself is returned, not a copy, when it already fits.
        return this
    }
    // The longer side maps to exactly 512 and the aspect ratio is kept. For example, 2000x1000
    // gives a scale of 0.256 and a result of 512x256.
    val scale = max.toFloat() / maxOf(w, h)
    // Keeps each side at least 1 pixel, because createScaledBitmap rejects a zero width or height.
    // For example, 4000x3 scales the 3 to 0.384, which truncates to 0 and becomes 1.
    val newW = (w * scale).toInt().coerceAtLeast(1)
    val newH = (h * scale).toInt().coerceAtLeast(1)
    // Passing true turns on filtering for smoother downscaling.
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
    val listState = rememberFirstIndex("HALL")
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
        hallItems(state, colorScheme, onImport, searchPlayed, onToggleEditMode)
    }
}

/**
 * Matches the owner id exactly and gives an empty list when no song has it.
 */
fun PlaybackUiState.localUserSongs() =
    songs.filter { it.song.ownerId == "local-user" }.map { it.song }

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
        SongRowContent(song, colorScheme, selected, onRemove, onRestore)
    }
}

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
        // Takes up the remaining width so the badges sit at the right end of the row.
        Spacer(Modifier.weight(1f))
        // The secondary badge is drawn only when both the icon and its handler are given. It sits
        // to the left of the primary badge.
        if (secondaryIcon != null && onSecondaryIconClick != null) {
            drawCoverBadge(secondaryIcon, colorScheme.card, colorScheme.text, onSecondaryIconClick)
            Spacer(Modifier.width(6.56.dp))
        }
        drawCoverBadge(icon, colorScheme.card, colorScheme.text, onIconClick)
    }
}

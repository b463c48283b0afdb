package app.ui

import app.codec.copy
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.codec.MusicUiState
import app.codec.Song
import app.playback.DownloadQuality
import app.playback2.PlayMode
import app.playback2.PlayableMedia
import com.zenveria.gdmusic.R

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
    // Previous and next share this height, while the play button sets its own slightly taller
    // 58.dp.
    val buttonHeight = 56.dp

    val detail = state.current
    // The download dialog offers this single quality and passes it to onSheetAction.
    val quality = (if (detail != null) DownloadQuality.Standard else null) ?: DownloadQuality.Standard

    val progress = state.position
    val totalLength = state.duration
    val posFloat = (progress / 1000L).toFloat()
    // Both values arrive in milliseconds and the slider works in whole seconds. The floor of 1f
    // keeps the slider's range from being empty when the duration is unknown or under a second.
    // For example, 215_000 ms gives 215f, and 800 ms gives 1f.
    val maxProg = (totalLength / 1000L).let { if (it < 1L) 1f else it.toFloat() }

    // 取封面的采样平均色作为背景主色，过亮时降低透明度
    val coverColor: Color = if (detail != null) {
        val bitmap = detail.cover
        // An empty or missing bitmap falls back to the card color, so getPixel is never called
        // with no pixels to read.
        if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
            // Samples about an 18 x 18 grid instead of every pixel. The step is at least 1 so
            // images narrower or shorter than 18 px are still read. For example, 1000 x 500 gives
            // steps of 55 and 27, which is 19 x 19 = 361 samples.
            val stepX = (bitmap.width / 18).coerceAtLeast(1)
            val stepY = (bitmap.height / 18).coerceAtLeast(1)
            // Long sums avoid overflow on large covers, since each sample adds up to 255 per
            // channel.
            var total = 0L
            var r = 0L
            var g = 0L
            var b = 0L
            for (y in 0 until bitmap.height step stepY) {
                for (x in 0 until bitmap.width step stepX) {
                    val p = bitmap.getPixel(x, y)
                    r += android.graphics.Color.red(p).toLong()
                    g += android.graphics.Color.green(p).toLong()
                    b += android.graphics.Color.blue(p).toLong()
                    total++
                }
            }
            // The loops run at least once whenever width and height are positive. This check keeps
            // the averaging from dividing by zero.
            if (total != 0L) {
                val color = Color((r / total).toInt(), (g / total).toInt(), (b / total).toInt())
                // A bright average would wash out the light text drawn over it. Above 0.72
                // relative luminance (0..1), the color is made partly transparent.
                if (color.luminance() > 0.72f) color.copy(alpha = 0.68f) else color
            } else {
                c.card
            }
        } else {
            c.card
        }
    } else {
        c.card
    }

    // These flags survive recomposition only. They are not saved across configuration changes and
    // are not reset when the current song changes.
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
                CircleIconButton(R.drawable.ic_expand_more_24, c.surface, c.textPrimary, { onTab(0) })
                Spacer(Modifier.weight(1f))
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "正在播放",
                        color = c.textSecondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        text = detail?.song?.source?.name ?: "GD音乐",
                        color = c.textPrimary,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                Spacer(Modifier.weight(1f))
                CircleIconButton(R.drawable.ic_queue_music_24, c.surface, c.textPrimary, { showQueue = true })
            }

            // With no current song, a fixed-height hint replaces the cover, info, progress and
            // controls. Only the header row stays usable.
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
                    Box(modifier = Modifier.clickable { showLyrics = true }) {
                        // Tapping the cover opens the full lyrics panel. The inline lyric lines
                        // below stay visible either way.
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

                LyricLines(detail, c, state.position, onSeek)

                // 进度条
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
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
                    PressActionButton(
                        icon = if (detail.song.id in state.favoriteIds)
                            R.drawable.ic_favorite_24 else R.drawable.ic_favorite_border_24,
                        colors = c,
                        onClick = { onPlayerAction(detail.song) },
                        label = "喜欢"
                    )
                    PressActionButton(
                        icon = R.drawable.ic_library_music_24,
                        colors = c,
                        onClick = { showPlaylistPicker = true },
                        label = "歌单"
                    )
                    PressActionButton(
                        icon = R.drawable.ic_download_24,
                        colors = c,
                        onClick = {
                            onDownloadToggle()
                            showDownloadDialog = true
                        },
                        label = "下载"
                    )
                    PressActionButton(
                        icon = R.drawable.ic_repeat_24,
                        colors = c,
                        onClick = onPlayMode,
                        label = playModel.label
                    )
                    PressActionButton(
                        icon = R.drawable.ic_queue_music_24,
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

                showSpacer()
            }
        }

        // Overlays come after the scrolling Column inside the Box, so they draw on top of the
        // player content.
        if (showQueue) {
            SongList(songs, c, { showQueue = false })
        }

        // Checked again here because the flag can stay true after the current song becomes null.
        // In that case the panel is hidden until a song is loaded again, and then it reappears.
        if (showLyrics && detail != null) {
            drawLyricPanel(detail, c, state.position, onSeek, { showLyrics = false })
        }

        // Same guard as the lyrics panel: a stale flag shows nothing while no song is loaded.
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

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Box
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.vector.ImageVector
import android.graphics.Bitmap
import app.codec.HeroCardSwipeState
import app.codec.MusicPlaylist
import app.codec.MusicUiState
import app.codec.Song
import app.codec.SongDetail
import app.codec.copy
import app.codec.toSong
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// The screens in PlayerScreen.kt read AppColors under the names of their own palette; AppColors keeps
// its colours as Java longs (the packed value of a Compose Color), so each name hands on to a field.
val AppColors.accent: Long get() = green
val AppColors.primary: Long get() = green
val AppColors.accentContainer: Long get() = elevated
val AppColors.accentVariant: Long get() = elevated
val AppColors.surface: Long get() = card
val AppColors.panel: Long get() = card
val AppColors.tile: Long get() = elevated
val AppColors.textPrimary: Long get() = text
val AppColors.cardForeground: Long get() = text
val AppColors.content: Long get() = text
val AppColors.textSecondary: Long get() = muted
val AppColors.subtleText: Long get() = muted
val AppColors.backgroundEnd: Long get() = playerTop
val AppColors.gradientStart: Long get() = playerTop
val AppColors.gradientEnd: Long get() = background
val AppColors.backgroundVariant: Long get() = elevated
val AppColors.backgroundSecondary: Long get() = elevated
val AppColors.inputBackground: Long get() = elevated

/** The Compose colour whose packed value a Java long colour holds. */
val Long.color: Color get() = Color(toULong())

fun Long.copy(alpha: Float): Color = color.copy(alpha = alpha)

// The Compose calls of the screens, for colours given as Java longs: each hands on with the Color.
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current
) = androidx.compose.material3.Text(
    text, modifier, color.color, fontSize, fontWeight = fontWeight, textAlign = textAlign,
    overflow = overflow, maxLines = maxLines, style = style
)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    Icon(painter, contentDescription, modifier, tint.color)

fun Modifier.background(color: Long, shape: Shape = RectangleShape): Modifier = background(color.color, shape)

fun BorderStroke(width: Dp, color: Long): BorderStroke = BorderStroke(width, color.color)

// A list that mixes Color and Java long colours.
fun Brush.Companion.linearGradient(colors: List<Any>): Brush = linearGradient(colors.map { if (it is Long) it.color else it as Color })

fun Brush.Companion.radialGradient(colors: List<Any>): Brush = radialGradient(colors.map { if (it is Long) it.color else it as Color })

fun Brush.Companion.verticalGradient(colors: List<Any>): Brush = verticalGradient(colors.map { if (it is Long) it.color else it as Color })

// The queue's origin, as the Java callers of sourceTypeForQueue (resolveSourceType) name it.
typealias QueueSource = ListSource

// Launches a coroutine body that the first commit wrote as a Java SuspendLambda class.
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Job =
    launch(context, block = block as suspend CoroutineScope.() -> Unit)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, tint.color)

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color.color, tonalElevation = tonalElevation, shadowElevation = shadowElevation, border = border, content = content)

@Composable
fun ButtonDefaults.buttonColors(containerColor: Long): ButtonColors = buttonColors(containerColor = containerColor.color)

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Long, strokeWidth: Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth) =
    androidx.compose.material3.CircularProgressIndicator(modifier, color.color, strokeWidth)

fun coverUrl(detail: SongDetail): String? = detail.coverUrl ?: detail.song.coverUrl

fun coverNameOf(detail: SongDetail): String? = coverUrl(detail)


// The screens' names for the Java model's fields; the raw lists of MusicUiState are read as the
// element types that their Java callers put in them.
val HeroCardSwipeState.selectedIndex: Int? get() = visiblePlaylistIndex

val MusicUiState.current: SongDetail? get() = selectedDetail
val MusicUiState.currentDetail: SongDetail? get() = selectedDetail
val MusicUiState.position: Long get() = playbackPositionMs
val MusicUiState.duration: Long get() = playbackDurationMs
val MusicUiState.query: String get() = keyword
val MusicUiState.isLoading: Boolean get() = isSearching
val MusicUiState.isRefreshing: Boolean get() = isLoadingRecommendations
@Suppress("UNCHECKED_CAST")
val MusicUiState.favoriteIds: Set<String> get() = likedSongIds as Set<String>
@Suppress("UNCHECKED_CAST")
val MusicUiState.searchResults: List<Song> get() = searchSongs as List<Song>
@Suppress("UNCHECKED_CAST")
val MusicUiState.playlistSongs: List<Song> get() = selectedPlaylistSongs as List<Song>
@Suppress("UNCHECKED_CAST")
val MusicUiState.playlists: List<MusicPlaylist> get() = otterPlaylists as List<MusicPlaylist>
@Suppress("UNCHECKED_CAST")
val MusicUiState.recentTracks: List<app.codec.RecentSongSnapshot> get() = recentSongs as List<app.codec.RecentSongSnapshot>
@Suppress("UNCHECKED_CAST")
val MusicUiState.tracks: List<app.codec.RecentSongSnapshot> get() = recommendedSongs as List<app.codec.RecentSongSnapshot>

val SongDetail.cover: Bitmap? get() = coverBitmap
val MusicUiState.currentSong: SongDetail? get() = selectedDetail
val Song.title: String get() = name
// A detail re-tagged with a music source: its song carries the source.
fun SongDetail.copy(source: app.codec.MusicSource): SongDetail = copy(song = song.copy(source = source))
// The search keeps a song's site route (its source key) only on the lines that have routes.
val Song.sourceKey: app.codec.SiteRoute? get() = siteRoute
fun Song.copy(lineType: app.codec.LineType, sourceKey: app.codec.SiteRoute?): Song = copy(lineType = lineType, siteRoute = sourceKey)
@Suppress("UNCHECKED_CAST")
val MusicUiState.songItems: List<Song> get() = songs as List<Song>
// The songs saved in the user's own playlists (kept as recent-song snapshots).
@Suppress("UNCHECKED_CAST")
val MusicUiState.savedSongs: List<app.codec.RecentSongSnapshot> get() = userMusicPlaylists.flatMap { it.songs as List<app.codec.RecentSongSnapshot> }
fun app.codec.RecentSongSnapshot.toMediaItem(): Song = toSong()
val MusicPlaylist.kind: String get() = provider
@Suppress("UNCHECKED_CAST")
val MusicUiState.userMusicPlaylists: List<app.codec.UserMusicPlaylist> get() = userPlaylists as List<app.codec.UserMusicPlaylist>
val app.playback2.PlayableMedia.mediaId: String? get() = url
val app.playback2.PlaybackQueueItem.id: String? get() = url
val SongDetail.url: String? get() = coverUrl
val Song.url: String? get() = coverUrl
val SongDetail.lyrics: String? get() = lyric


// The update check's result as fetchThrottled reads it: forced, and the version code it offers.
val app.throttle.ThrottleResult.force: Boolean get() = forceUpdate
val app.throttle.ThrottleResult.id: Int? get() = (this as? app.update.UpdateInfo)?.versionCode

@file:JvmName("RootSupport")

package app.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import app.callback.Callback
import app.codec.Destination
import app.codec.MusicUiState
import app.codec.copy
import app.codec.Song
import app.search.FallbackMusicSource
import app.search.KuwoSource
import app.search.MetingSource
import app.search.NeteaseSource
import kotlinx.coroutines.coroutineScope
import app.playback2.PlayMode
import app.playback2.PlayableMedia
import app.playback2.PlaybackEffectSettings

// The root's pieces that HomeContent (the 41-argument shell) and Content() call under their own names.

/** The palette from Compose colours: AppColors keeps each as a Java long, the Color's packed value. */
fun AppColors(
    background: Color, card: Color, text: Color, muted: Color, green: Color,
    playerTop: Color, onAccent: Color, elevated: Color, scrim: Color
) = AppColors(
    background.value.toLong(), card.value.toLong(), text.value.toLong(), muted.value.toLong(), green.value.toLong(),
    playerTop.value.toLong(), onAccent.value.toLong(), elevated.value.toLong(), scrim.value.toLong()
)

/**
 * The horizontal swipe between the swipeable destinations: the drag adds up in [offset], and its end
 * hands on to the Java swipe handler (UpdateDownloadAction's default case), which moves to the neighbour
 * past 120 px and resets the offset.
 */
suspend fun PointerInputScope.handleDestinationSwipe(
    destinations: List<Destination>,
    state: MusicUiState,
    onSelect: (Destination) -> Unit,
    offset: MutableState<Float>
) {
    val select = object : Callback {
        override fun invoke(p1: Any?): Any? = onSelect(p1 as Destination)
    }
    detectHorizontalDragGestures(
        onDragEnd = { UpdateDownloadAction(ArrayList(destinations), state, select, offset, 6).invoke() },
        onDragCancel = { offset.value = 0f }
    ) { _, dragAmount -> offset.value += dragAmount }
}

@Suppress("UNCHECKED_CAST")
private fun l(f: (Nothing) -> Unit) = x4.l_2 { (f as (Any?) -> Unit)(it); Unit }

private fun a(f: () -> Unit) = x4.a_2 { f(); Unit }

@Suppress("UNCHECKED_CAST")
private fun p(f: (Nothing, Nothing) -> Unit) = x4.p_2 { x, y -> (f as (Any?, Any?) -> Unit)(x, y); Unit }

/**
 * The Scaffold's content: the Java MainScaffoldContent (the themed, back-gesture-scaled box with the
 * destination switch TabContentSwitch and the overlay LyricsRowContent), its 45 values in its order.
 */
@Composable
fun HomeScaffoldBody(
    innerPadding: PaddingValues, theme: AppColors, scale: Float, alpha: Float, offset: Float, modifier: Modifier,
    state: MusicUiState, onTabSelect: (Nothing) -> Unit, onBack: (Nothing) -> Unit, onOpenPlayer: () -> Unit,
    onSelectSong: (Nothing) -> Unit, onLike: (Nothing) -> Unit, onPlayNext: (Nothing) -> Unit,
    onSettings: (Nothing) -> Unit, onRoute: (Nothing) -> Unit, onShare: () -> Unit, onMore: () -> Unit,
    playable: PlayableMedia?, playMode: PlayMode, queue: List<*>, onPrev: () -> Unit, onNext: () -> Unit,
    onToggleLike: () -> Unit, onToggleShuffle: () -> Unit, onScrollTo: (Nothing) -> Unit, onSeek: (Nothing) -> Unit,
    onVolume: (Nothing) -> Unit, onDownload: (Nothing) -> Unit, title: String, settings: PlaybackEffectSettings,
    onEffectChange: (Nothing) -> Unit, onHrtfChange: (Nothing) -> Unit, onEchoChange: (Nothing) -> Unit,
    onChorusChange: (Nothing) -> Unit, onDistortionChange: (Nothing) -> Unit, onHallChange: (Nothing) -> Unit,
    lines: List<*>, onLyricTap: () -> Unit, onLyricScroll: () -> Unit, onLyricClose: () -> Unit,
    content: (Nothing, Nothing) -> Unit, onLayoutLeft: (Nothing) -> Unit, onLayoutRight: (Nothing) -> Unit,
    onLayoutMid: (Nothing) -> Unit, bottomBar: () -> Unit, fab: () -> Unit
) {
    MainScaffoldContent(
        theme, scale, alpha, offset, modifier, state, l(onTabSelect), l(onBack), a(onOpenPlayer), l(onSelectSong),
        l(onLike), l(onPlayNext), l(onSettings), l(onRoute), a(onShare), a(onMore), playable, playMode, queue,
        a(onPrev), a(onNext), a(onToggleLike), a(onToggleShuffle), l(onScrollTo), l(onSeek), l(onVolume),
        l(onDownload), title, settings, l(onEffectChange), l(onHrtfChange), l(onEchoChange), l(onChorusChange),
        l(onDistortionChange), l(onHallChange), lines, a(onLyricTap), a(onLyricScroll), a(onLyricClose), p(content),
        l(onLayoutLeft), l(onLayoutRight), l(onLayoutMid), a(bottomBar), a(fab)
    ).invoke(innerPadding, currentComposer, 0)
}

/** The home's playlists (the state's otterPlaylists, ScreenSupport's playlists): the hot ones, from this line first. */
suspend fun KuwoSource.loadHome(state: MusicUiState, meting: MetingSource, netease: NeteaseSource): MusicUiState =
    coroutineScope { state.copy(otterPlaylists = hotSongLoader(this, this@loadHome, meting, netease)) }

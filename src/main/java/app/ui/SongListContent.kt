package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.codec.MusicUiState
import app.codec.Song

/**
 * The rows of a song list in a lazy list (PlaylistFlowHandler, kind 0): the song at the index, shown as
 * liked when the state's liked ids hold it; a tap plays it, the like badge and the more button hand it
 * to the other two callbacks.
 */
class SongListContent(
    private val songs: List<*>,
    private val colors: AppColors,
    private val state: MusicUiState,
    private val onPlay: (Any?) -> Any?,
    private val onFavorite: (Any?) -> Any?,
    private val onMore: (Any?) -> Any?,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = bridge.call(composer) {
        val song = songs[index] as Song
        showSongRow(song, colors, state.likedSongIds.contains(song.id), { onPlay(song) }, { onFavorite(song) }, { onMore(song) })
    }
}

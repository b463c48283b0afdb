package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.codec.MusicPlaylist
import app.codec.MusicUiState
import app.codec.SnapshotStore
import app.codec.UserMusicPlaylist
import app.codec.copy
import app.download.DownloadRecord
import app.search.ApiTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A playlist's new cover (PlaylistFlowHandler, kind 1): the picked image is copied into the app's
 * playlist cover folder (ApiTask, case 3, on the IO dispatcher), and the playlist takes the copy's
 * file: URI as its cover wherever it stands (liked and own playlists, the selection); the state is
 * saved in the snapshot. A failed copy leaves the playlists as they were and says so.
 */
@Suppress("UNCHECKED_CAST")
class PlaylistUriTask(
    private val context: Context,
    private val playlist: MusicPlaylist,
    private val uri: Uri,
    private val state: MutableState<*>,
    private val downloads: MutableState<*>,
    private val store: SnapshotStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = state as MutableState<MusicUiState>
        val cover = try {
            withContext(Dispatchers.IO, ApiTask(playlist.name, context, uri, null, 3) as suspend CoroutineScope.() -> Any?) as String
        } catch (e: Exception) {
            uiState.value = uiState.value.copy(message = "更换封面失败：" + (e.message ?: e.javaClass.simpleName))
            return
        }
        val current = uiState.value
        val update = { item: Any? -> (item as MusicPlaylist).let { if (it.id == playlist.id) it.copy(coverUrl = cover) else it } }
        val updated = current.copy(
            likedPlaylists = current.likedPlaylists.map(update),
            userPlaylists = current.userPlaylists.map { (it as UserMusicPlaylist).let { user -> UserMusicPlaylist(update(user.playlist), user.songs) } },
            selectedPlaylist = current.selectedPlaylist?.let(update),
            message = "已更换歌单封面",
        )
        uiState.value = updated
        store.saveSnapshot(buildState(downloads as MutableState<List<DownloadRecord>>, updated))
    }
}

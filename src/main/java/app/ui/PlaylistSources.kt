package app.ui

import app.codec.Destination
import app.codec.MusicPlaylist
import app.codec.MusicUiState
import app.codec.copy
import app.codec.Song
import app.search.KuwoSource
import app.search.MetingRequest
import app.search.MetingRequestKind
import app.search.MetingSource
import app.search.NeteaseFetch
import app.search.NeteaseSource
import app.search.Playlist
import app.search.playlistSearch

// The playlist calls of the screens' jobs (hot playlists, opening a playlist), joined to the lines' own
// requests: mystery line 1's playlist tracks (KuwoSource.playlistSearch), comprehensive line 3's
// (MetingRequest) and comprehensive line 2's tracks and playlist search (NeteaseFetch).

/** A playlist's tracks on mystery line 1, at most [limit]. */
suspend fun KuwoSource.getPlaylistSongs(id: String, limit: Int): List<Song> = playlistSearch(id, 0).take(limit)

/** The tracks of a playlist given by its link: the link's id (its id= parameter, else its last number). */
suspend fun KuwoSource.getPlaylistSongsByUrl(url: String, limit: Int): List<Song> {
    val id = Regex("[?&]id=(\\w+)").find(url)?.groupValues?.get(1) ?: Regex("\\d+").findAll(url).lastOrNull()?.value
    return if (id.isNullOrBlank()) emptyList() else getPlaylistSongs(id, limit)
}

suspend fun MetingSource.getPlaylistSongs(id: String, limit: Int): List<Song> =
    MetingRequest(this, id, MetingRequestKind.PLAYLIST)().take(limit)

@Suppress("UNCHECKED_CAST")
suspend fun NeteaseSource.getPlaylistSongs(id: String, limit: Int): List<Song> = (NeteaseFetch(id, this, 0)() as List<Song>).take(limit)

@Suppress("UNCHECKED_CAST")
suspend fun NeteaseSource.searchPlaylists(keyword: String): List<Playlist> = NeteaseFetch(keyword, this, 1)() as List<Playlist>

/** A playlist's own id at its source, and the link it was opened from (none is kept: the id is the source's). */
val MusicPlaylist.sourceItemId: String? get() = null
val MusicPlaylist.originUrl: String get() = ""

/** A playlist track's label: imported tracks keep their playlist's under the album. */
val Song.originUrl: String get() = album

fun Song.copy(originUrl: String): Song = copy(album = originUrl)

/** The playlist screen's names for the state (handleLoadPlaylist): the open playlist, its songs, loading and error. */
fun MusicUiState.copy(
    screen: Destination = destination,
    currentPlaylist: MusicPlaylist? = selectedPlaylist,
    songs: List<Song> = playlistSongs,
    isLoading: Boolean,
    error: String? = message,
): MusicUiState = copy(
    destination = screen, selectedPlaylist = currentPlaylist, selectedPlaylistSongs = songs,
    isLoadingPlaylistSongs = isLoading, message = error
)

/*
 * Selecting a song or opening a playlist updates the shared UI state held in a LazyValue,
 * replacing it each time with a copy. For a song, the track detail is fetched first, and only if
 * that succeeds is a playlist refresh scheduled on the main dispatcher. For a playlist, one
 * already stored among the user's playlists is shown straight from state. Any other playlist is
 * shown empty with a loading flag, filled from its provider's source on the IO dispatcher, and
 * then handed to linked downloads.
 */
package app.ui

import app.codec.copy
import app.codec.Destination
import app.codec.MusicPlaylist
import app.codec.MusicUiState
import app.download.DownloadRecord
import app.codec.SnapshotStore
import app.codec.Song
import app.music.sync.LazyValue
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import app.ui.util.toTrackDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleSongSelect(
    song: Song,
    stateHolder: LazyValue<MusicUiState>,
    gdStudio: GdStudioApi,
    multiSource: MultiSourceProvider,
    fallbackR: FallbackMusicSource,
    contentSource: ContentSource,
    fallbackT: FallbackMusicSource,
    fallbackU: FallbackMusicSource,
    netease: NeteaseSource,
    meting: MetingSource,
    tidal: TidalLyricsProvider,
    kuwo: KuwoSource,
    scope: CoroutineScope,
    context: android.content.Context,
    snapshots: SnapshotStore,
    snapshotStateHolder: LazyValue<List<DownloadRecord>>
) {
    // Quality is read once, before the fetch, so a quality change made while the fetch is running
    // does not affect this request.
    val quality = stateHolder.value.quality
    // A null detail ends the selection here, so no refresh is scheduled and this function changes
    // no state.
    val detail = getOrFetchHero(
        quality = quality,
        song = song,
        contentSource = contentSource,
        fallbackR = fallbackR,
        fallbackT = fallbackT,
        fallbackU = fallbackU,
        kuwo = kuwo,
        meting = meting,
        multiSource = multiSource,
        netease = netease,
        gdStudio = gdStudio,
        tidal = tidal,
        stateHolder = stateHolder
    ) ?: return

    // The refresh runs on the main dispatcher, and this call suspends until it returns.
    withContext(Dispatchers.Main) {
        schedulePlaylistRefreshIfNeeded(
            song = song,
            detail = detail,
            stateHolder = stateHolder,
            scope = scope,
            context = context,
            gdStudio = gdStudio,
            multiSource = multiSource,
            fallbackR = fallbackR,
            contentSource = contentSource,
            fallbackT = fallbackT,
            fallbackU = fallbackU,
            netease = netease,
            meting = meting,
            tidal = tidal,
            kuwo = kuwo,
            snapshots = snapshots,
            snapshotStateHolder = snapshotStateHolder
        )
    }
}

internal suspend fun handleLoadPlaylist(
    playlist: MusicPlaylist,
    stateHolder: LazyValue<MusicUiState>,
    kuwo: KuwoSource,
    meting: MetingSource,
    netease: NeteaseSource,
    scope: CoroutineScope,
    context: android.content.Context,
    gdStudio: GdStudioApi,
    multiSource: MultiSourceProvider,
    fallbackR: FallbackMusicSource,
    contentSource: ContentSource,
    fallbackT: FallbackMusicSource,
    fallbackU: FallbackMusicSource,
    tidal: TidalLyricsProvider,
    snapshots: SnapshotStore,
    snapshotStateHolder: LazyValue<List<DownloadRecord>>
) {
    // A stored playlist with the same id wins: it needs no network fetch, and no downloads are
    // launched for it.
    val localPlaylist = stateHolder.value.userMusicPlaylists.firstOrNull { it.playlist.id == playlist.id }
    if (localPlaylist != null) {
        val resolvedPlaylistSongs = localPlaylist.songs.map { song ->
            val normalized = song.toTrackDescriptor()
            // Tracks of an imported playlist without a label get a generic one.
            if (localPlaylist.playlist.provider == "imported-playlist" && normalized.originUrl.isBlank()) {
                normalized.copy(originUrl = "导入歌单")
            } else {
                normalized
            }
        }
        // One copy switches the screen and fills the songs, while clearing loading and error in
        // the same write.
        stateHolder.value = stateHolder.value.copy(
            screen = Destination.PLAYLIST_DETAIL,
            currentPlaylist = localPlaylist.playlist,
            songs = resolvedPlaylistSongs,
            isLoading = false,
            error = null
        )
        return
    }

    // This state is published before the fetch, so the detail screen opens at once with an empty
    // list and a loading flag.
    stateHolder.value = stateHolder.value.copy(
        screen = Destination.PLAYLIST_DETAIL,
        currentPlaylist = playlist,
        songs = emptyList(),
        isLoading = true,
        error = null
    )

    val songs = withContext(Dispatchers.IO) {
        when (playlist.provider) {
            KuwoSource.SOURCE_KEY -> {
                // sourceItemId is preferred over id. A blank id goes straight to the URL lookup.
                // An empty result for a real id falls back to the URL lookup only when originUrl
                // is not blank, so with a blank originUrl the empty list is kept.
                val id = playlist.sourceItemId ?: playlist.id
                if (id.isBlank()) kuwo.getPlaylistSongsByUrl(playlist.originUrl, 500)
                else kuwo.getPlaylistSongs(id, 500).takeIf { it.isNotEmpty() || playlist.originUrl.isBlank() }
                    ?: kuwo.getPlaylistSongsByUrl(playlist.originUrl, 500)
            }
            // Meting is queried directly, with no blank-id check and no fallback.
            MetingSource.SOURCE_KEY -> meting.getPlaylistSongs(playlist.sourceItemId ?: playlist.id, 500)
            else -> {
                // The "playlist:" prefix is stripped only when sourceItemId is null, so id
                // "playlist:42" is queried as "42". Netease is tried first, and Meting is used
                // when Netease returns nothing.
                val id = playlist.sourceItemId ?: playlist.id.removePrefix("playlist:")
                if (id.isBlank()) emptyList()
                else netease.getPlaylistSongs(id, 500).takeIf { it.isNotEmpty() }
                    ?: meting.getPlaylistSongs(id, 500)
            }
        }
    }

    // State is read again here, so fields changed during the fetch survive. An empty result clears
    // loading and sets an error message.
    stateHolder.value = stateHolder.value.copy(
        songs = songs,
        isLoading = false,
        error = if (songs.isEmpty()) "歌单暂未返回歌曲" else null
    )

    // Linked downloads start only for a non-empty fetched list.
    if (songs.isNotEmpty()) {
        launchPlaylistLinkedDownloads(
            scope = scope,
            context = context,
            stateHolder = stateHolder,
            gdStudio = gdStudio,
            multiSource = multiSource,
            fallbackR = fallbackR,
            contentSource = contentSource,
            fallbackT = fallbackT,
            fallbackU = fallbackU,
            netease = netease,
            meting = meting,
            tidal = tidal,
            kuwo = kuwo,
            snapshots = snapshots,
            snapshotStateHolder = snapshotStateHolder,
            songs = songs
        )
    }
}

package app.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Playlist import by link through MusicApiConfig's import endpoint, on the IO dispatcher. */
class PlaylistImporter(private val config: MusicApiConfig = MusicApiConfig()) {
    suspend fun importPlaylist(url: String): ImportedPlaylist = withContext(Dispatchers.IO) { config.importPlaylist(url) }
}

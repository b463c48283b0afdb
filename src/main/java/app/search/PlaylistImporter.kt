package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Playlist import by link through MusicApiConfig's import endpoint, on the IO dispatcher. */
class PlaylistImporter(private val config: MusicApiConfig = MusicApiConfig()) {
    /** PlaylistImportTask's case 1 (MusicApiConfig.importPlaylist). */
    @Suppress("UNCHECKED_CAST")
    suspend fun importPlaylist(url: String): ImportedPlaylist =
        withContext(Dispatchers.IO, app.lyrics.PlaylistImportTask(config, url, null, 1) as suspend CoroutineScope.() -> ImportedPlaylist)
}

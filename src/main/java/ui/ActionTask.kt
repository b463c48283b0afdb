package ui

import androidx.compose.runtime.MutableState
import app.codec.MusicUiState
import app.codec.SnapshotStore
import app.download.DownloadRecord
import app.search.PlaylistImporter
import app.ui.PlaylistImportJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that app.playback.b_2's case 3 (the playlist-import callback) launches for a pasted
 * link: it runs PlaylistImportJob, as Content()'s onImportPlaylist does.
 */
class ActionTask(
    private val link: String,
    private val uiState: MutableState<MusicUiState>,
    private val importer: PlaylistImporter,
    private val downloads: MutableState<List<DownloadRecord>>,
    private val store: SnapshotStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaylistImportJob(link, uiState, importer, downloads, store).run()
    }
}

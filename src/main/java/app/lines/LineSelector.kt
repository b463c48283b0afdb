package app.lines

import app.codec.LineType
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.Song
import app.download.DownloadRecord
import app.search.MusicSource

/** One line that the root can play through: its type and the source that serves it. */
class LineBinding(val lineType: LineType, val source: MusicSource)

/**
 * The root's lines (one binding per line, at the state's quality) and the session that the root
 * restores at its start.
 */
class LineSelector(private val bindings: List<LineBinding>, private val quality: Quality) {

    /**
     * The songs played in the saved session, newest first: the snapshot's recent songs, with the
     * last playing one at their head. The records are the downloads' and add no songs.
     */
    suspend fun restoreSession(state: MusicUiState, fallback: MusicSource, downloads: List<DownloadRecord>): List<Song> {
        val recent = state.recentSongs.filterIsInstance<Song>()
        val last = recent.firstOrNull { it.id == state.lastPlayingSongId } ?: return recent
        return listOf(last) + (recent - last)
    }
}

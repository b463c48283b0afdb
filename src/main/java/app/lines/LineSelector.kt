package app.lines

import android.content.Context
import app.codec.LineType
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.Song
import app.codec.copy
import app.download.DownloadRecord
import app.playback2.PlayMode
import app.search.MusicSource

/** One line that the root can play through: its type and the source that serves it. */
class LineBinding(val lineType: LineType, val source: MusicSource)

/**
 * The root's choice of line for a song: the binding of the state's line, else [fallback] (the
 * official line with its second choice), resolving at the quality that the selector was built with.
 */
class LineSelector(private val bindings: List<LineBinding>, private val quality: Quality) {

    private fun sourceFor(lineType: LineType, fallback: MusicSource?): MusicSource? =
        bindings.firstOrNull { it.lineType == lineType }?.source ?: fallback

    /**
     * After a song completes: the next one of the order that plays (the shuffled one in SHUFFLE,
     * when it is built), the same one in SINGLE, the first after the end; resolved on the state's
     * line and shown as the selected detail. A song that can't be resolved leaves the state as it is.
     */
    suspend fun playNext(state: MusicUiState, queue: List<Song>, shuffledQueue: List<Song>, mode: PlayMode): MusicUiState {
        val order = if (mode == PlayMode.SHUFFLE && shuffledQueue.isNotEmpty()) shuffledQueue else queue
        if (order.isEmpty()) return state
        val index = order.indexOfFirst { it.id == state.selectedDetail?.song?.id }
        val next = if (mode == PlayMode.SINGLE && index >= 0) order[index] else order[(index + 1) % order.size]
        val source = sourceFor(state.lineType, null) ?: return state
        val detail = runCatching { source.resolveTrack(next, next.source, quality) }.getOrNull() ?: return state
        return state.copy(selectedDetail = detail, lastPlayingSongId = next.id)
    }

    /**
     * The songs played in the saved session, newest first: the snapshot's recent songs, with the
     * last playing one at their head. The records are the downloads' and add no songs.
     */
    suspend fun restoreSession(state: MusicUiState, fallback: MusicSource, downloads: List<DownloadRecord>): List<Song> {
        val recent = state.recentSongs.filterIsInstance<Song>()
        val last = recent.firstOrNull { it.id == state.lastPlayingSongId } ?: return recent
        return listOf(last) + (recent - last)
    }

    /**
     * More songs for the queue: a search on the state's line (else [fallback]) for the artist of the
     * last played song, without the songs already played.
     */
    suspend fun refresh(state: MusicUiState, context: Context, fallback: MusicSource, playedHistory: List<Song>): List<Song> {
        val last = playedHistory.firstOrNull() ?: return emptyList()
        val source = sourceFor(state.lineType, fallback) ?: return emptyList()
        val found = runCatching { source.search(last.artist, state.source) }.getOrDefault(emptyList())
        val played = playedHistory.map { it.id }.toSet()
        return found.filter { it.id !in played }
    }
}

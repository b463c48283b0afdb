/*
 * Imports a playlist from a pasted link into the saved user playlists, and also defines three
 * coroutine helpers. run trims the link, calls the importer, turns the returned songs into
 * snapshots, and puts the new playlist at the front of the library. It then publishes the result
 * to uiState and persists a snapshot built from that new state. launchForLatest drains a channel
 * into launched applyLatest calls. mutateExclusively takes over a shared mutator slot before
 * running its block under a mutex, and runRecomposerWhileAttached runs recomposition while
 * optionally following a scale flow, cleaning up in finally.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import app.codec.copy
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.codec.MusicUiState
import app.codec.RecentSongSnapshot
import app.codec.SnapshotStore
import app.codec.UserMusicPlaylist
import app.codec.Song
import app.codec.userMusicPlaylists
import app.search.PlaylistImporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaylistImportJob(
    private val playlistUrl: String,
    private val uiState: MutableState<MusicUiState>,
    private val repository: PlaylistImporter,
    private val settingsState: MutableState<List<app.download.DownloadRecord>>,
    private val resultSink: SnapshotStore,
) {
    suspend fun run() {
        val url = playlistUrl.trim()
        // Trimming first means a link made only of whitespace also stops here, with a prompt
        // message and no importer call.
        if (url.isBlank()) {
            uiState.value = uiState.value.copy(message = "请先粘贴歌单链接")
            return
        }
        uiState.value = uiState.value.copy(message = "正在导入歌单...")
        // runCatching also catches cancellation, so onFailure rethrows CancellationException to
        // keep the coroutine cancellable instead of showing it as an import error.
        runCatching { repository.importPlaylist(url) }
            .onSuccess { result ->
                val current = buildSnapshot(settingsState, uiState.value)
                // The cast is unchecked, which the file-level Suppress covers; at most the first
                // 200 songs are kept.
                val songs = (result.songs as List<Song>).map { song ->
                    RecentSongSnapshot(
                        id = song.id,
                        name = song.name,
                        artist = song.artist,
                        album = song.album,
                        source = song.source,
                        lineType = song.lineType,
                        coverUrl = song.coverUrl,
                        durationSeconds = song.durationSeconds,
                        siteRoute = song.siteRoute,
                        raw = song.raw,
                    )
                }.take(200)
                // trackCount counts the truncated list, while the message below counts
                // result.songs, so a 350-song import stores trackCount 200 but reports 350.
                val playlist = result.playlist.copy(trackCount = songs.size)
                val collection = UserMusicPlaylist(playlist = playlist, songs = songs)
                // Dropping any entry with the same playlist id makes a re-import replace the old
                // copy; with 50 other playlists already saved, the new one goes first and the last
                // one falls off the 50 cap.
                val otherPlaylists = current.userMusicPlaylists.filterNot { it.playlist.id == result.playlist.id }
                val library = current.copy(userPlaylists = listOf(collection).plus(otherPlaylists).take(50))
                val next = uiState.value.copy(
                    userPlaylists = library.userPlaylists,
                    message = "已导入歌单：${result.playlist.name}（${result.songs.size} 首）",
                )
                // uiState is updated before saving so the persisted snapshot is built from next
                // and includes the new library.
                uiState.value = next
                resultSink.saveSnapshot(buildSnapshot(settingsState, next))
            }
            .onFailure { error ->
                if (error is CancellationException) throw error
                // A null error message falls back to a generic hint about checking the link.
                uiState.value = uiState.value.copy(message = "导入失败：${error.message ?: "请检查歌单链接"}")
            }
    }
}

suspend fun CoroutineScope.launchForLatest(
    updates: Channel<Any?>,
    target: o.d_2,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
) {
    // The loop suspends until the channel is closed; each applyLatest is launched as a child of
    // the receiver scope and is not awaited here.
    for (update in updates) {
        // A newer pending update, if already queued, replaces the one just received.
        val latest = updates.tryReceive().getOrNull() ?: update
        launch { applyLatest(latest, target, firstState, secondState) }
    }
}

suspend fun <R> CoroutineScope.mutateExclusively(mutatorMutex: o.m0_2, block: suspend () -> R): R {
    // The !! throws if the calling context has no Job.
    val mutator = o.l0_2(coroutineContext[Job]!!)
    val current = mutatorMutex.a
    while (true) {
        val previous = current.get()
        // Both mutations share the same priority, so this never throws.
        if (previous != null && 1 - 1 < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The compare-and-set retries until this mutator owns the slot; only then is the previous
        // holder cancelled, so the later caller takes over.
        if (current.compareAndSet(previous, mutator)) {
            previous?.a?.cancel(l5.l_2("Mutation interrupted", 1))
            break
        }
    }
    val mutex = mutatorMutex.b
    // The lock is taken after cancelling the previous holder, so block waits until that holder has
    // released the mutex.
    mutex.lock()
    try {
        try {
            return block()
        } finally {
            // Clear the slot unless a newer mutator has already taken it.
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        }
    } finally {
        // Unlocking in the outer finally releases the mutex even when block throws or is
        // cancelled.
        mutex.unlock()
    }
}

suspend fun CoroutineScope.runRecomposerWhileAttached(
    currentDurationScale: () -> t1.s1_2?,
    recomposer: h0.y1_2,
    lifecycleOwner: LifecycleOwner,
    observer: t1.n2_2,
    view: View,
) {
    var scaleJob: Job? = null
    try {
        val durationScale = currentDurationScale()
        if (durationScale != null) {
            val scaleFlow = t1.p2_2.a(view.context.applicationContext)
            // The scale is seeded with the flow's current value before followScale tracks later
            // changes.
            durationScale.d.h(scaleFlow.value)
            scaleJob = launch { followScale(scaleFlow, durationScale) }
        }
        val frameClock = h0.y_2.o(coroutineContext)
        // Recomposition runs in recomposer.a's context, using the frame clock taken from the
        // caller's context.
        withContext(recomposer.a) { runRecomposition(recomposer, frameClock) }
    } finally {
        // Cleanup happens on failure or cancellation too: the scale follower is stopped and the
        // observer removed.
        scaleJob?.cancel()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

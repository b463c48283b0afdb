package app.ui

import app.paging.PagingSource
import kotlinx.coroutines.withTimeout

internal suspend fun syncMusicLibrary(repository: PagingSource): SyncResult {
    // After 25 seconds withTimeout throws TimeoutCancellationException instead of returning a
    // result.
    return withTimeout(25000L) {
        syncWithFlag(repository, false)
    }
}

internal suspend fun forceSyncMusicLibrary(repository: PagingSource): SyncResult {
    return withTimeout(25000L) {
        syncWithFlag(repository, true)
    }
}

/** What a sync gathers: the songs of the collection's entries (PlayerScreen's syncWithFlag). */
typealias SyncResult = List<app.codec.Song>

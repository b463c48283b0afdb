package sync

/** The sync service that app/lyrics/TrackResolveCoroutine's kind 5 runs every 30 seconds (ui.syncOnce). */
interface SyncService {
    suspend fun sync(config: SyncConfig): Any?
}

/** What a sync round is given. */
interface SyncConfig

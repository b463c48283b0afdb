package ui

import androidx.compose.runtime.MutableState
import api.ApiCache
import api.ApiService
import api.ApiSettings
import kotlinx.coroutines.CoroutineScope
import sync.SyncConfig
import sync.SyncService
import kotlin.coroutines.Continuation

/**
 * One sync round (app/lyrics/TrackResolveCoroutine, kind 5): running is true while it lasts, and the
 * service's answer goes to result; a failed round leaves result as it was.
 */
@Suppress("UNCHECKED_CAST")
suspend fun syncOnce(service: SyncService, config: SyncConfig, running: MutableState<*>, result: MutableState<*>) {
    (running as MutableState<Boolean>).value = true
    try {
        (result as MutableState<Any?>).value = service.sync(config)
    } finally {
        running.value = false
    }
}

/** The load of kind 6: the service's items through its cache and settings. */
class LoadItemsTask(
    private val service: ApiService,
    private val cache: ApiCache,
    private val settings: ApiSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope): List<*> = service.loadItems(cache, settings)
}

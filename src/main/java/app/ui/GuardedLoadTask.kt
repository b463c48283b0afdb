/*
 * Fetches the detail of a song at a given quality through fetchHeroData, using the ten music
 * sources. When a detail comes back, it is applied on Dispatchers.Main through PlaylistRefresher,
 * along with the load state, the request, the snapshot store and the UI state.
 */
package app.ui

import android.content.Context
import app.codec.DetailLoadRequest
import app.codec.DetailLoadState
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SnapshotStore
import app.codec.SongDetail
import app.music.sync.LazyValue
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun GuardedLoadTask(
    itemSource: SongDetail,
    quality: Quality,
    processorOne: FallbackMusicSource,
    processorTwo: ContentSource,
    processorThree: GdStudioApi,
    processorFour: FallbackMusicSource,
    processorFive: MultiSourceProvider,
    processorSix: FallbackMusicSource,
    processorSeven: NeteaseSource,
    processorEight: MetingSource,
    processorNine: TidalLyricsProvider,
    processorTen: KuwoSource,
    transformer: DetailLoadState,
    fetcher: DetailLoadRequest,
    lazyData: LazyValue<MusicUiState>,
    dispatchConfig: SnapshotStore,
    lazyConfig: LazyValue<MusicUiState>,
    scope: CoroutineScope,
    context: Context
) {
    // Any exception from fetchHeroData becomes null, so a failed fetch ends the task quietly, with
    // no UI update.
    val result: SongDetail? = runCatching {
        fetchHeroData(
            processorOne, processorTwo, processorThree, processorFour, processorFive,
            processorSix, processorSeven, processorEight, processorNine, processorTen,
            itemSource.song, quality
        )
    }.getOrNull()
    // Only a non-null detail reaches the main thread. Note that PlaylistRefresher takes the
    // sources in a different order than this function's parameters, so any edit must keep the
    // arguments matched by type.
    result?.let { detail ->
        withContext(Dispatchers.Main) {
            runBody(PlaylistRefresher(
                context, dispatchConfig, fetcher, transformer, quality, detail,
                processorTwo, processorOne, processorFour, processorSix, processorTen,
                processorEight, processorFive, processorSeven, processorThree, processorNine,
                lazyData, lazyConfig, scope, null
            ))
        }
    }
}

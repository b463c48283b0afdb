/*
 * Resolves a list of songs in fixed-size batches and hands the results to the UI thread. The batch
 * size comes from the cover settings of the current line type. Each batch's songs are loaded
 * concurrently through TrackInfoLoader, but batches run one after another, so at most batchSize
 * loads are in flight at once. Songs that resolve are gathered into an id-to-song map. If the map
 * is not empty, it is passed to PlaylistSyncLambda on Dispatchers.Main, together with the snapshot
 * store, the download records and the context.
 */
package app.ui

import android.content.Context
import app.codec.MusicUiState
import app.codec.SnapshotStore
import app.codec.Song
import app.download.DownloadRecord
import kotlin.coroutines.Continuation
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
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.ChunkedBatchRunner(
    items: ArrayList<Song>,
    lazyConfig: LazyValue<MusicUiState>,
    processorOne: GdStudioApi,
    processorTwo: MultiSourceProvider,
    processorThree: FallbackMusicSource,
    processorFour: ContentSource,
    processorFive: FallbackMusicSource,
    processorSix: FallbackMusicSource,
    processorSeven: NeteaseSource,
    processorEight: MetingSource,
    processorNine: TidalLyricsProvider,
    processorTen: KuwoSource,
    snapshotStore: SnapshotStore,
    lazyConfigCopy: LazyValue<List<DownloadRecord>>,
    context: Context
) {
    val lineType = lazyConfig.value.lineType
    // The batch size depends on the line type read from the state. A value of zero or less is
    // rejected below, before any division by it.
    val batchSize = getCoverSize(lineType).coverBatchSize
    if (batchSize <= 0) {
        throw IllegalArgumentException("size $batchSize must be greater than zero.")
    }
    val size = items.size
    // This is ceiling division. For example, 10 items with batchSize 4 give 10 / 4 = 2 plus 1 for
    // the remainder of 2, so 3 chunks. An empty list gives 0 chunks, and then nothing reaches the
    // main thread.
    val chunkCount = size / batchSize + if (size % batchSize == 0) 0 else 1
    val chunks = ArrayList<List<Song>>(chunkCount)
    // Split the items into consecutive chunks of at most batchSize elements
    var i = 0
    while (i >= 0 && i < size) {
        // This clips the last chunk to the remaining items. In the example above, at i = 8, min(4,
        // 2) = 2 gives end = 10, so the chunks are [0,4), [4,8) and [8,10).
        val end = i + minOf(batchSize, size - i)
        val chunk = ArrayList<Song>(end - i)
        for (idx in i until end) chunk.add(items[idx])
        chunks.add(chunk)
        i += batchSize
    }
    val results = ArrayList<Pair<Any?, Any?>>()
    // Songs within a chunk run in parallel. The next chunk starts only after every song of this
    // chunk has finished.
    for (chunk in chunks) {
        val deferred = chunk.map { item ->
            async {
                TrackInfoLoader(
                    item, lazyConfig, processorOne, processorTwo, processorThree,
                    processorFour, processorFive, processorSix, processorSeven,
                    processorEight, processorNine, processorTen
                )
            }
        }
        // awaitAll fails as soon as any load of the chunk throws, so one failing song ends the
        // whole batch.
        val batchResults = deferred.awaitAll()
        // TrackInfoLoader returns null for a song it could not resolve, and such songs are dropped
        // here.
        results.addAll(batchResults.filterNotNull())
    }
    // If two results share an id, the later one in batch order replaces the earlier.
    val map = results.toMap()
    // The main thread is entered only when at least one song resolved.
    if (map.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            runBody(PlaylistSyncLambda(
                lazyConfig, map, snapshotStore, lazyConfigCopy, context, null
            ))
        }
    }
}

/**
 * The form in which startDownloads launches the batch: a coroutine body over the songs still without a
 * cover, the selection's state, the lines, the snapshot store and the download records (completion last).
 */
internal class ChunkedBatchRunner(
    private val items: List<Song>,
    private val lazyConfig: LazyValue<MusicUiState>,
    private val processorOne: GdStudioApi,
    private val processorTwo: MultiSourceProvider,
    private val processorThree: FallbackMusicSource,
    private val processorFour: ContentSource,
    private val processorFive: FallbackMusicSource,
    private val processorSix: FallbackMusicSource,
    private val processorSeven: NeteaseSource,
    private val processorEight: MetingSource,
    private val processorNine: TidalLyricsProvider,
    private val processorTen: KuwoSource,
    private val snapshotStore: SnapshotStore,
    private val lazyConfigCopy: LazyValue<List<DownloadRecord>>,
    private val context: Context,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The items are copied into a new ArrayList, which is the list the chunking reads from.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.ChunkedBatchRunner(
        ArrayList(items), lazyConfig, processorOne, processorTwo, processorThree, processorFour, processorFive,
        processorSix, processorSeven, processorEight, processorNine, processorTen, snapshotStore, lazyConfigCopy, context
    )
}

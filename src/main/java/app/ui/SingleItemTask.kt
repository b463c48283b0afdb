/*
 * Resolves a single song at a chosen quality through getOrFetchHero, using the ten music sources
 * and the UI state. There are two callers. TrackInfoLoader merges the resolved song with the input
 * song's cover and duration and keys it by the input's id, for download batches. resolveStream
 * returns the resolved detail unchanged, for playlist matching.
 */
package app.ui

import app.codec.MusicUiState
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.codec.copy
import app.music.sync.LazyValue
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider

/**
 * getOrFetchHero takes the sources in its own order, which differs from this function's parameter
 * order, so the arguments must stay matched by type when they are edited. The result must be a
 * SongDetail or null, because both callers cast it to SongDetail?.
 */
private suspend fun SingleItemTask(
    item: Song,
    quality: Quality,
    lazyData: LazyValue<MusicUiState>,
    processorOne: GdStudioApi,
    processorTwo: MultiSourceProvider,
    processorThree: FallbackMusicSource,
    processorFour: ContentSource,
    processorFive: FallbackMusicSource,
    processorSix: FallbackMusicSource,
    processorSeven: NeteaseSource,
    processorEight: MetingSource,
    processorNine: TidalLyricsProvider,
    processorTen: KuwoSource
): Any? = getOrFetchHero(
    quality,
    item,
    processorFour,
    processorThree,
    processorFive,
    processorSix,
    processorTen,
    processorEight,
    processorTwo,
    processorSeven,
    processorOne,
    processorNine,
    lazyData
)

/**
 * One song of a download batch (ChunkedBatchRunner): its id and the song as its line resolves it, with the
 * cover and duration that the resolution found, or null when the song could not be resolved.
 */
internal suspend fun TrackInfoLoader(
    item: Song,
    lazyData: LazyValue<MusicUiState>,
    processorOne: GdStudioApi,
    processorTwo: MultiSourceProvider,
    processorThree: FallbackMusicSource,
    processorFour: ContentSource,
    processorFive: FallbackMusicSource,
    processorSix: FallbackMusicSource,
    processorSeven: NeteaseSource,
    processorEight: MetingSource,
    processorNine: TidalLyricsProvider,
    processorTen: KuwoSource
): Pair<String, Song>? {
    // The quality is read from the current state at the moment of the call. A null detail means
    // the song did not resolve, and the function returns null, which ChunkedBatchRunner then
    // drops.
    val detail = SingleItemTask(
        item, lazyData.value.quality, lazyData, processorOne, processorTwo, processorThree, processorFour,
        processorFive, processorSix, processorSeven, processorEight, processorNine, processorTen
    ) as SongDetail? ?: return null
    val song = detail.song
    // The key is the input song's id, not the resolved one's, so the map matches the batch's own
    // songs. The cover is taken from the detail first, then the resolved song, then the input. For
    // example, if the detail has no cover and the resolved song has none either, the input's cover
    // is kept. The duration falls back to the input's when the resolved song has none.
    return item.id to song.copy(
        coverUrl = detail.coverUrl ?: song.coverUrl ?: item.coverUrl,
        durationSeconds = song.durationSeconds ?: item.durationSeconds
    )
}

/** A song of a playlist being matched (PlaylistMatchJob), resolved at the state's quality, or null. */
internal suspend fun resolveStream(
    song: Song,
    uiState: LazyValue<MusicUiState>,
    processorOne: GdStudioApi,
    processorTwo: MultiSourceProvider,
    processorThree: FallbackMusicSource,
    processorFour: ContentSource,
    processorFive: FallbackMusicSource,
    processorSix: FallbackMusicSource,
    processorSeven: NeteaseSource,
    processorEight: MetingSource,
    processorNine: TidalLyricsProvider,
    processorTen: KuwoSource
): SongDetail? = SingleItemTask(
    song, uiState.value.quality, uiState, processorOne, processorTwo, processorThree, processorFour,
    processorFive, processorSix, processorSeven, processorEight, processorNine, processorTen
) as SongDetail?

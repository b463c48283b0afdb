package app.playback2

import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.playback.PlayableMediaResolver
import functions.Callback
import functions.ComposeFunction3
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The media resolver under the name by which a playlist's matching maps a resolved song to its media. */
typealias TrackMapper = PlayableMediaResolver

fun TrackMapper.map(detail: SongDetail): PlayableMedia = resolve(detail)

/**
 * The playable candidates of a list of songs, in its order (see [PlaybackOperations.process], which does the
 * work): the first song with the detail and media it already has, then each other song as [resolve] finds it
 * and [map] gives its media; a song that does not resolve, or whose media can't play, is left out.
 */
@Suppress("UNCHECKED_CAST")
suspend fun collectPlayableCandidates(
    first: SongDetail,
    firstMedia: PlayableMedia,
    songs: List<Song>,
    quality: Quality,
    resolve: suspend (Song) -> SongDetail?,
    map: (SongDetail) -> PlayableMedia,
): List<Pair<SongDetail, PlayableMedia>> = suspendCoroutineUninterceptedOrReturn<List<Pair<SongDetail, PlayableMedia>>> { continuation ->
    PlaybackOperations.process(
        first, firstMedia, songs, quality,
        object : ComposeFunction3 {
            override fun invoke(song: Any?, at: Any?, frame: Any?): Any? =
                (resolve as Function2<Any?, Any?, Any?>).invoke(song, frame)
        },
        object : Callback {
            override fun invoke(detail: Any?): Any? = map(detail as SongDetail)
        },
        continuation,
    )
}

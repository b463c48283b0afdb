package app.playback2

import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.playback.PlayableMediaResolver

/** The media resolver under the name by which a playlist's matching maps a resolved song to its media. */
typealias TrackMapper = PlayableMediaResolver

fun TrackMapper.map(detail: SongDetail): PlayableMedia = resolve(detail)

/**
 * The playable candidates of a list of songs, in its order: the first song with the detail and media it
 * already has, then each other song as [resolve] finds it (at the quality that it asks for) and [map]
 * gives its media; a song that does not resolve, or whose media can't play, is left out.
 */
suspend fun collectPlayableCandidates(
    first: SongDetail,
    firstMedia: PlayableMedia,
    songs: List<Song>,
    @Suppress("UNUSED_PARAMETER") quality: Quality,
    resolve: suspend (Song) -> SongDetail?,
    map: (SongDetail) -> PlayableMedia,
): List<Pair<SongDetail, PlayableMedia>> {
    val candidates = ArrayList<Pair<SongDetail, PlayableMedia>>()
    candidates.add(first to firstMedia)
    for (song in songs.drop(1)) {
        val detail = resolve(song) ?: continue
        val media = map(detail)
        if (media.canPlay && media.url.isNotBlank()) {
            candidates.add(detail to media)
        }
    }
    return candidates
}

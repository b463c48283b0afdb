package app.search

import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail

/**
 * variant 0 (finishStream) gives the lyrics without the play URL, 1 (handleStream) the play URL without
 * the lyrics, and any other value both.
 */
internal suspend fun KuwoSource.sourceSearchDetail(song: Song, quality: Quality, variant: Int): SongDetail {
    val url = KuwoSource.buildDetailUrl(this, song, quality)
    // Every variant makes the same single request; only the parsing differs.
    val json = fetchText(url)
    return when (variant) {
        0 -> parseDetail(json, song, quality, false, true)
        1 -> parseDetail(json, song, quality, true, false)
        else -> parseDetail(json, song, quality, true, true)
    }
}

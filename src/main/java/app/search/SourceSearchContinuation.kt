package app.search

import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail

/**
 * variant 0 gives the cover without lyrics, 1 the lyrics without the cover, and any other value
 * both.
 */
internal suspend fun KuwoSource.sourceSearchDetail(song: Song, quality: Quality, variant: Int): SongDetail {
    val url = KuwoSource.buildDetailUrl(this, song, quality)
    // Every variant makes the same single request; only the parsing differs.
    val json = fetchText(url)
    return when (variant) {
        0 -> parseDetail(json, song, quality, true, false)
        1 -> parseDetail(json, song, quality, false, true)
        else -> parseDetail(json, song, quality, true, true)
    }
}

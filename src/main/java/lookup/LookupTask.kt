/*
 * Resolves a song's detail through MetingSource at the given quality, and with variant 2 fills the
 * detail's lyric from the song's lyricId link. Both public constructors reduce to the private one
 * and drop the platform and continuation arguments.
 */
package lookup

import app.codec.MusicSource
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.codec.copy
import app.search.MetingSource
import app.search.fetchText
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Comprehensive line 3's resolve as the block that MetingSource runs: the song's detail
 * (MetingSource.resolveDetail); variant 2 (resolveTrack) also fetches the lyric from the song's
 * lrc link.
 */
@Suppress("UNUSED_PARAMETER")
class LookupTask private constructor(
    private val source: MetingSource,
    private val song: Song,
    private val quality: Quality,
    private val withLyric: Boolean,
) : suspend (CoroutineScope) -> SongDetail {
    constructor(source: MetingSource, song: Song, platform: MusicSource?, quality: Quality, completion: Continuation<*>?, variant: Int) :
        this(source, song, quality, variant == 2)

    constructor(song: Song, source: MetingSource, quality: Quality, completion: Continuation<*>?, variant: Int) :
        this(source, song, quality, variant == 2)

    override suspend fun invoke(scope: CoroutineScope): SongDetail {
        val detail = source.resolveDetail(song, quality)
        val lrcUrl = song.lyricId?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
        if (!withLyric || lrcUrl == null) return detail
        // A failed or blank fetch gives null, so the copy then clears any lyric the detail already
        // carried.
        val lyric = runCatching { source.fetchText(lrcUrl) }.getOrNull()?.takeUnless { it.isBlank() }
        return detail.copy(lyric = lyric)
    }
}

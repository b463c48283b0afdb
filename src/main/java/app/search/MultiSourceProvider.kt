/*
 * Resolves searches and track details through an ordered chain. The built-in OfficialSource is
 * tried first, then a fallback client. The fallback is tencentSource for TENCENT requests and
 * primarySource for all others. Every song and detail returned is stamped with the OFFICIAL line
 * type. A detail counts only if it carries a play URL, cover URL or lyric. A Tencent detail with
 * no play URL can be completed by a direct lookup when that lookup finds the same song.
 */
package app.search

import app.codec.copy
import app.codec.MusicSource as BuiltInSource
import app.codec.LineType
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiSourceProvider(
    private val primarySource: ContentSource,
    private val tencentSource: GdStudioApi,
) : MusicSource {
    private val platform: LineType = LineType.OFFICIAL
    private val tencentClient: GdStudioApi = tencentSource

    override val lineType: LineType
        get() = platform

    /**
     * An exception or an empty list from the built-in source both fall through to the fallback
     * client, whose exceptions are not caught here.
     */
    override suspend fun search(keyword: String, source: BuiltInSource): List<Song> {
        val python = runCatching {
            defaultSource.search(keyword, source)
        }.getOrDefault(emptyList())
        if (python.isNotEmpty()) {
            return python.map { it.copy(lineType = platform) }
        }

        // primarySource is typed as ContentSource, so this check always holds and the request
        // source alone picks the client.
        val client = (if (primarySource is ContentSource && source == BuiltInSource.TENCENT) {
            tencentSource
        } else {
            primarySource
        })
        return client.search(keyword, source).map { it.copy(lineType = platform) }
    }

    override suspend fun resolveTrack(song: Song, source: BuiltInSource, quality: Quality): SongDetail {
        // An exception or a detail without any metadata from the built-in source moves on to the
        // fallback client.
        var result = runCatching {
            defaultSource.resolveTrack(song, source, quality)
        }.getOrNull()
        if (result?.hasMetadata() == true) {
            return result.copy(song = song, lineType = platform)
        }
        val preferred = (if (primarySource is ContentSource && source == BuiltInSource.TENCENT) {
            tencentSource
        } else {
            primarySource
        })
        result = runCatching {
            preferred.resolveTrack(song, source, quality)
        }.getOrNull()?.let { resolveSong(song, source, quality, it) }
        if (result?.hasMetadata() == true) {
            return result.copy(song = song, lineType = platform)
        }
        // As a last resort, returns a detail that holds only the song, quality and line type, so
        // callers get a value instead of an exception.
        return SongDetail(song = song, quality = quality, lineType = platform)
    }

    // For Tencent results without a play URL, try a direct lookup and merge it in when it is the same song.
    suspend fun resolveSong(
        song: Song,
        source: BuiltInSource,
        quality: Quality,
        detail: SongDetail,
    ): SongDetail {
        if (source != BuiltInSource.TENCENT) return detail
        val existing = detail.playUrl
        if (!existing.isNullOrBlank()) return detail
        val client = tencentClient ?: return detail
        val direct = runCatching {
            // Runs on the IO dispatcher; any exception returns the detail unchanged.
            withContext(Dispatchers.IO) { ResolveSongBlock(song, client, quality) }
        }.getOrNull() ?: return detail
        if (direct.playUrl.isNullOrBlank() || !direct.song.matches(song)) return detail
        // Values already in detail take priority, and the direct result only fills the gaps.
        // siteRoute falls back to the requested song's own route.
        return detail.copy(
            song = song,
            playUrl = direct.playUrl,
            coverUrl = detail.coverUrl ?: direct.coverUrl,
            coverBitmap = detail.coverBitmap ?: direct.coverBitmap,
            lyric = detail.lyric ?: direct.lyric,
            lineType = platform,
            siteRoute = detail.siteRoute ?: direct.siteRoute ?: song.siteRoute,
        )
    }

    // Same normalized name, plus the same artist or the same album.
    private fun Song.matches(requested: Song): Boolean {
        // For example, "Hello!" and "hello" both normalize to "hello". A placeholder requested
        // name gives false. A requested artist that normalizes to null cannot match, so only the
        // album can decide.
        val requestedName = requested.name.normalize() ?: return false
        if (requestedName != name.normalize()) return false
        val requestedArtist = requested.artist.normalize()
        return requestedArtist?.equals(artist.normalize()) == true ||
            requested.album.normalize()?.equals(album.normalize()) == true
    }

    private fun SongDetail.hasMetadata(): Boolean {
        // coverBitmap is not checked, so a detail holding only a bitmap counts as empty.
        return !playUrl.isNullOrBlank() || !coverUrl.isNullOrBlank() || !lyric.isNullOrBlank()
    }

    // Lowercased letters and digits only; blank or placeholder values count as missing.
    private fun String.normalize(): String? {
        // " Hello, World! " becomes "helloworld". The placeholder check runs after this cleanup,
        // so "Unknown" matches but "Unknown Artist" becomes "unknownartist" and is kept.
        val cleaned = this.trim().lowercase().filter { it.isLetterOrDigit() }
        if (cleaned.isBlank() || cleaned == "未知歌曲" || cleaned == "未知歌手" || cleaned == "未知专辑" || cleaned == "unknown") {
            return null
        }
        return cleaned
    }

    /**
     * Initialized at construction, so it exists before any method runs; each provider owns its own
     * OfficialSource.
     */
    private val defaultSource: MusicSource = OfficialSource()
}

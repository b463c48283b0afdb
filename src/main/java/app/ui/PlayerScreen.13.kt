package app.ui

import app.codec.copy
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.State
import app.codec.LineType
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.paging.PagingSource
import app.registry.ServiceRegistry
import app.search.ContentSource
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.MusicSource
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import kotlinx.coroutines.coroutineScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

val primaryRegistry = ServiceRegistry()
val secondaryRegistry = ServiceRegistry()
val tertiaryRegistry = ServiceRegistry()

/**
 * Scores 0 when either title is blank or neither title contains the other. Otherwise an exact
 * title gives 100 and containment 60, then artists add 60 on a match or take off 60 on a mismatch.
 * Example: same title and artist gives 160, a contained title with a different artist gives 0.
 */
fun matchScore(a: Song, b: Song): Int {
    val at = normalizeTitle(a.name)
    val bt = normalizeTitle(b.name)
    if (at.isBlank() || bt.isBlank()) return 0
    var score = 0
    if (at == bt) score += 100
    else if (bt.contains(at) || at.contains(bt)) score += 60
    else return 0
    val aa = normalizeTitle(a.artist)
    val ba = normalizeTitle(b.artist)
    // A blank artist on either side leaves the title score as it is.
    if (!aa.isBlank() && !ba.isBlank()) {
        if (aa == ba || ba.contains(aa) || aa.contains(ba)) score += 60 else score -= 60
    }
    return score
}

/**
 * The route falls back to the current UI route, so the same song can map to different keys when
 * that route changes.
 */
fun buildCacheKey(uiState: State<MusicUiState>, song: Song, quality: Quality): String =
    listOf(
        song.lineType.name, song.siteRoute?.name ?: uiState.value.siteRoute.name,
        song.source.label, song.id, song.urlId, quality.value.toString()
    ).joinToString("|")

fun getImportSources(song: Song): List<LineType> {
    // Imported songs are tried on these three lines in this order; all others use only their own
    // line.
    return if (song.raw == "\u5bfc\u5165\u6b4c\u5355" || song.id.startsWith("import:")) listOf(LineType.OFFICIAL, LineType.COMPREHENSIVE6, LineType.COMPREHENSIVE4) else listOf(song.lineType)
}

suspend fun resolveSource(
    quality: Quality,
    song: Song,
    contentSource: ContentSource,
    fallbackA: FallbackMusicSource,
    fallbackB: FallbackMusicSource,
    fallbackC: FallbackMusicSource,
    kuwo: KuwoSource,
    meting: MetingSource,
    multi: MultiSourceProvider,
    netease: NeteaseSource,
    gdStudio: GdStudioApi,
    tidal: TidalLyricsProvider,
    uiState: State<MusicUiState>
): SongDetail {
    val imported = song.copy(lineType = LineType.OFFICIAL)
    val targetRoute = song.siteRoute ?: uiState.value.siteRoute
    // Branches follow the LineType declaration order.
    return when (song.lineType.ordinal) {
        2 -> gdStudio.resolveTrack(song, targetRoute, quality)
        // The lookup runs on an OFFICIAL copy of the song, and the result is marked OFFICIAL
        // whatever the source returns.
        4 -> multi.resolveTrack(imported, song.source, quality).copy(lineType = LineType.OFFICIAL)
        else -> selectFetcher(fallbackA, contentSource, gdStudio, fallbackB, multi, fallbackC, netease, meting, tidal, kuwo, song.lineType).resolveTrack(song, song.source, quality).copy(lineType = song.lineType)
    }
}

fun collectImportedTracks(state: MusicUiState) = run {
    val liked = state.likedPlaylists
    val importedPlaylists = state.userPlaylists.filter { it.playlist.kind == "imported-playlist" }.map { it.playlist }
    liked + importedPlaylists
}

suspend fun syncWithFlag(
    pagingSource: PagingSource,
    includePrivate: Boolean
) = coroutineScope {
    pagingSource.sync(includePrivate)
}

// Branches follow the LineType declaration order.
fun getCoverSize(lineType: LineType): LineCachePolicy = when (lineType.ordinal) {
    8, 9 -> LineCachePolicy(220, 10)
    10 -> LineCachePolicy(160, 8)
    11 -> LineCachePolicy(160, 8)
    5 -> LineCachePolicy(140, 8)
    else -> LineCachePolicy(120, 6)
}

// Branches follow the LineType declaration order.
fun selectFetcher(
    fallbackA: FallbackMusicSource,
    contentSource: ContentSource,
    gdStudio: GdStudioApi,
    fallbackB: FallbackMusicSource,
    multi: MultiSourceProvider,
    fallbackC: FallbackMusicSource,
    netease: NeteaseSource,
    meting: MetingSource,
    tidal: TidalLyricsProvider,
    kuwo: KuwoSource,
    lineType: LineType
): MusicSource = when (lineType.ordinal) {
    0 -> fallbackA
    1 -> contentSource
    2 -> gdStudio
    3 -> fallbackB
    4 -> multi
    5 -> fallbackC
    6, 7, 8 -> netease
    9 -> meting
    10 -> tidal
    11 -> kuwo
    else -> throw NoWhenBranchMatchedException()
}

fun loadCover(cacheDir: File, url: String): Bitmap? {
    val cached = BitmapCache.getBitmap(url)
    if (cached != null) return cached
    // Local files are decoded and scaled on each memory-cache miss, never written to the cover
    // cache.
    return if (url.startsWith("file://")) {
        val path = Uri.parse(url).path
        val bitmap = BitmapFactory.decodeFile(path)?.let { scaleBitmapDown(it) }
        if (bitmap != null) BitmapCache.putBitmap(url, bitmap)
        bitmap
    } else {
        // Downloaded covers are kept on disk, named after the URL's hash.
        val coverDir = File(cacheDir, "cover-cache")
        val coverFile = File(coverDir, Integer.toUnsignedString(url.hashCode(), 16) + ".cover")
        val bitmap = if (coverFile.exists()) {
            BitmapFactory.decodeFile(coverFile.absolutePath)?.also {
                BitmapCache.putBitmap(url, it)
            }
        } else null
        bitmap ?: run {
            val downloaded = try {
                val connection = URL(url).openConnection()
                connection.connectTimeout = 2500
                connection.readTimeout = 3500
                connection.useCaches = true
                connection.inputStream.use {
                    // Starts with at least 8 KB, since available() may report 0.
                    val baos = ByteArrayOutputStream(Math.max(8192, it.available()))
                    it.copyTo(baos)
                    val data = baos.toByteArray()
                    coverFile.parentFile?.mkdirs()
                    // Bytes are saved before decoding, so the disk copy exists even when decoding
                    // returns null.
                    FileOutputStream(coverFile).use { stream -> stream.write(data) }
                    BitmapFactory.decodeByteArray(data, 0, data.size)?.let { decoded -> scaleBitmapDown(decoded) }
                }
            } catch (_: Throwable) {
                null
            }
            if (downloaded != null) {
                BitmapCache.putBitmap(url, downloaded)
            }
            downloaded
        }
    }
}

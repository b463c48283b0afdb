/*
 * Assembles a SongDetail for one Song and Quality by sending typed requests (url, pic, lyric)
 * through a song API and reading each answer with a list of alternative field names. load goes
 * through a UrlSongApi in a fixed order: play link, cover link, lyric, then the cover bitmap,
 * which needs the cover link. loadCoverAndLyric goes through a ParamSongApi for an 800-size cover
 * and a lyric, and it falls back to the song's own cover. Inside each fetch, a failure becomes
 * null instead of an exception. A top-level dragDetection wraps a repeating drag-gesture loop and
 * reports cancellation through the node's events.
 */
package app.search

import app.codec.copy
import android.graphics.Bitmap
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import gesture.DragCancelled
import gesture.DragHandler
import gesture.DragNode
import gesture.dragGestureBlock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import selection.DragListener
import selection.PointerState
import tracking.DragTracker

class SongInfoLoader(
    private val song: Song,
    private val quality: Quality,
    private val api: SongApi
) : suspend (CoroutineScope) -> SongDetail {
    /** The form ContentSource.resolveTrack builds: its API line as the UrlSongApi. */
    constructor(song: Song, quality: Quality, source: ContentSource, completion: kotlin.coroutines.Continuation<*>?, variant: Int) :
        this(song, quality, UrlSongApi(source))

    /**
     * The scope argument is unused; invoking the loader just runs load.
     */
    override suspend fun invoke(scope: CoroutineScope): SongDetail = load()

    suspend fun load(): SongDetail {
        // The cast sits outside every runCatching, so an api that is not a UrlSongApi makes load
        // throw instead of returning nulls.
        val urlApi = api as UrlSongApi
        val playUrl = fetchPlayUrl(urlApi)
        val coverUrl = fetchCoverUrl(urlApi)
        val lyric = fetchLyric(urlApi)
        // A null coverUrl, for example after a failed pic request, skips the bitmap load entirely.
        val coverBitmap = loadCover(urlApi, coverUrl)
        return SongDetail(
            song = song,
            playUrl = playUrl,
            coverUrl = coverUrl,
            coverBitmap = coverBitmap,
            lyric = lyric,
            quality = quality,
            lineType = urlApi.label
        )
    }

    /**
     * Any failure while building the URL, fetching or picking the field is caught and turned into
     * a null playUrl.
     */
    private suspend fun fetchPlayUrl(api: UrlSongApi): String? = runCatching {
        val params = mapOf(
            "types" to "url",
            "source" to song.source.name,
            "id" to song.urlId,
            "br" to quality.bitrate.toString()
        )
        val json = api.httpGet(api.buildUrl(params), api.headers())
        // Several field names are offered because different sources name the play link
        // differently.
        api.pickString(json, listOf("url", "src", "play_url", "playUrl", "link"))
    }.getOrNull()

    private suspend fun fetchCoverUrl(api: UrlSongApi): String? = runCatching {
        val params = mapOf(
            "types" to "pic",
            "source" to song.source.name,
            "id" to song.picId,
            "size" to "300"
        )
        val json = api.httpGet(api.buildUrl(params), api.headers())
        api.pickString(json, listOf("url", "pic", "cover", "image", "img", "src"))
    }.getOrNull()

    private suspend fun fetchLyric(api: UrlSongApi): String? = runCatching {
        val params = mapOf(
            "types" to "lyric",
            "source" to song.source.name,
            "id" to song.lyricId
        )
        val json = api.httpGet(api.buildUrl(params), api.headers())
        api.pickString(json, listOf("lyric", "lrc", "text", "content", "tlyric"))
    }.getOrNull()

    private fun loadCover(api: UrlSongApi, url: String?): Bitmap? {
        if (url == null) return null
        return runCatching { api.loadBitmap(url) }.getOrNull()
    }

    // Fetches a larger cover (falling back to the song's own cover) and the lyric.
    suspend fun loadCoverAndLyric(): SongDetail {
        // This path needs a ParamSongApi; the cast throws otherwise, before any request is sent.
        val paramApi = api as ParamSongApi
        val source = song.source
        val coverUrl = runCatching {
            // linkedMapOf keeps the parameters in the order they are written here.
            val params = linkedMapOf(
                "types" to "pic",
                "source" to source.name,
                "id" to song.picId,
                "size" to "800"
            )
            val json = paramApi.request(params)
            paramApi.pickString(
                json,
                listOf("url", "pic", "cover", "coverUrl", "picUrl", "image", "img", "src")
            )
        }.getOrNull() ?: song.coverUrl
        val lyric = runCatching {
            val params = linkedMapOf(
                "types" to "lyric",
                "source" to source.name,
                "id" to song.lyricId
            )
            paramApi.parseLyric(paramApi.request(params))
        }.getOrNull()
        // The returned song carries the chosen cover URL, and this path never supplies a playUrl.
        return SongDetail(
            song = song.copy(coverUrl = coverUrl),
            playUrl = null,
            coverUrl = coverUrl,
            lyric = lyric,
            quality = quality,
            lineType = paramApi.label
        )
    }
}

// Runs drag detection; when cancelled it reports a cancelled drag and rethrows unless the scope is still active.
fun dragDetection(
    node: DragNode,
    pointerScope: PointerInputScope,
    pointerState: PointerState,
    tracker: DragTracker,
    primaryHandler: DragHandler,
    secondaryHandler: DragHandler,
    listener: DragListener
): suspend CoroutineScope.() -> Unit = {
    try {
        // awaitEachGesture restarts the drag block for each new gesture until the coroutine is
        // cancelled.
        pointerScope.awaitEachGesture(
            dragGestureBlock(secondaryHandler, node.axis, pointerState, listener, primaryHandler, tracker)
        )
    } catch (e: CancellationException) {
        // events may be null, in which case the cancellation goes unreported.
        node.events?.trySend(DragCancelled)
        // When the scope is still active, the exception is swallowed and the block returns
        // normally.
        if (!isActive) throw e
    }
}

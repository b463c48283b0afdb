/*
 * Bundles many unrelated suspend operations into one function object. Each constructor stores up
 * to three untyped arguments and a case number, and invoke(value) switches on caseId, casting arg1
 * to arg3 and the invoke argument to whatever types that case needs. Cases 2 to 7 call music
 * search and detail endpoints and turn the JSON replies into Song lists or a SongDetail. The other
 * cases drive gesture, indication, scrolling, snapshot and bring-into-view work. A caller must put
 * each argument in the slot its case reads, because a wrong pairing only fails at the cast when
 * invoke runs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.music.fetch

import app.codec.copy
import app.bringintoview.BoundsRequest
import app.bringintoview.VisibilityRequestNode
import app.callbacks.CallbackAction
import app.codec.MusicSource
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import app.fields.FieldState
import app.flows.CallbackWrapper
import app.flows.ForwardingCollector
import app.flows.SnapshotFlowBody
import app.foundation.AnimatedTarget
import app.foundation.StateOwner
import app.geometry.Bounds
import app.geometry.PackedOffset
import app.gesture.GestureState
import app.indication.AnimationRunner
import app.indication.EffectNode
import app.indication.IndicationTarget
import app.input.PointerChange
import app.input.PointerNode
import app.input.PointerScope
import app.interaction.InteractionEvent
import app.interaction.InteractionHub
import app.interaction.PressEvent
import app.mutation.MutationPriority
import app.mutation.MutationTask
import app.node.LayoutNodes
import app.node.NodeLayout
import app.platform.SnapshotSignals
import app.repository.RepositoryEntry
import app.repository.SongRepository
import app.runtime.FrameLoop
import app.runtime.FrameTarget
import app.runtime.MutableValue
import app.runtime.ObservedState
import app.runtime.ValueProducer
import app.scroll.DragContext
import app.scroll.DragDetection
import app.scroll.PendingRequest
import app.scroll.PressScope
import app.scroll.ScrollHost
import app.scroll.ScrollLogic
import app.scroll.ScrollSession
import app.scroll.ScrollTarget
import app.scroll.ScrollableTarget
// searchSongs (case 2) is the API line's search (ContentSource's api.php) and fetchDetail (case 3)
// the comprehensive line's detail (ApiClient's /detail): each case's client under the other name.
import app.search.ContentSource as ApiClient
import app.search.ApiClient as ContentSource
import app.search.CustomApiClient
import app.search.NeteaseSource
import app.search.OfficialSource
import app.search.PointerGestureTask
import app.selection.SelectionRegistry
import app.snapshot.SnapshotKernel
import app.state.ValueReader
import app.text.RepositoryTask
import app.text.StateCollector
import app.text.TextGestureTarget
import app.util.AppUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The three arg slots are typed Any? and only read inside the branch chosen by caseId, so a slot
 * that case never reads can stay null.
 */
class MusicRequestTask(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseId: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves arg1 null, which suits the cases that read only arg2 and arg3, such as 0, 1, 9, 13
     * and 14.
     */
    constructor(arg2: Any?, arg3: Any?, caseId: Int) : this(null, arg2, arg3, caseId)

    /**
     * The form that the search clients (Java) and ItemCollector build: a completion, unused, before
     * caseId.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: Continuation<*>?, caseId: Int) :
        this(arg1, arg2, arg3, caseId)

    /**
     * Builds case 7, searchNetease, as NeteaseSource.search does: source, query and client in arg1
     * to arg3.
     */
    constructor(source: MusicSource, keyword: String, client: NeteaseSource) : this(source, keyword, client, 7)

    /**
     * Case 24: the node, layout and bounds lambda fill arg1 to arg3 in the order bringIntoView
     * casts them.
     */
    constructor(node: VisibilityRequestNode, layout: NodeLayout, boundsProvider: () -> Any?) :
        this(node, layout, boundsProvider, 24)

    /**
     * Case 21: the logic goes in arg2 and the block in arg3, matching the casts in
     * bindTrackSimple.
     */
    constructor(logic: ScrollLogic, block: suspend (ScrollSession) -> Any?) : this(null, logic, block, 21)

    /**
     * Case 23 reads only the channel, which is kept in arg3.
     */
    constructor(channel: Channel<Unit>) : this(null, null, channel, 23)

    /**
     * Case 22 keeps the parameter order, so invokeWithPosition finds the press callback in arg1
     * and the pointer change in arg3.
     */
    constructor(
        onPress: suspend (PressScope, PackedOffset) -> Any?,
        pressScope: PressScope,
        change: PointerChange
    ) : this(onPress, pressScope, change, 22)

    /**
     * Case 25 has no branch of its own and reaches searchAll through else. The registry is stored
     * in arg3 and the handler in arg2, the reverse of the parameter order, because searchAll reads
     * them from those slots.
     */
    constructor(registry: SelectionRegistry, handler: GestureHandler) : this(null, handler, registry, 25)

    /**
     * Runs a case that reads no argument (searchNetease), typed as the caller expects its result.
     */
    suspend operator fun <T> invoke(): T = invoke(null) as T

    /**
     * Only cases that take a value cast it; the others ignore it, which is why invoke(null) serves
     * them. Any caseId outside 0 to 24 ends in searchAll.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> fetchWithTimeout(value as PointerScope)
            1 -> loadAsync(value as CoroutineScope)
            2 -> searchSongs()
            3 -> fetchDetail()
            4 -> searchOfficial()
            5 -> fetchOfficialDetail()
            6 -> searchOfficialList()
            7 -> searchNetease()
            8 -> releaseSession()
            9 -> runWithSession(value as CoroutineScope)
            10 -> prefetchItems()
            11 -> resetLevel(value as Flow<Any?>)
            12 -> runWithCallbacks(value as PointerScope)
            13 -> enqueueRequest(value as CoroutineScope)
            14 -> awaitFlow(value as CoroutineScope)
            15 -> observeState(value as ValueProducer)
            16 -> trackLoading()
            17 -> runWithActiveFlag(value as DragContext)
            18 -> bindTrack()
            19 -> dispatchWithTarget(value as FieldState)
            20 -> awaitFlowSimple(value as ScrollSession)
            21 -> bindTrackSimple(value as DragContext)
            22 -> invokeWithPosition()
            23 -> consumeChannel()
            24 -> bringIntoView()
            else -> searchAll(value as PointerScope)
        }
    }

    /**
     * Finds the layout node behind the pointer scope and copies its view settings into a fresh
     * GestureState. It then gives a GestureTask, built from arg2, that state and arg3, to
     * AppUtils.awaitGestures, and suspends for as long as that call does.
     */
    private suspend fun fetchWithTimeout(pointerScope: PointerScope) {
        val viewSettings = LayoutNodes.requireLayoutNode(pointerScope as PointerNode).viewSettings
        val gestureState = GestureState()
        gestureState.viewSettings = viewSettings
        val gestureTask = GestureTask(arg2 as TextGestureTarget, gestureState, arg3 as SelectionRegistry, null)
        AppUtils.awaitGestures(pointerScope, gestureTask)
    }

    private suspend fun loadAsync(scope: CoroutineScope) {
        // Builds a cold flow whose body reads the ObservedState through StateReader. Each value it
        // yields goes to a ScopedCollector in mode 0, bound to the AnimatedTarget in arg3 and the
        // given scope.
        val values = flow(SnapshotFlowBody(StateReader(arg2 as ObservedState, 1), null))
        values.collect(ScopedCollector(0, arg3 as AnimatedTarget, scope))
    }

    /**
     * Asks the client's search endpoint for the name in arg3 within the source in arg2, for 20
     * results on page 1, and maps whichever array the reply holds to Songs. An empty cleaned body,
     * or a reply with no recognised array, returns an empty list.
     */
    private suspend fun searchSongs(): List<Song> {
        val source = arg2 as MusicSource
        val client = arg1 as ApiClient
        val url = ApiClient.buildUrl(
            client,
            mapOf(
                "types" to "search",
                "source" to source.id,
                "name" to arg3 as String,
                "count" to "20",
                "pages" to "1"
            )
        )
        // The cast to String throws if the client hands back null, so a reply must be non-null
        // text to reach the parsing below.
        val response = client.httpGet(url, ApiClient.buildHeaders(client)) as String
        // cleanResponse runs on the trimmed body before any parsing. If it leaves nothing, the
        // method goes straight to the empty list at the end.
        val text = ApiClient.cleanResponse(response.trim())
        if (text.isNotEmpty()) {
            // A body that is not a JSON object gives null here instead of throwing, so the next
            // step can still try it as a bare array.
            val json = runCatching { JSONObject(text) }.getOrNull()
            // Looks for the song array in a fixed order: a top-level array, then data, result or
            // songs arrays, then the first array-valued key inside a data object. For example,
            // {"data":{"list":[...]}} resolves to the list array, while {"code":0} resolves to
            // null.
            val array: JSONArray? = if (json == null && text.startsWith("[")) {
                runCatching { JSONArray(text) }.getOrNull()
            } else if (json != null && json.opt("data") is JSONArray) {
                json.optJSONArray("data")
            } else if (json != null && json.opt("result") is JSONArray) {
                json.optJSONArray("result")
            } else if (json != null && json.opt("songs") is JSONArray) {
                json.optJSONArray("songs")
            } else if (json != null && json.opt("data") is JSONObject) {
                val data = json.optJSONObject("data")
                if (data != null) {
                    // The first key in the data object's iteration order whose value is an array
                    // is the one used; any later array-valued keys are ignored.
                    val key = data.keys().asSequence().firstOrNull { data.opt(it) is JSONArray }
                    if (key != null) data.optJSONArray(key) else null
                } else {
                    null
                }
            } else {
                null
            }
            if (array != null) {
                return buildList {
                    for (index in 0 until array.length()) {
                        // Elements that are not objects are skipped, and so are items with none of
                        // the id keys, so the result can be shorter than the array.
                        val item = array.optJSONObject(index) ?: continue
                        // The first of these keys present on the item gives the id. The id also
                        // fills urlId, picId and lyricId when their own keys are missing.
                        val id = ApiClient.firstString(item, "id", "mid", "songmid", "hash", "rid", "songid") ?: continue
                        val sourceId = ApiClient.firstString(item, "source")
                        // The item's own source id replaces the searched source only when it
                        // matches a MusicSource entry; otherwise the searched source is kept.
                        val itemSource = MusicSource.entries.firstOrNull { it.id == sourceId } ?: source
                        // A missing name, artist or album falls back to a fixed placeholder
                        // string, so every Song gets all three fields.
                        val name = ApiClient.firstString(item, "name", "title", "songname", "songName")
                            ?: "\u672a\u77e5\u6b4c\u66f2"
                        val artist = ApiClient.firstString(item, "artist", "author", "singer", "singers", "artistName")
                            ?: "\u672a\u77e5\u6b4c\u624b"
                        val album = ApiClient.firstString(item, "album", "album_name", "albumName", "disc")
                            ?: "\u672a\u77e5\u4e13\u8f91"
                        val line = client.line
                        val urlId = ApiClient.firstString(item, "url_id", "urlId") ?: id
                        val picId = ApiClient.firstString(item, "pic_id", "picId", "cover_id") ?: id
                        val lyricId = ApiClient.firstString(item, "lyric_id", "lyricId", "lrc_id") ?: id
                        val rawJson = item.toString()
                        // Duration comes from the item first and from its extra_data object only
                        // when the item gives none. A non-numeric value such as "3:25" parses to
                        // null.
                        val duration = ApiClient.firstString(item, "duration", "durationSeconds", "time", "interval", "dt")
                            ?.toLongOrNull()
                        val extraData = item.optJSONObject("extra_data")
                        val extraDuration = if (extraData != null) {
                            ApiClient.firstString(extraData, "duration", "durationSeconds", "time", "interval", "dt")
                                ?.toLongOrNull()
                        } else {
                            null
                        }
                        // Durations above 10000 are taken as milliseconds.
                        val seconds = (duration ?: extraDuration)?.let { if (it > 10000L) it / 1000L else it }?.toInt()
                        // The cover is taken from the item as it is and may be null. No built
                        // cover URL is substituted here.
                        val cover = ApiClient.firstString(item, "pic", "cover", "coverUrl", "picUrl", "image", "img", "src")
                        add(
                            Song(
                                id, name, artist, album, itemSource, line, urlId, picId, lyricId, rawJson,
                                durationSeconds = seconds,
                                coverUrl = cover
                            )
                        )
                    }
                }
            }
        }
        return emptyList()
    }

    /**
     * Calls the client's detail endpoint with the comprehensive source, the song's urlId, name and
     * artist, and the numeric quality, then builds a SongDetail from the reply. The body goes
     * straight into JSONObject, so a non-JSON reply throws out of invoke.
     */
    private suspend fun fetchDetail(): SongDetail {
        val client = arg1 as ContentSource
        val song = arg2 as Song
        val quality = arg3 as Quality
        val url = ContentSource.buildUrl(
            client,
            "detail",
            linkedMapOf(
                "source" to "comprehensive",
                "id" to song.urlId,
                "name" to song.name,
                "artist" to song.artist,
                "quality" to quality.value.toString()
            )
        )
        val response = client.request(url) as String
        val json = JSONObject(response)
        // A top-level URL key wins. The nested play value is searched with the same key list only
        // when none of those keys is present.
        val rawUrl = ContentSource.optFirstString(json, "url", "src", "play_url", "playUrl", "link")
            ?: ContentSource.extractString(json.opt("play"), listOf("url", "src", "play_url", "playUrl", "link"))
        var playUrl = rawUrl?.trim()
        // Blank strings, and the words none, null and undefined in any letter case, all become a
        // null playUrl. For example, " NULL " trims to NULL and is then dropped.
        if (playUrl != null && playUrl.isBlank()) {
            playUrl = null
        }
        if (playUrl != null && (playUrl.equals("none", ignoreCase = true) ||
                playUrl.equals("null", ignoreCase = true) ||
                playUrl.equals("undefined", ignoreCase = true))
        ) {
            playUrl = null
        }
        val cover = ContentSource.extractString(json.opt("pic"), listOf("url", "pic", "cover", "image", "img", "src"))
        val lyric = ContentSource.extractString(json.opt("lyric"), listOf("lyric", "lrc", "text", "content", "tlyric"))
        // The fixed notice is attached only when the reply carries a fallback object; the contents
        // of that object are never read.
        val notice = if (json.opt("fallback") is JSONObject) {
            "\u7efc\u5408\u7ebf\u8def1\u4e3b\u94fe\u672c\u6b21\u5931\u8d25\uff0c\u5df2\u4e34\u65f6\u4f7f\u7528\u8865\u67e5\u7ed3\u679c\uff1b\u7ebf\u8def\u5f52\u5c5e\u4ecd\u4e3a\u7efc\u5408\u7ebf\u8def1"
        } else {
            null
        }
        // Cover and lyric stay null when the reply lacks them, because this path builds no
        // fallback cover.
        return SongDetail(song, playUrl, cover, lyric = lyric, quality = quality, line = client.line, notice = notice)
    }

    /**
     * Searches the custom client's endpoint, which uses a page key rather than pages. It reads the
     * reply's data field, which may be an array or an object wrapping a data array; any other
     * shape gives no songs. The body is parsed without runCatching, so non-JSON text throws.
     */
    private suspend fun searchOfficial(): List<Song> {
        val source = arg2 as MusicSource
        val client = arg1 as CustomApiClient
        val url = client.buildUrl(
            "search",
            linkedMapOf(
                "source" to source.id,
                "name" to arg3 as String,
                "count" to "20",
                "page" to "1"
            )
        )
        val response = client.request(url) as String
        val data = JSONObject(response).opt("data")
        val array = when (data) {
            is JSONArray -> data
            is JSONObject -> data.optJSONArray("data") ?: JSONArray()
            else -> JSONArray()
        }
        return buildList {
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                val id = CustomApiClient.firstString(item, "id", "mid", "songmid", "hash", "rid", "songid") ?: continue
                val name = CustomApiClient.firstString(item, "name", "title", "songname", "songName")
                    ?: "\u672a\u77e5\u6b4c\u66f2"
                val artist = CustomApiClient.firstString(item, "artist", "author", "singer", "singers", "artistName")
                    ?: "\u672a\u77e5\u6b4c\u624b"
                val album = CustomApiClient.firstString(item, "album", "album_name", "albumName", "disc")
                    ?: "\u672a\u77e5\u4e13\u8f91"
                val sourceId = CustomApiClient.firstString(item, "source")
                val itemSource = MusicSource.entries.firstOrNull { it.id == sourceId } ?: source
                val picId = CustomApiClient.firstString(item, "pic_id", "picId", "cover_id") ?: id
                var cover = CustomApiClient.firstString(item, "pic", "cover", "coverUrl", "picUrl", "image", "img", "src")
                val line = client.line
                val urlId = CustomApiClient.firstString(item, "url_id", "urlId") ?: id
                val lyricId = CustomApiClient.firstString(item, "lyric_id", "lyricId", "lrc_id") ?: id
                val rawJson = item.toString()
                val duration = CustomApiClient.firstString(item, "duration", "durationSeconds", "time", "interval", "dt")
                    ?.toLongOrNull()
                val extraData = item.optJSONObject("extra_data")
                val extraDuration = if (extraData != null) {
                    CustomApiClient.firstString(extraData, "duration", "durationSeconds", "time", "interval", "dt")
                        ?.toLongOrNull()
                } else {
                    null
                }
                // Durations above 10000 are taken as milliseconds.
                val seconds = (duration ?: extraDuration)?.let { if (it > 10000L) it / 1000L else it }?.toInt()
                // Only an item whose provider equals official_fallback gets the fixed notice; any
                // other or missing provider leaves it null.
                val notice = if (item.optString("provider") == "official_fallback") {
                    "\u81ea\u7814\u7ebf\u8def\u4e3b\u94fe\u672c\u6b21\u5931\u8d25\uff0c\u5df2\u4e34\u65f6\u4f7f\u7528\u5b98\u65b9\u515c\u5e95\u7ed3\u679c\uff1b\u7ebf\u8def\u5f52\u5c5e\u4ecd\u4e3a\u81ea\u7814\u7ebf\u8def"
                } else {
                    null
                }
                // The Song is built before the cover check because AppUtils.buildCoverUrl derives
                // the cover from it. The copy then fills coverUrl only when the item supplied
                // none.
                val song = Song(
                    id, name, artist, album, itemSource, line, urlId, picId, lyricId, rawJson,
                    durationSeconds = seconds,
                    coverUrl = cover,
                    notice = notice
                )
                if (cover == null) {
                    cover = AppUtils.buildCoverUrl(song)
                }
                add(song.copy(coverUrl = cover))
            }
        }
    }

    /**
     * Calls the official client's detail endpoint with line=official and the song's own source.
     * The cover falls back from the reply's pic value to the song's existing coverUrl and then to
     * AppUtils.buildCoverUrl. playUrl is used as found, without the blank or none filtering that
     * fetchDetail applies.
     */
    private suspend fun fetchOfficialDetail(): SongDetail {
        val song = arg2 as Song
        val client = arg1 as OfficialSource
        val quality = arg3 as Quality
        val url = OfficialSource.buildUrl(
            client,
            "detail",
            linkedMapOf(
                "line" to "official",
                "source" to song.source.id,
                "id" to song.urlId,
                "name" to song.name,
                "artist" to song.artist,
                "quality" to quality.value.toString()
            )
        )
        val response = client.request(url) as String
        val json = JSONObject(response)
        val playUrl = OfficialSource.firstString(json, "url", "src", "play_url", "playUrl", "link")
            ?: OfficialSource.extractString(json.opt("play"), listOf("url", "src", "play_url", "playUrl", "link"))
        val cover = OfficialSource.extractString(
            json.opt("pic"),
            listOf("url", "pic", "cover", "coverUrl", "picUrl", "image", "img", "src")
        ) ?: song.coverUrl ?: AppUtils.buildCoverUrl(song)
        val lyric = OfficialSource.extractString(json.opt("lyric"), listOf("lyric", "lrc", "text", "content", "tlyric"))
        return SongDetail(song, playUrl, cover, lyric = lyric, quality = quality, line = client.line)
    }

    /**
     * Locates the array by the same shape rules as searchSongs but with line=official and no
     * cleanResponse step. Every branch yields a non-null array, so an unrecognised reply gives an
     * empty list. A body that starts with [ but is not valid JSON throws from JSONArray.
     */
    private suspend fun searchOfficialList(): List<Song> {
        val source = arg2 as MusicSource
        val client = arg1 as OfficialSource
        val url = OfficialSource.buildUrl(
            client,
            "search",
            linkedMapOf(
                "line" to "official",
                "source" to source.id,
                "name" to arg3 as String,
                "count" to "20",
                "page" to "1"
            )
        )
        val response = client.request(url) as String
        val text = response.trim()
        val json = runCatching { JSONObject(text) }.getOrNull()
        val array: JSONArray = if (json == null && text.startsWith("[")) {
            JSONArray(text)
        } else if (json != null && json.opt("data") is JSONArray) {
            json.optJSONArray("data") ?: JSONArray()
        } else if (json != null && json.opt("result") is JSONArray) {
            json.optJSONArray("result") ?: JSONArray()
        } else if (json != null && json.opt("songs") is JSONArray) {
            json.optJSONArray("songs") ?: JSONArray()
        } else if (json != null && json.opt("data") is JSONObject) {
            val data = json.optJSONObject("data")
            if (data != null) {
                val key = data.keys().asSequence().firstOrNull { data.opt(it) is JSONArray }
                if (key != null) data.optJSONArray(key) ?: JSONArray() else JSONArray()
            } else {
                JSONArray()
            }
        } else {
            JSONArray()
        }
        return buildList {
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: continue
                val id = OfficialSource.firstString(item, "id", "mid", "songmid", "hash", "rid", "songid") ?: continue
                val sourceId = OfficialSource.firstString(item, "source")
                val itemSource = MusicSource.entries.firstOrNull { it.id == sourceId } ?: source
                val picId = OfficialSource.firstString(item, "pic_id", "picId", "cover_id") ?: id
                var cover = OfficialSource.firstString(item, "pic", "cover", "coverUrl", "picUrl", "image", "img", "src")
                val name = OfficialSource.firstString(item, "name", "title", "songname", "songName")
                    ?: "\u672a\u77e5\u6b4c\u66f2"
                val artist = OfficialSource.firstString(item, "artist", "author", "singer", "singers", "artistName")
                    ?: "\u672a\u77e5\u6b4c\u624b"
                val album = OfficialSource.firstString(item, "album", "album_name", "albumName", "disc")
                    ?: "\u672a\u77e5\u4e13\u8f91"
                val line = client.line
                val urlId = OfficialSource.firstString(item, "url_id", "urlId") ?: id
                val lyricId = OfficialSource.firstString(item, "lyric_id", "lyricId", "lrc_id") ?: id
                // Duration here is read from the item's own keys only; extra_data is not
                // consulted.
                val rawJson = item.toString()
                // Durations above 10000 are taken as milliseconds.
                val seconds = OfficialSource.firstString(item, "duration", "durationSeconds", "time", "interval", "dt")
                    ?.toLongOrNull()
                    ?.let { if (it > 10000L) it / 1000L else it }
                    ?.toInt()
                val song = Song(
                    id, name, artist, album, itemSource, line, urlId, picId, lyricId, rawJson,
                    durationSeconds = seconds,
                    coverUrl = cover
                )
                if (cover == null) {
                    cover = AppUtils.buildCoverUrl(song)
                }
                add(song.copy(coverUrl = cover))
            }
        }
    }

    /**
     * Follows the NeteaseSource constructor's slot order: source in arg1, keyword in arg2, client
     * in arg3. The parameters go through NeteaseSource.request rather than a prebuilt URL, then
     * the reply goes through the same array lookup and item mapping as searchSongs. The duration
     * comes from NeteaseSource.parseDuration instead.
     */
    private suspend fun searchNetease(): List<Song> {
        val client = arg3 as NeteaseSource
        val source = arg1 as MusicSource
        val params = linkedMapOf(
            "types" to "search",
            "source" to source.id,
            "name" to arg2 as String,
            "count" to "20",
            "pages" to "1"
        )
        val response = NeteaseSource.request(client, params) as String
        val text = NeteaseSource.cleanResponse(response.trim())
        if (text.isNotEmpty()) {
            val json = runCatching { JSONObject(text) }.getOrNull()
            val array: JSONArray? = if (json == null && text.startsWith("[")) {
                runCatching { JSONArray(text) }.getOrNull()
            } else if (json != null && json.opt("data") is JSONArray) {
                json.optJSONArray("data")
            } else if (json != null && json.opt("result") is JSONArray) {
                json.optJSONArray("result")
            } else if (json != null && json.opt("songs") is JSONArray) {
                json.optJSONArray("songs")
            } else if (json != null && json.opt("data") is JSONObject) {
                val data = json.optJSONObject("data")
                if (data != null) {
                    val key = data.keys().asSequence().firstOrNull { data.opt(it) is JSONArray }
                    if (key != null) data.optJSONArray(key) else null
                } else {
                    null
                }
            } else {
                null
            }
            if (array != null) {
                return buildList {
                    for (index in 0 until array.length()) {
                        val item = array.optJSONObject(index) ?: continue
                        val id = NeteaseSource.firstString(item, "id", "mid", "songmid", "hash", "rid", "songid") ?: continue
                        val sourceId = NeteaseSource.firstString(item, "source")
                        val itemSource = MusicSource.entries.firstOrNull { it.id == sourceId } ?: source
                        val name = NeteaseSource.firstString(item, "name", "title", "songname", "songName")
                            ?: "\u672a\u77e5\u6b4c\u66f2"
                        val artist = NeteaseSource.firstString(item, "artist", "author", "singer", "singers", "artistName")
                            ?: "\u672a\u77e5\u6b4c\u624b"
                        val album = NeteaseSource.firstString(item, "album", "album_name", "albumName", "disc")
                            ?: "\u672a\u77e5\u4e13\u8f91"
                        val line = client.line
                        val urlId = NeteaseSource.firstString(item, "url_id", "urlId") ?: id
                        val picId = NeteaseSource.firstString(item, "pic_id", "picId", "cover_id") ?: id
                        val lyricId = NeteaseSource.firstString(item, "lyric_id", "lyricId", "lrc_id") ?: id
                        val rawJson = item.toString()
                        val seconds = NeteaseSource.parseDuration(item)
                        val cover = NeteaseSource.firstString(item, "pic", "cover", "coverUrl", "picUrl", "image", "img", "src")
                        add(
                            Song(
                                id, name, artist, album, itemSource, line, urlId, picId, lyricId, rawJson,
                                durationSeconds = seconds,
                                coverUrl = cover
                            )
                        )
                    }
                }
            }
        }
        return emptyList()
    }

    /**
     * Runs the AnimationRunner, then removes the press event from the node's animations and
     * invalidates the node. Because the cleanup sits in finally, it also happens when run throws
     * or is cancelled.
     */
    private suspend fun releaseSession() {
        val event = arg3 as PressEvent
        val node = arg2 as EffectNode
        val animations = node.animations
        try {
            (arg1 as AnimationRunner).run()
        } finally {
            animations.remove(event)
            LayoutNodes.invalidate(node)
        }
    }

    /**
     * The return type Nothing means this collect never completes normally and ends only by an
     * exception such as cancellation. Each interaction is passed to a ScopedCollector in mode 1
     * for the indication target.
     */
    private suspend fun runWithSession(scope: CoroutineScope): Nothing {
        val interactions = (arg2 as InteractionHub).interactions
        interactions.collect(ScopedCollector(1, arg3 as IndicationTarget, scope))
    }

    /**
     * Switches to Dispatchers.IO and runs a RepositoryTask in mode 2 over the repository, the song
     * and the entry's catalog, returning whatever that task produces.
     */
    private suspend fun prefetchItems(): Any? {
        val repository = arg1 as SongRepository
        val catalog = (arg2 as RepositoryEntry).catalog
        val song = arg3 as Song
        return withContext(Dispatchers.IO, RepositoryTask(repository, song, catalog, null, 2))
    }

    /**
     * Collects the source into the MutableValue through StateCollector, then sets it to 0 and runs
     * the arg2 callback. On cancellation the level is still zeroed before the exception is
     * rethrown, but the callback is skipped; any other exception skips both.
     */
    private suspend fun resetLevel(source: Flow<Any?>) {
        val level = arg3 as MutableValue
        try {
            source.collect(StateCollector(1, level))
            level.value = 0.0f
            (arg2 as () -> Any?)()
        } catch (e: CancellationException) {
            level.value = 0.0f
            throw e
        }
    }

    /**
     * Passes pointer detection to DragDetection.detect, with arg2 and arg3 wrapped as callbacks in
     * modes 0 and 1 and null in the slot between them.
     */
    private suspend fun runWithCallbacks(pointerScope: PointerScope) {
        DragDetection.detect(
            pointerScope,
            CallbackWrapper(arg2 as () -> Any?, 0),
            null,
            CallbackWrapper(arg3 as () -> Any?, 1)
        )
    }

    /**
     * Declared Nothing, so FrameLoop.run must itself be typed Nothing; the scope and frame target
     * are passed straight through.
     */
    private suspend fun enqueueRequest(scope: CoroutineScope): Nothing {
        (arg2 as FrameLoop).run(scope, arg3 as FrameTarget)
    }

    /**
     * Starts the ChannelFlow's producer in the given scope and re-emits every element to the
     * collector in arg2 until that channel closes.
     */
    @OptIn(InternalCoroutinesApi::class)
    private suspend fun awaitFlow(scope: CoroutineScope) {
        (arg2 as FlowCollector<Any?>).emitAll((arg3 as ChannelFlow<Any?>).produceImpl(scope))
    }

    /**
     * Turns reads of the StateOwner into a snapshot-based flow and forwards each value through
     * ForwardingCollector in mode 2, which holds the producer, the owner and the MutableValue in
     * arg3.
     */
    private suspend fun observeState(producer: ValueProducer) {
        val owner = arg2 as StateOwner
        val values = flow(SnapshotFlowBody(ValueReader(owner, 0), null))
        values.collect(ForwardingCollector(producer, owner, arg3 as MutableValue, 2))
    }

    /**
     * Emits the event on the hub first and disposes the handle, which may be null, only
     * afterwards. If emit throws or is cancelled, the handle is not disposed.
     */
    private suspend fun trackLoading() {
        (arg1 as InteractionHub).emit(arg2 as InteractionEvent)
        (arg3 as DisposableHandle?)?.dispose()
    }

    /**
     * Sets the host's inProgress flag for the length of the drag block. The finally clears it even
     * when the block throws or is cancelled, so the flag never stays true after this returns.
     */
    private suspend fun runWithActiveFlag(context: DragContext) {
        val inProgress = (arg2 as ScrollHost).inProgress
        inProgress.value = true
        try {
            (arg3 as suspend (DragContext) -> Any?)(context)
        } finally {
            inProgress.value = false
        }
    }

    /**
     * Wraps the block from arg3 in case 17, runWithActiveFlag, against the same host. That wrapper
     * then runs as a MutationTask with the priority from arg2, the host's mutation lock and its
     * priority holder, so inProgress is set only when MutationTask invokes the block.
     */
    private suspend fun bindTrack() {
        val host = arg1 as ScrollHost
        val mutationLock = host.mutationLock
        val priorityHolder = host.priorityHolder
        val priority = arg2 as MutationPriority
        val block = MusicRequestTask(host, arg3, 17)
        coroutineScope(MutationTask(priority, mutationLock, block, priorityHolder, null))
    }

    /**
     * Dispatches a CallbackAction in mode 24, carrying the field state and the scroll target from
     * arg3, to the scrollable target in arg2.
     */
    private suspend fun dispatchWithTarget(fieldState: FieldState) {
        (arg2 as ScrollableTarget).dispatch(CallbackAction(24, fieldState, arg3 as ScrollTarget))
    }

    /**
     * Has the same dispatch shape as dispatchWithTarget, with mode 25, the scroll session and the
     * scroll logic from arg3.
     */
    private suspend fun awaitFlowSimple(session: ScrollSession) {
        (arg2 as ScrollableTarget).dispatch(CallbackAction(25, session, arg3 as ScrollLogic))
    }

    /**
     * Stores the drag context on the logic first, and only then runs the block with logic.session.
     */
    private suspend fun bindTrackSimple(context: DragContext) {
        val logic = arg2 as ScrollLogic
        logic.dragContext = context
        (arg3 as suspend (ScrollSession) -> Any?)(logic.session)
    }

    /**
     * Calls the press callback with the press scope and the pointer change's position wrapped in a
     * PackedOffset.
     */
    private suspend fun invokeWithPosition() {
        val onPress = arg1 as suspend (PressScope, PackedOffset) -> Any?
        val pressScope = arg2 as PressScope
        onPress(pressScope, PackedOffset((arg3 as PointerChange).position))
    }

    /**
     * Runs until the channel closes, and consumeEach cancels the channel when this exits by any
     * route. Each Unit received clears the sent flag, then advances the global snapshot only if
     * the snapshot has modified state.
     */
    private suspend fun consumeChannel() {
        (arg3 as Channel<Unit>).consumeEach {
            SnapshotSignals.sent.set(false)
            // The modified set is read under SnapshotKernel.lock, and a null set counts as no
            // changes.
            val hasChanges = synchronized(SnapshotKernel.lock) {
                SnapshotKernel.global.modified?.isNotEmpty() == true
            }
            if (hasChanges) {
                SnapshotKernel.advanceGlobal()
            }
        }
    }

    /**
     * Computes the requested bounds and returns at once if they are null or already visible in the
     * viewport. Otherwise it suspends until the queued PendingRequest's continuation is resumed or
     * cancelled from outside this method, and starts the viewport animation if none is running.
     */
    private suspend fun bringIntoView() {
        val node = arg1 as VisibilityRequestNode
        val viewport = node.viewportNode
        val request = BoundsRequest(node, arg2 as NodeLayout, arg3 as () -> Any?)
        val bounds = request() as Bounds?
        if (bounds != null && !viewport.isVisible(bounds, viewport.viewportSize)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val pending = PendingRequest(request, continuation)
                val queue = viewport.requests
                val items = queue.items
                // The bounds are read again inside the suspension. If they are null now, the call
                // resumes immediately without queuing anything.
                val requestBounds = request() as Bounds?
                if (requestBounds == null) {
                    continuation.resume(Unit)
                } else {
                    // The cancellation handler, a CallbackAction in mode 22 holding the queue and
                    // this request, is registered before the request is queued.
                    continuation.invokeOnCancellation(CallbackAction(22, queue, pending))
                    run enqueue@{
                        // Walks the queue from the newest end, skipping entries whose bounds are
                        // null. For example, if a queued entry covers 0 to 100 on both axes and
                        // the new request covers 10 to 20, their intersection equals the request,
                        // so the request is inserted right after that entry. A partial overlap, or
                        // no overlap at all, cancels every entry from that index to the end, and
                        // the walk goes on.
                        for (index in items.size - 1 downTo 0) {
                            val current = (items.content[index] as PendingRequest).boundsProvider() as Bounds? ?: continue
                            val intersection = requestBounds.intersect(current)
                            // A request lying inside a queued one is placed right after it.
                            if (intersection == requestBounds) {
                                items.add(index + 1, pending)
                                return@enqueue
                            }
                            if (intersection != current) {
                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                for (step in items.size - 1 downTo index) {
                                    (items.content[step] as PendingRequest).continuation.cancel(cause)
                                }
                            }
                        }
                        // Reached only when no queued entry contains the request, which then goes
                        // to the front at index 0.
                        items.add(0, pending)
                    }
                    // When an animation is already running, none is started here.
                    if (!viewport.isAnimating) {
                        viewport.startAnimation()
                    }
                }
            }
        }
    }

    /**
     * Runs a PointerGestureTask in a child coroutine scope with the pointer scope, the registry
     * from arg3 and the handler from arg2. This is also the branch taken by any caseId without its
     * own entry.
     */
    private suspend fun searchAll(pointerScope: PointerScope) {
        coroutineScope(PointerGestureTask(pointerScope, arg3 as SelectionRegistry, arg2 as GestureHandler, null))
    }
}

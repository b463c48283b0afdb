/*
 * Runs one of fifteen suspend jobs, picked by the integer kind, on values stored in four untyped
 * slots that each branch casts back to its real types. Callers fill the slots and the kind through
 * a constructor, then call invoke with a receiver whose type depends on the kind: a
 * CoroutineScope, a pointer scope, a ProduceStateScope or a SharingCommand. The jobs cover song
 * detail lookup, route resolution, parallel search, periodic sync, item loading, flow sharing,
 * animation, single-session execution and scroll capture. Kind 9 builds a kind 8 instance and
 * calls it for each sharing command, so both use the same upstream flow and MutableStateFlow. No
 * slot is checked before its cast, so a kind paired with the wrong slots fails with
 * ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lyrics

import app.codec.copy
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import api.ApiCache
import api.ApiRoute
import api.ApiService
import api.ApiSettings
import app.search.CustomApiClient
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import model.AppState
import app.codec.MusicSource
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
import org.json.JSONObject
import search.SourceSearchTask
import search.SourceSearcher
import search.TrackResolver
import sync.SyncConfig
import sync.SyncService
import ui.LoadItemsTask
import app.ui.StateAction
import ui.syncOnce
import util.TextUtils2

/**
 * Suspend block whose work is selected by [kind]; [first] to [fourth] hold the captured values.
 */
class TrackResolveCoroutine private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Always builds kind 13: factory goes to second, reference to third and block to fourth, first
     * stays null, and completion is not stored.
     */
    constructor(
        factory: (CoroutineScope) -> Any?,
        reference: AtomicReference<*>,
        block: suspend (Any?) -> Any?,
        completion: Continuation<*>?,
    ) : this(13, null, factory, reference, block)

    /**
     * Fills second to fourth and leaves first null; completion is not stored.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, null, second, third, fourth)

    /**
     * Fills only third and fourth; first and second stay null.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, null, null, third, fourth)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, first, second, third, fourth)

    /**
     * The receiver means something different for each kind, and any kind outside 0 to 13 runs the
     * scroll-capture branch at the end.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            // coroutineScope returns only after ScopedBlock and every child it launches have
            // finished, so the caller waits for all of its work.
            0 -> return coroutineScope(ScopedBlock(receiver, second, third, fourth, null, 0))
            1 -> {
                val base = first as CustomApiClient
                val track = third as Song
                val quality = fourth as Quality
                // The source parameter comes from the second slot, not from track.source; a null
                // answer from the transport fails the String cast, so this branch throws instead
                // of returning.
                val response = base.fetch(
                    base.buildUrl(
                        "detail", linkedMapOf(
                            "source" to (second as MusicSource).code,
                            "id" to track.id,
                            "name" to track.name,
                            "artist" to track.artist,
                            "quality" to quality.value.toString(),
                        )
                    )
                ) as String
                val json = JSONObject(response)
                val fallbackObject = json.optJSONObject("play")
                // When the play object holds a JSONObject under "fallback", no URL is read from
                // the answer; the play endpoint URL is built from the track's own source instead.
                val playUrl = if (fallbackObject?.opt("fallback") is JSONObject) {
                    base.buildUrl(
                        "play", linkedMapOf(
                            "source" to track.source.code,
                            "id" to track.id,
                            "name" to track.name,
                            "artist" to track.artist,
                            "quality" to quality.value.toString(),
                        )
                    )
                } else {
                    // Otherwise a top-level "url" is used unless blank; for example {"url":" "}
                    // skips it and asks findFirstNonBlank for the play value under the listed
                    // keys.
                    json.optString("url").takeUnless { it.isBlank() }
                        ?: CustomApiClient.findFirstNonBlank(
                            json.opt("play"),
                            listOf("url", "src", "play_url", "playUrl", "link")
                        )
                }
                // The cover comes from the "pic" value first, then the track's own cover, then
                // TextUtils2.fallbackCover.
                val thumbnailUrl = CustomApiClient.findFirstNonBlank(
                    json.opt("pic"),
                    listOf("url", "pic", "cover", "image", "img", "src")
                ) ?: track.coverUrl ?: TextUtils2.fallbackCover(track)
                val lyricsText = CustomApiClient.findFirstNonBlank(
                    json.opt("lyric"),
                    listOf("lyric", "lrc", "text", "content", "tlyric")
                )
                // The final note string is set on the same fallback condition that chose the play
                // endpoint URL, and is null otherwise.
                return SongDetail(
                    track,
                    playUrl,
                    thumbnailUrl,
                    null, lyricsText,
                    quality,
                    base.provider,
                    null, if (fallbackObject?.opt("fallback") is JSONObject) "自研线路主链本次失败，已临时使用补查结果；线路归属仍为自研线路" else null
                )
            }
            2 -> {
                val resolver = second as TrackResolver
                val track = third as Song
                // runCatching turns any failure of the resolver into null, so this branch returns
                // null instead of throwing.
                val detail = runCatching { resolver.resolve(fourth as ApiRoute, track) }.getOrNull()
                if (detail != null) {
                    val url = detail.playUrl
                    // Details without a non-blank play URL are dropped.
                    if (url != null && !url.isBlank()) {
                        val resolved = detail.song
                        // Cover order is the detail's, the resolved song's, the original track's,
                        // then the fallback cover for each song in turn.
                        val coverUrl = detail.coverUrl
                            ?: resolved.coverUrl
                            ?: track.coverUrl
                            ?: TextUtils2.fallbackCover(resolved)
                            ?: TextUtils2.fallbackCover(track)
                        // Blank values of the resolved track fall back to the original track.
                        val merged = track.copy(
                            name = resolved.name.takeUnless { it.isBlank() } ?: track.name,
                            artist = resolved.artist.takeUnless { it.isBlank() } ?: track.artist,
                            album = resolved.album.takeUnless { it.isBlank() } ?: track.album,
                            id = resolved.id.takeUnless { it.isBlank() } ?: track.id,
                            urlId = resolved.urlId.takeUnless { it.isBlank() } ?: track.urlId,
                            lyricId = resolved.lyricId.takeUnless { it.isBlank() } ?: track.lyricId,
                            durationSeconds = resolved.durationSeconds ?: track.durationSeconds,
                            coverUrl = coverUrl,
                        )
                        // A merged song that still has no cover is dropped, so a playable detail
                        // with none of the five cover sources still yields null.
                        if (!merged.coverUrl.isNullOrBlank()) {
                            return merged
                        }
                    }
                }
                return null
            }
            3 -> {
                val scope = receiver as CoroutineScope
                val sources = second as List<String>
                val routes = third as List<*>
                val searcher = fourth as SourceSearcher
                // One IO task per source name; the index lets each task pick its entry in routes,
                // and awaitAll throws if any task fails.
                val results = sources.mapIndexed { index, name ->
                    scope.async(Dispatchers.IO, block = SourceSearchTask(routes, index, searcher, name, null))
                }.awaitAll()
                // Results keep source order, only the first song for each source code and id is
                // kept, and at most 24 remain; for example, two lists of 20 with 3 shared keys
                // give 37, cut to 24.
                return results.flatten()
                    .distinctBy { "${it.source.code}:${it.id}" }
                    .take(24)
            }
            4 -> {
                // The third slot is the offset state, shared by the reset action and the drag
                // handler.
                r.g0_2.e(
                    receiver as androidx.compose.ui.input.pointer.PointerInputScope,
                    StateAction(second as List<*>, third as MutableState<*>, fourth as MutableState<*>, 7),
                    app.ui.FlagResetAction(third as MutableState<*>, 26),
                    // The drag adds to the offset, kept within [-260, 260], as ComponentActionHandler's kind 7 does.
                    { _: Any?, delta: Float -> val offset = third as MutableState<Float>; offset.value = (offset.value + delta).coerceIn(-260f, 260f) }
                )
                return Unit
            }
            // Each pass runs syncOnce and then waits 30 seconds; an exception that escapes
            // syncOnce ends the loop.
            5 -> {
                // Repeats every 30 seconds until cancelled.
                while (true) {
                    syncOnce(
                        first as SyncService,
                        second as SyncConfig,
                        third as MutableState<*>,
                        fourth as MutableState<*>
                    )
                    delay(30000L)
                }
            }
            6 -> {
                // Items load on the IO dispatcher, off the caller's thread.
                val items = withContext(
                    Dispatchers.IO,
                    LoadItemsTask(first as ApiService, second as ApiCache, third as ApiSettings, null)
                ) as List<*>
                // An empty result leaves the state as it was, so earlier items stay on screen.
                if (!items.isEmpty()) {
                    val state = fourth as MutableState<AppState>
                    state.value = state.value.copy(items = items)
                }
                return Unit
            }
            7 -> {
                val scope = receiver as ProduceStateScope<Any?>
                // A value already produced is kept, so running the producer again does no second
                // load.
                if (scope.value != null) {
                    return Unit
                }
                scope.value = withContext(
                    Dispatchers.IO,
                    ContextLoadBlock(third as String, fourth as Context, null, 4)
                )
                return Unit
            }
            8 -> {
                // Handles one command from the sharing strategy; under collectLatest in kind 9, a
                // new command cancels a START collection still running.
                val shared = third as MutableStateFlow<Float?>
                when (receiver as SharingCommand) {
                    SharingCommand.START -> (second as Flow<Float?>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        val initialValue = fourth
                        // The initial value is compared by identity with k5.y_2.a; only on a match
                        // is the replay cache reset, otherwise the shared value goes back to the
                        // initial value.
                        if (initialValue === k5.y_2.a) {
                            shared.resetReplayCache()
                        } else {
                            shared.value = initialValue as Float?
                        }
                    }
                }
                return Unit
            }
            9 -> {
                // These are the stateIn strategies: Eagerly collects at once, Lazily waits for the
                // first subscriber and then never stops, and any other strategy is driven by its
                // commands.
                val started = first as SharingStarted
                val upstream = second as Flow<Float?>
                val shared = third as MutableStateFlow<Float?>
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                if (started !== SharingStarted.Lazily) {
                    // Commands come from the subscriber count, and repeated equal commands are
                    // dropped before they reach kind 8.
                    started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest { command ->
                            TrackResolveCoroutine(upstream, shared, fourth as Float?, null, 8).invoke(command)
                        }
                    return Unit
                }
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
                return Unit
            }
            10 -> {
                // The first slot is the target; an animatable already aimed at it is left alone.
                val animatable = second as Animatable<Any?, *>
                if (first == animatable.targetValue) {
                    return Unit
                }
                // The spec is read from its State at each call, so a changed spec applies to the
                // next animation.
                animatable.animateTo(first, (third as State<AnimationSpec<Any?>>).value)
                (fourth as State<((Any?) -> Unit)?>).value?.invoke(animatable.value)
                return Unit
            }
            // Runs one frame callback per frame until cancelled; the callback gets durationScale,
            // starting at 1, which the check below reads after each frame.
            11 -> {
                val scope = receiver as CoroutineScope
                val durationScale = Ref.FloatRef()
                durationScale.element = 1.0f
                while (true) {
                    withInfiniteAnimationFrameNanos(o.a_2(third, fourth, durationScale, scope, 1))
                    // Animations are paused while the duration scale is zero.
                    if (durationScale.element == 0.0f) {
                        // With the scale at zero the loop waits for ScopeLambda's snapshot value
                        // to go above zero instead of asking for frames.
                        snapshotFlow(ScopeLambda(13, scope)).first { it > 0f }
                    }
                }
            }
            12 -> {
                // z is true only while the mutation runs; the finally clears z and x and passes
                // any cancellation to requests.a, or null.
                val node = second as r.j_2
                val requests = node.u
                val job = (receiver as CoroutineScope).coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    node.z = true
                    // The receiver's job goes to ScopedBlock kind 9 together with the third and
                    // fourth slots.
                    node.s.e(MutatePriority.Default, ScopedBlock(third, node, fourth, job, null, 9))
                    // requests.b runs only when the mutation returns normally.
                    requests.b()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    node.z = false
                    requests.a(cancellation)
                    node.x = false
                }
                return Unit
            }
            13 -> {
                // Keeps at most one running session per reference: a new session takes the place
                // of the old one, which is cancelled and joined before the block starts, so two
                // blocks never run at the same time.
                val scope = receiver as CoroutineScope
                val reference = third as AtomicReference<t0.t_2?>
                val session = t0.t_2(scope.coroutineContext.job, (second as (CoroutineScope) -> Any?)(scope))
                val previous = reference.getAndSet(session)
                if (previous != null) {
                    previous.a.cancelAndJoin()
                }
                try {
                    // The block gets the session's b value, which is the factory's result for this
                    // scope.
                    return (fourth as suspend (Any?) -> Any?)(session.b)
                } finally {
                    // The reference is cleared only while it still holds this session; once a
                    // newer session replaces it, the loop stops and leaves that one in place.
                    while (!reference.compareAndSet(session, null) && reference.get() === session) {
                    }
                }
            }
            else -> {
                val rect = third as Rect
                // The Android Rect becomes an IntRect for y1.d_2.a, and its result is turned back
                // into a Rect and passed to the consumer.
                val captured = y1.d_2.a(
                    first as y1.d_2,
                    second as ScrollCaptureSession,
                    IntRect(rect.left, rect.top, rect.right, rect.bottom)
                ) as IntRect
                (fourth as Consumer<Rect>).accept(captured.toAndroidRect())
                return Unit
            }
        }
    }
}

/** The custom line's GET through its transport (HttpFetchContinuation): the answer's text, or null. */
@Suppress("UNCHECKED_CAST")
private suspend fun CustomApiClient.fetch(url: String): String? = (transport as suspend (String) -> String?)(url)

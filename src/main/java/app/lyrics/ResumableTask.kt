/*
 * Implements many small suspend bodies as one callable: ResumableTask keeps up to two captured
 * values and a case number, and invoke picks a branch by that number. Each branch casts the
 * captured values, and the argument it was called with, to the types that branch expects. The
 * branches cover a range of work: they set up text input sessions and a blinking cursor, and run
 * pointer-gesture loops for selection, sliders, clicks, scrolling and dragging. Others bridge
 * flows and interaction sources, track a popup's screen position, wait on a recomposer, bring a
 * node into view, or query a search line whose JSON becomes Song objects through fetchText.
 * Instances hold no mutable fields, so each call starts its branch afresh.
 */
package app.lyrics

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.platform.establishTextInputSession
import app.backhandler.BackProgressSession
import app.bringintoview.BringIntoViewNode
import app.bringintoview.BringIntoViewParent
import app.bringintoview.DefaultBringIntoViewParent
import app.codec.MusicPlaylist
import app.codec.MusicSource
import app.codec.Song
import app.drag.DragEndCallback
import app.drag.DraggableNode
import app.drag.PressScope
import app.flow.ChannelFlowSource
import app.flow.UpstreamFlow
import app.foundation.BoundsProvider
import app.foundation.ClickPressHandler
import app.foundation.ClickableNode
import app.foundation.GestureTargetNode
import app.gesture.DragBlock
import app.gesture.InteractionCollector
import app.gesture.PointerEventBlock
import app.indicator.AnimatedIndicatorState
import app.indicator.RippleIndicationNode
import app.node.NodeTraversal
import app.platform.LegacyTextInputAdapter
import app.platform.PlatformStateHolder
import app.platform.SessionCancelHandler
import app.platform.TextInputSessionScope
import app.popup.PopupLayoutWindow
import app.scroll.ScrollGestureNode
import app.search.DragGestureBlock
import app.search.ApiClient
import app.search.MusicBoxSource
import app.search.MysterySource
import app.search.SelectionGestureBlock
import app.search.TidalSource
import app.selection.TextSelectionState
import app.slider.DragStartCallback
import app.slider.SliderDragState
import app.slider.SliderGestureState
import app.slider.SliderPressHandler
import app.slider.SliderTapHandler
import app.slider.VelocityDragCallback
import app.textinput.InputSession
import app.ui.DragDeltaCallback
import com.zenveria.gdmusic.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every instance binds one case number to its captured values. Values of the wrong type for that
 * caseId are not caught at construction; they fail with ClassCastException or NullPointerException
 * only when invoke reaches the cast.
 */
@Suppress("UNCHECKED_CAST")
class ResumableTask(
    private val primary: Any?,
    private val secondary: Any?,
    private val caseId: Int
) : suspend (Any?) -> Any? {

    /**
     * Shorthand for cases that read only secondary; primary becomes null, so a case that casts
     * primary to a non-null type would fail.
     */
    constructor(secondary: Any?, caseId: Int) : this(null, secondary, caseId)

    /** The forms that the Java callers use (ApiClient.search; ComposeUtilsKt's selection handle): completion is not stored. */
    constructor(primary: Any?, secondary: Any?, completion: Continuation<*>?, caseId: Int) : this(primary, secondary, caseId)

    constructor(secondary: Any?, completion: Continuation<*>?, caseId: Int) : this(null, secondary, caseId)

    /**
     * receiver is the argument given at call time. The cases that use it treat it as a
     * pointer-input, coroutine, producer or text-input-session scope, or, in case 17, as the value
     * to emit. Case 5 returns a Song list, cases 2 and 6 to 8 return what the delegated call
     * returns, and the other branches end with Unit or never return normally.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Waits for one frame first, so pending updates are read no earlier than the next
                // frame.
                withFrameMillis { }
                // A null result means there is nothing to collect, and the case ends with Unit at
                // once.
                val updates = (primary as TextFieldSessionHolder).pendingUpdates() ?: return Unit
                // Suspends for as long as the update flow keeps emitting, handing each update to
                // the collector built around the input node.
                updates.collect(UpdateCollector(0, secondary as TextFieldInputNode))
            }

            1 -> {
                // Any previous blink job is cancelled and awaited before the loop starts, so two
                // loops never write cursorAlpha at the same time; a null primary skips this step.
                val cursor = secondary as CursorBlinkState
                (primary as Job?)?.cancelAndJoin()
                // Blinks the cursor every 500 ms until cancelled, leaving it hidden afterwards.
                try {
                    // One full cycle lasts 1000 ms: fully visible for 500 ms, then fully hidden
                    // for 500 ms.
                    while (true) {
                        cursor.cursorAlpha.floatValue = 1f
                        delay(500L)
                        cursor.cursorAlpha.floatValue = 0f
                        delay(500L)
                    }
                } finally {
                    cursor.cursorAlpha.floatValue = 0f
                }
            }

            // Returns whatever establishTextInputSession returns; the session block decides how
            // long this suspends.
            2 -> (primary as TextInputNode).establishTextInputSession(secondary as TextInputSessionBlock)

            // Runs the given function inside one pointer-event scope; that scope's result is
            // discarded.
            3 -> {
                (receiver as PointerInputScope).awaitPointerEventScope(
                    PointerEventBlock(secondary as Function1<*, *>, null, 0)
                )
                Unit
            }

            4 -> {
                // coroutineScope returns only after SelectionGestureBlock and every coroutine it
                // launched have finished, or rethrows their failure.
                coroutineScope(
                    SelectionGestureBlock(receiver as PointerInputScope, secondary as TextSelectionState, null)
                )
                Unit
            }

            5 -> {
                // Asks the comprehensive line for page 1 with a count of 20, passing the query
                // text as the name parameter.
                val source = primary as ApiClient
                val query = secondary as String
                val url = ApiClient.buildUrl(
                    source,
                    "search",
                    linkedMapOf("source" to "comprehensive", "name" to query, "count" to "20", "page" to "1")
                )
                // fetchText throws when the transport gives no answer, so the search fails instead
                // of yielding an empty list; JSONObject throws JSONException for a body that is
                // not a JSON object.
                val body = source.fetchText(url)
                val data = JSONObject(body).opt("data")
                // data may be the list itself or an object wrapping a nested data list; both
                // {"data":[...]} and {"data":{"data":[...]}} reach the same array. Any other
                // shape, including a missing field, gives no songs.
                val items = when (data) {
                    is JSONArray -> data
                    is JSONObject -> data.optJSONArray("data") ?: JSONArray()
                    else -> JSONArray()
                }
                buildList {
                    for (index in 0 until items.length()) {
                        // Entries that are not objects, or that lack every id key, are skipped
                        // without failing the whole search.
                        val item = items.optJSONObject(index) ?: continue
                        val id = ApiClient.optFirstString(item, "id", "url_id", "urlId") ?: continue
                        // A missing title, artist or album falls back to a fixed placeholder
                        // string.
                        val title = ApiClient.optFirstString(item, "name", "title", "songname", "songName")
                            ?: "\u672a\u77e5\u6b4c\u66f2"
                        val artist = ApiClient.optFirstString(item, "artist", "author", "singer", "singers", "artistName")
                            ?: "\u672a\u77e5\u6b4c\u624b"
                        val album = ApiClient.optFirstString(item, "album", "album_name", "albumName", "disc")
                            ?: "\u672a\u77e5\u4e13\u8f91"
                        // urlId, picId and lyricId each fall back to the item id when their own
                        // keys are absent.
                        val urlId = ApiClient.optFirstString(item, "url_id", "urlId") ?: id
                        val picId = ApiClient.optFirstString(item, "pic_id", "picId", "cover_id") ?: id
                        val lyricId = ApiClient.optFirstString(item, "lyric_id", "lyricId", "lrc_id") ?: id
                        val raw = item.toString()
                        // A value that is not a whole number, such as "3:45" or "215.5", parses to
                        // null.
                        val seconds = ApiClient.optFirstString(item, "duration", "durationSeconds", "time", "interval", "dt")
                            ?.toLongOrNull()
                        // extra_data is used only when the top-level duration is missing or
                        // unparsable. Example: 215000 becomes 215, while 215 stays 215; exactly
                        // 10000 is kept unchanged because the test is strictly greater.
                        val extraSeconds = item.optJSONObject("extra_data")
                            ?.let { ApiClient.optFirstString(it, "duration", "durationSeconds", "time", "interval", "dt") }
                            ?.toLongOrNull()
                        // Values above 10000 are taken as milliseconds.
                        val duration = (seconds ?: extraSeconds)?.let { value ->
                            (if (value > 10000L) value / 1000L else value).toInt()
                        }
                        // coverUrl stays null when none of the listed image keys is present.
                        val coverUrl = ApiClient.optFirstString(item, "pic", "cover", "coverUrl", "picUrl", "image", "img", "src")
                        // Only items whose provider is official_fallback carry a notice string;
                        // others get null.
                        val notice = if (item.optString("provider") == "official_fallback")
                            "\u7efc\u5408\u7ebf\u8def1\u4e3b\u94fe\u672c\u6b21\u5931\u8d25\uff0c\u5df2\u4e34\u65f6\u4f7f\u7528\u5b98\u65b9\u515c\u5e95\u7ed3\u679c\uff1b\u7ebf\u8def\u5f52\u5c5e\u4ecd\u4e3a\u7efc\u5408\u7ebf\u8def1"
                        else null
                        // Each song is tagged MusicSource.KUWO with the client's current mode,
                        // whatever provider the item names.
                        add(
                            Song(
                                id, title, artist, album, MusicSource.KUWO, source.mode, urlId, picId, lyricId, raw,
                                null, duration,
                                coverUrl,
                                notice
                            )
                        )
                    }
                }
            }

            // Cases 6 to 8 delegate directly and return the call's result unchanged.
            6 -> (secondary as MysterySource).playlists()

            7 -> (secondary as MusicBoxSource).playlists()

            8 -> (primary as TidalSource).search(secondary as String)

            9 -> {
                val session = secondary as BackProgressSession
                // A session that is not predictive back ends at once without touching the progress
                // channel.
                if (!session.isPredictiveBack()) return Unit
                var completed = false
                // onCompletion runs whenever a collection ends, whether normally, by exception or
                // by cancellation, so completed becomes true once onBack has collected the flow at
                // all. consumeAsFlow allows only one collection.
                session.onBack(session.progressChannel.consumeAsFlow().onCompletion { completed = true })
                // If onBack returned without ever collecting the progress flow, this throws
                // IllegalStateException.
                check(completed) { "You must collect the progress flow" }
                Unit
            }

            10 -> {
                val scope = receiver as CoroutineScope
                val node = secondary as RippleIndicationNode
                node.interactionSource.interactions.collect(InteractionCollector(2, node, scope))
                Unit
            }

            11 -> {
                // animateTo suspends until the value reaches 0 or the animation is interrupted,
                // for example by another animateTo on the same animatable.
                val animatable = (primary as AnimatedIndicatorState).animatable as Animatable<Float, AnimationVector1D>
                animatable.animateTo(0f, secondary as AnimationSpec<Float>)
                Unit
            }

            // awaitEachGesture runs the slider block once per gesture, waiting for all pointers to
            // lift before starting the next.
            12 -> {
                (receiver as PointerInputScope).awaitEachGesture(
                    PointerEventBlock(secondary as SliderGestureState, null, 1)
                )
                Unit
            }

            13 -> {
                // Press and tap handling share one drag state, so both act on the same slider.
                val state = secondary as SliderDragState
                (receiver as PointerInputScope).detectTapGestures(
                    onPress = SliderPressHandler(state, null),
                    onTap = SliderTapHandler(state, 2)
                )
                Unit
            }

            14 -> {
                val state = primary as SliderDragState
                // isDragging is raised before the mutex runs the drag block and lowered after
                // mutateWith returns.
                state.isDragging.value = true
                state.scrollMutex.mutateWith(state.dragScope, MutatePriority.UserInput, secondary as DragBlock)
                state.isDragging.value = false
                Unit
            }

            // Cases 15 to 17 bridge flows. Case 15 feeds a source into the receiving producer,
            // case 16 collects upstream into the receiving collector, and case 17 emits the
            // receiver into a stored collector.
            15 -> {
                (secondary as ChannelFlowSource).collectTo(receiver as ProducerScope<Any?>)
                Unit
            }

            16 -> {
                (secondary as UpstreamFlow).flowCollect(receiver as FlowCollector<Any?>)
                Unit
            }

            17 -> {
                (secondary as FlowCollector<Any?>).emit(receiver)
                Unit
            }

            // Cases 18 and 19 behave identically: each emits the stored interaction and suspends
            // for as long as emit does.
            18, 19 -> {
                (primary as MutableInteractionSource).emit(secondary as Interaction)
                Unit
            }

            20 -> {
                val scope = receiver as PointerInputScope
                val node = secondary as ClickableNode
                val onPress = ClickPressHandler(node, null)
                val onTap = GestureCallback(12, node)
                // TapPressBlock runs in a child scope, so this case returns only once the press
                // and tap handling, and anything it launched, have finished.
                coroutineScope(TapPressBlock(scope, onPress, onTap, PressScope(scope), null))
                Unit
            }

            // One PointerEventBlock pass runs per gesture for the target node, repeating until the
            // pointer input is cancelled.
            21 -> {
                (receiver as PointerInputScope).awaitEachGesture(
                    PointerEventBlock(secondary as GestureTargetNode, null, 2)
                )
                Unit
            }

            22 -> {
                // The callback is built once and reused for every gesture of this loop.
                val onEvent = GestureCallback(14, secondary as ScrollGestureNode)
                (receiver as PointerInputScope).awaitEachGesture(PointerEventBlock(onEvent, null, 3))
                Unit
            }

            23 -> {
                val scope = receiver as PointerInputScope
                // One tracker is shared by the drag-delta and velocity callbacks for the whole
                // detector.
                val tracker = VelocityTracker()
                val node = secondary as DraggableNode
                val onDragStart = DragStartCallback(4, node)
                val onDrag = DragDeltaCallback(23, tracker, node)
                // End and cancel use the same callback class, told apart only by the values 0 and
                // 1.
                val onDragEnd = DragEndCallback(node, 0)
                val onDragCancel = DragEndCallback(node, 1)
                val onVelocity = VelocityDragCallback(7, tracker, node)
                coroutineScope(
                    DragGestureBlock(node, scope, onDragStart, onDrag, onDragEnd, onDragCancel, onVelocity, null)
                )
                Unit
            }

            24 -> {
                val scope = receiver as CoroutineScope
                val popup = secondary as PopupLayoutWindow
                // Checks once per frame whether the popup moved on screen.
                while (scope.isActive) {
                    withInfiniteAnimationFrameNanos { }
                    // locationOnScreen is reused in place: it still holds the last known position,
                    // which is copied out before getLocationOnScreen overwrites it.
                    val location = popup.locationOnScreen
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.composeView.getLocationOnScreen(location)
                    // Example: if the view was at (0, 120) and is now at (0, 96), oldY differs and
                    // updatePosition runs; an unchanged position skips the call.
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
                Unit
            }

            25 -> {
                // A fresh list is made for each call and handed to the collector together with the
                // Boolean state.
                val interactions = ArrayList<Any?>()
                (primary as MutableInteractionSource).interactions.collect(
                    InteractionCollector(5, interactions, secondary as MutableState<Boolean>)
                )
                Unit
            }

            // Cases 26 to 28 go to the private helpers below. Any other caseId, including a
            // negative one, falls into the bring-into-view branch.
            26 -> awaitInputSession(receiver)

            27 -> joinRecomposer()

            28 -> collectPlatformState()

            else -> {
                // Nothing happens while the node is detached. If the ancestor lookup finds none, a
                // DefaultBringIntoViewParent built for the node is used instead.
                val node = primary as BringIntoViewNode
                if (node.isAttached) {
                    var parent: BringIntoViewParent? = null
                    // node.node is checked on its own; if it is detached, parent stays null and
                    // the request is dropped.
                    if (node.node.isAttached) {
                        parent = NodeTraversal.findNearestAncestor(node, BringIntoViewNode.TRAVERSAL_KEY) as BringIntoViewParent?
                            ?: DefaultBringIntoViewParent(node)
                    }
                    if (parent != null) {
                        // requireCoordinates runs only after both attach checks pass; secondary
                        // supplies the bounds to reveal.
                        parent.bringChildIntoView(NodeTraversal.requireCoordinates(node), secondary as BoundsProvider)
                    }
                }
                Unit
            }
        }
    }

    // Starts platform input and keeps the session open until the coroutine is cancelled.
    private suspend fun awaitInputSession(receiver: Any?): Nothing {
        val sessionScope = receiver as TextInputSessionScope
        val adapter = secondary as LegacyTextInputAdapter
        // The block never resumes the continuation, so this suspends until cancelled, which
        // matches the Nothing return type.
        suspendCancellableCoroutine<Nothing> { continuation ->
            val service = adapter.inputService
            val platform = service.platformService
            platform.startInput()
            service.currentSession.set(InputSession(service, platform))
            // invokeOnCancellation runs the handler once when the waiting coroutine is cancelled,
            // receiving the session scope and the adapter.
            continuation.invokeOnCancellation(SessionCancelHandler(2, sessionScope, adapter))
        }
    }

    // Clears the view's composition context once the recomposer has shut down.
    private suspend fun joinRecomposer(): Any? {
        val recomposer = primary as Recomposer
        val view = secondary as View
        try {
            // join suspends until the recomposer has shut down; the finally block also runs if
            // this coroutine is cancelled first.
            recomposer.join()
        } finally {
            // The tag is cleared only while it still points at this recomposer, so a context set
            // later on the same view is left alone.
            if (view.compositionContext === recomposer) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
        return Unit
    }

    private suspend fun collectPlatformState(): Nothing {
        val state = primary as StateFlow<Any?>
        // A StateFlow never completes, so this ends only by cancellation or an exception, which
        // matches the Nothing return type.
        state.collect(UpdateCollector(2, secondary as PlatformStateHolder))
    }
}

/** The comprehensive line's GET through its transport (HttpFetchContinuation): the answer's text. */
@Suppress("UNCHECKED_CAST")
private suspend fun ApiClient.fetchText(url: String): String =
    requireNotNull((transport as suspend (String) -> String?)(url)) { "comprehensive line: no answer" }

package app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.RecentSongSnapshot
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.SongDetail
import app.paging.PagingSource
import app.playback.PlayableMediaResolver
import app.playback2.PlayMode
import app.playback2.PlaybackAction
import app.playback2.PlayableMedia
import app.playback2.PlaybackQueueItem
import app.playback2.PlayerSession
import app.search.ContentSource
import com.zenveria.gdmusic.player.PlaybackForegroundService
import app.search.FallbackMusicSource
import app.search.GdStudioApi
import app.search.KuwoSource
import app.search.MetingSource
import app.search.MultiSourceProvider
import app.search.NeteaseSource
import app.search.TidalLyricsProvider
import functions.Callback
import functions.ComposeFunction3
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The recent songs as the search queue reads them. */
val MusicUiState.recentPlays: List<RecentSongSnapshot> get() = recentTracks

/** The search queue's stage: a song's detail on its line at the quality (resolveSource), or null when it does not resolve. */
class SongUrlLoader(
    private val uiState: MutableState<MusicUiState>, private val gdStudio: GdStudioApi, private val multi: MultiSourceProvider,
    private val fallbackA: FallbackMusicSource, private val content: ContentSource, private val fallbackB: FallbackMusicSource,
    private val fallbackC: FallbackMusicSource, private val netease: NeteaseSource, private val meting: MetingSource,
    private val tidal: TidalLyricsProvider, private val kuwo: KuwoSource,
) : ComposeFunction3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(song: Any?, quality: Any?, frame: Any?): Any? = suspend {
        runCatching {
            resolveSource(quality as Quality, song as Song, content, fallbackA, fallbackB, fallbackC, kuwo, meting, multi, netease, gdStudio, tidal, uiState)
        }.getOrNull()
    }.startCoroutineUninterceptedOrReturn(frame as Continuation<SongDetail?>)
}

/** The search queue's map from a resolved song to its media (the PlayableMediaResolver). */
class PlayerHostCallback(private val resolver: PlayableMediaResolver) : Callback {
    override fun invoke(detail: Any?): Any? = resolver.resolve(detail as SongDetail)
}

/** The resolved search queue applied: its playable songs become the queue state and the service's queue, the tapped song first. */
@Suppress("UNUSED_PARAMETER")
class QueueApplyCoroutine(
    private val result: List<Pair<SongDetail, PlayableMedia>>, songs: List<Song>, request: SongDetail,
    private val queueState: MutableState<List<PlaybackQueueItem>>, private val playMode: MutableState<PlayMode>,
    shuffled: MutableState<*>, uiState: MutableState<MusicUiState>, lyrics: MutableState<*>, scope: CoroutineScope,
    message: MutableState<*>, pagingSource: PagingSource, gdStudio: GdStudioApi, multi: MultiSourceProvider,
    fallbackA: FallbackMusicSource, content: ContentSource, fallbackB: FallbackMusicSource, fallbackC: FallbackMusicSource,
    netease: NeteaseSource, meting: MetingSource, tidal: TidalLyricsProvider, kuwo: KuwoSource, resolver: PlayableMediaResolver,
    private val session: PlayerSession, context: Context, store: SnapshotStore, downloads: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The tapped song alone already plays: only a longer queue replaces it.
        if (result.size < 2) return
        val items = result.map { (detail, media) ->
            PlaybackQueueItem(media.url, detail.song.name, detail.song.artist, detail.coverUrl ?: detail.song.coverUrl)
        }
        queueState.value = items
        // The service takes the list as its queue without starting a track (UPDATE_QUEUE, as QueueUpdateLambda sends it).
        val payload = app.ui.util.ComposeUtilsKt.buildQueueSnapshot(0, items)
        session.context.startService(
            Intent(session.context, PlaybackForegroundService::class.java).setAction(PlaybackAction.UPDATE_QUEUE.action)
                .putExtra("extra_queue_urls", payload.urls).putExtra("extra_queue_titles", payload.titles)
                .putExtra("extra_queue_artists", payload.artists).putExtra("extra_queue_cover_urls", payload.coverUrls)
                .putExtra("extra_queue_index", payload.index).putExtra("extra_queue_mode", playMode.value.name)
        )
    }
}

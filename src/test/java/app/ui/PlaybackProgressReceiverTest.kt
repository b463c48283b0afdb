/*
 * Feeds one PROGRESS broadcast straight into PlaybackProgressReceiver.onReceive and checks the
 * screen state, the pending and recent song lists, and the SnapshotStore afterwards. The state
 * starts on song a with its stream URL, and the queue holds a and b. The broadcast carries b's
 * URL, title and artist, so b has to be recognised from those extras. The receiver is built with
 * many search sources and a coroutine scope that is already cancelled, so only the synchronous
 * part of onReceive is checked.
 */
package app.ui

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.codec.AppTheme
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.RecentSongSnapshot
import app.codec.SiteRoute
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.SongDetail
import app.download.DownloadRecord
import app.playback2.PlaybackQueueItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The service's PROGRESS broadcast: the UI follows the current item, and the played list becomes the recent list. */
@RunWith(RobolectricTestRunner::class)
class PlaybackProgressReceiverTest {
    private fun song(id: String) = Song(id, "Title $id", "Artist $id", "Album", MusicSource.NETEASE, LineType.OFFICIAL,
        id, id, id, "", SiteRoute.DOMESTIC, null, null, null)

    private val a = song("a")
    private val b = song("b")
    private val state = mutableStateOf(
        MusicUiState("", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS, AppTheme.MINIMAL,
            Destination.HOME, emptySet<String>(), emptyList<String>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), null, emptyList<Song>(), false, 0L, 0L, "a", null, false, listOf(a, b),
            emptyList<Song>(), SongDetail(a, "http://h/a.mp3", null, null, null, Quality.LOSSLESS, LineType.OFFICIAL,
                SiteRoute.DOMESTIC, null), false, false, false, true, null)
    )
    /**
     * Queue items carry the URL, title and artist, the same fields the broadcast sends for the
     * current item.
     */
    private val queue = mutableStateOf(listOf(
        PlaybackQueueItem("http://h/a.mp3", a.name, a.artist, null), PlaybackQueueItem("http://h/b.mp3", b.name, b.artist, null)))
    /**
     * pending holds b before a; the test expects this list, in this order, to become the recent
     * list once b plays.
     */
    private val pending = mutableStateOf(listOf(b, a))
    private val recentQueue = mutableStateOf(emptyList<Song>())
    private val store = SnapshotStore(ApplicationProvider.getApplicationContext())

    // The states are written outside a composition: run their apply, posted to the main looper, before the looper is reset.
    @After
    fun applyStateWrites() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun progressOfTheNextSongMovesTheUiAndRecordsThePlayedList() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A cancelled scope: the follow-up loads (lyrics, cover) of the new song don't run here.
        val api = app.search.ContentSource()
        val gd = app.search.GdStudioApi()
        val netease = app.search.NeteaseSource()
        val official = app.search.MultiSourceProvider(api, gd)
        val fallback = app.search.FallbackMusicSource(LineType.OFFICIAL, official, netease)
        val receiver = PlaybackProgressReceiver(context, store, api, fallback, fallback, fallback, app.search.KuwoSource(),
            app.search.MetingSource(), official, netease, gd, app.search.TidalLyricsProvider(app.net.NetworkClient(context)),
            null, null, null, state, queue, mutableStateOf(app.playback2.PlayMode.SEQUENCE), mutableStateOf(emptyList<Song>()),
            mutableStateOf(emptyList<DownloadRecord>()), pending, recentQueue, CoroutineScope(Job().apply { cancel() }))
        // The action string and the extra keys must match what the receiver reads; any mismatch
        // would leave the state untouched and fail every assertion below.
        receiver.onReceive(context, Intent("com.example.gdmusic.action.PROGRESS")
            .putExtra("extra_current_url", "http://h/b.mp3").putExtra("extra_current_title", b.name)
            .putExtra("extra_current_artist", b.artist).putExtra("extra_position_ms", 1500L)
            .putExtra("extra_duration_ms", 215999L).putExtra("extra_is_playing", true))

        val ui = state.value
        // The selected detail moves to b, with b's own URL.
        assertEquals("b", ui.selectedDetail!!.song.id)
        assertEquals("http://h/b.mp3", ui.selectedDetail!!.playUrl)
        // 215999 ms becomes 215 s: the milliseconds are cut off, whereas rounding would give 216.
        assertEquals(215, ui.selectedDetail!!.song.durationSeconds)
        assertEquals(1500L, ui.playbackPositionMs)
        // The song heads the pending list: that list is now the recent list and the saved one.
        assertEquals(listOf("b", "a"), ui.recommendedSongs.map { (it as RecentSongSnapshot).id })
        assertEquals(listOf(b, a), recentQueue.value)
        // pending is emptied once it has been handed over.
        assertEquals(emptyList<Song>(), pending.value)
        val saved = store.loadSnapshot()
        // The saved snapshot records b as the last playing song, together with the same recent
        // order.
        assertEquals("b", saved.lastPlayingSongId)
        assertEquals(listOf("b", "a"), saved.recommendedSongs.map { (it as RecentSongSnapshot).id })
    }
}

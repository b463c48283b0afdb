/*
 * Runs PlaylistFlowHandler with kind 1 on a file Uri and checks the result in the screen state, in
 * the files under filesDir and in the SnapshotStore. coroutineScope inside runBlocking waits for
 * every child the handler launches in the scope it is given, so the assertions that follow see
 * finished work. The state holds two own playlists with mine selected, which lets the test check
 * that only the selected one changes.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.codec.AppTheme
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicPlaylist
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.SnapshotStore
import app.codec.UserMusicPlaylist
import app.codec.userMusicPlaylists
import app.download.DownloadRecord
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A playlist's cover change (PlaylistFlowHandler, kind 1): the picked image is copied and becomes that playlist's cover. */
@RunWith(RobolectricTestRunner::class)
class PlaylistCoverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * mine starts with no cover; other already has one that must be left alone.
     */
    private val mine = MusicPlaylist("p1", "My List!", null, 0, "local-user")
    private val other = MusicPlaylist("p2", "Other", "http://127.0.0.1/c.jpg", 0, "local-user")
    private val state = mutableStateOf(
        MusicUiState(
            "", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS, AppTheme.MINIMAL, Destination.HOME,
            LinkedHashSet<String>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            listOf(UserMusicPlaylist(mine, emptyList<Any>()), UserMusicPlaylist(other, emptyList<Any>())), mine, emptyList<Any>(),
            false, 0L, 0L, null, null, false, emptyList<Any>(), emptyList<Any>(), null, false, false, false, false, null
        )
    )
    private val store = SnapshotStore(context)

    // The states are written outside a composition: their apply is posted to the main looper; run it
    // before the looper is reset, so that the UI dispatcher of a later composition isn't left waiting.
    @After
    fun applyStateWrites() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun pickedImageBecomesThePlaylistsCover() = runBlocking {
        // Three known bytes let the test compare the copy byte for byte.
        val image = File(context.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // pending holds the playlist the picker was opened for, and the handler must clear it once
        // the image is handled.
        val pending = mutableStateOf<MusicPlaylist?>(mine)
        coroutineScope {
            PlaylistFlowHandler(this, pending, context, state, mutableStateOf(emptyList<DownloadRecord>()), store, 1).invoke(Uri.fromFile(image))
        }
        assertNull(pending.value)
        val cover = state.value.selectedPlaylist!!.coverUrl
        // The new cover is a file URI, and its path locates the copy on disk.
        val copy = File(Uri.parse(cover).path!!)
        // The copy must sit in filesDir/playlist_covers, not in the cache the image was picked
        // from.
        assertEquals(File(context.filesDir, "playlist_covers"), copy.parentFile)
        assertArrayEquals(byteArrayOf(1, 2, 3), copy.readBytes())
        val saved = store.loadSnapshot().userMusicPlaylists.map { it.playlist }
        // In the saved snapshot only mine's cover changes; other keeps its URL, and the order of
        // the playlists stays the same.
        assertEquals(listOf(cover, other.coverUrl), saved.map { it.coverUrl })
    }

    @Test
    fun unreadableImageKeepsTheCover() = runBlocking {
        coroutineScope {
            // The Uri points at a file that was never written, so reading it fails.
            PlaylistFlowHandler(this, mutableStateOf<MusicPlaylist?>(mine), context, state, mutableStateOf(emptyList<DownloadRecord>()), store, 1)
                .invoke(Uri.fromFile(File(context.cacheDir, "missing.jpg")))
        }
        // On failure the cover stays null and the message starts with the failure prefix, and no
        // exception leaves runBlocking.
        assertNull(state.value.selectedPlaylist!!.coverUrl)
        assert(state.value.message!!.startsWith("更换封面失败"))
    }
}

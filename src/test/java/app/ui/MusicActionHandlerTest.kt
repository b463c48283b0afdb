/*
 * Drives MusicActionHandler directly, outside any composition, with a shared screen state, an
 * empty download list and a SnapshotStore on the Robolectric application context. After each call
 * it reads both the state and a freshly loaded snapshot. The integer given to the handler picks
 * the action: the tests use 0 to 5 for song likes, playlist likes, creating, filling and deleting
 * a user playlist, and picking a theme. Where an action toggles, the test calls it twice, and the
 * second call must undo the first both on screen and in storage.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.codec.AppTheme
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicPlaylist
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.RecentSongSnapshot
import app.codec.SiteRoute
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.SongDetail
import app.codec.UserMusicPlaylist
import app.download.DownloadRecord
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites and user playlists: each action changes the screen's state and the saved snapshot alike. */
@RunWith(RobolectricTestRunner::class)
class MusicActionHandlerTest {
    /**
     * The song has id s1 and a cover URL, and the test expects a user playlist filled with this
     * song to take that URL as its cover.
     */
    private val song = Song("s1", "Song One", "Artist", "Album", MusicSource.NETEASE, LineType.OFFICIAL, "s1", "s1", "s1",
        "", SiteRoute.DOMESTIC, 200, "http://h/c.jpg", null)
    private val state = mutableStateOf(
        MusicUiState("", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS, AppTheme.MINIMAL,
            Destination.HOME, emptySet<String>(), emptyList<String>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), null, emptyList<Song>(), false, 0L, 0L, null, null, false, emptyList<Song>(),
            emptyList<Song>(), SongDetail(song, "http://h/s1.mp3", null, null, null, Quality.LOSSLESS, LineType.OFFICIAL,
                SiteRoute.DOMESTIC, null), false, false, false, false, null)
    )
    private val downloads = mutableStateOf(emptyList<DownloadRecord>())
    private val store = SnapshotStore(ApplicationProvider.getApplicationContext())

    /**
     * A new handler is built for every call, so a toggle can only learn its earlier effect from
     * the state and the store, not from the handler.
     */
    private fun run(action: Int, arg: Any) = MusicActionHandler(state, downloads, store, action).invoke(arg)

    // The states are written outside a composition: their apply is posted to the main looper; run it
    // before the looper is reset, so that the UI dispatcher of a later composition isn't left waiting.
    @After
    fun applyStateWrites() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun likeSongTogglesAndIsSaved() {
        run(0, song)
        assertEquals(setOf("s1"), state.value.likedSongIds)
        assertEquals("已收藏：Song One", state.value.message)
        // Loading the snapshot again checks that the change reached storage, not just the
        // in-memory state.
        assertEquals(setOf("s1"), store.loadSnapshot().likedSongIds)
        run(0, song)
        assertEquals(emptySet<String>(), store.loadSnapshot().likedSongIds)
        assertEquals("已取消收藏：Song One", state.value.message)
    }

    @Test
    fun likePlaylistTogglesAndIsSaved() {
        val playlist = MusicPlaylist("p9", "Hot", null, 12, "netease")
        run(1, playlist)
        assertEquals(listOf("p9"), store.loadSnapshot().likedPlaylists.map { (it as MusicPlaylist).id })
        run(1, playlist)
        assertEquals(0, state.value.likedPlaylists.size)
        assertEquals("已取消收藏歌单：Hot", state.value.message)
    }

    @Test
    fun createAddSongAndDeleteUserPlaylist() {
        // The name is padded with spaces, yet the id is expected to be local-Road and the later
        // message to say Road, so the spaces are dropped before the id is built.
        run(2, "  Road  ")
        val created = (state.value.userPlaylists.single() as UserMusicPlaylist).playlist
        assertEquals("local-Road", created.id)
        run(3, created)
        val saved = store.loadSnapshot().userPlaylists.single() as UserMusicPlaylist
        assertEquals(listOf("s1"), saved.songs.map { (it as RecentSongSnapshot).id })
        // Adding one song gives a track count of 1, and the song's cover becomes the playlist's
        // cover.
        assertEquals(1, saved.playlist.trackCount)
        assertEquals("http://h/c.jpg", saved.playlist.coverUrl)
        run(4, created)
        assertEquals(0, store.loadSnapshot().userPlaylists.size)
        assertEquals("已删除歌单：Road", state.value.message)
    }

    @Test
    fun themeChoiceIsShownAndSaved() {
        run(5, AppTheme.DARK)
        assertEquals(AppTheme.DARK, state.value.appTheme)
        assertEquals(AppTheme.DARK, store.loadSnapshot().theme)
    }
}

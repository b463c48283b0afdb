/*
 * Runs PlaylistImportJob once per link inside runBlocking, with a new PlaylistImporter each time
 * and a shared screen state, download list and SnapshotStore. It then checks the user-playlist
 * list, the message and the saved snapshot. StandInRule is held as a class rule for every test. A
 * known link must yield the playlist Night Walk with three tracks, while a blank or unrecognised
 * link may only set a message.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.codec.AppTheme
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.SnapshotStore
import app.codec.Song
import app.codec.UserMusicPlaylist
import app.download.DownloadRecord
import app.search.PlaylistImporter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRule

/** Playlist import by link (the import dialog's job): the playlist joins the user's playlists and the snapshot. */
@RunWith(RobolectricTestRunner::class)
class PlaylistImportJobTest {
    private val state = mutableStateOf(
        MusicUiState("", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS, AppTheme.MINIMAL,
            Destination.HOME, emptySet<String>(), emptyList<String>(), emptyList<Song>(), emptyList<Song>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), null, emptyList<Song>(), false, 0L, 0L, null, null, false, emptyList<Song>(),
            emptyList<Song>(), null, false, false, false, false, null)
    )
    private val store = SnapshotStore(ApplicationProvider.getApplicationContext())
    private val downloads = mutableStateOf(emptyList<DownloadRecord>())

    /**
     * runBlocking lets run suspend and still finish before the test reads the state.
     */
    private fun import(link: String) = runBlocking { PlaylistImportJob(link, state, PlaylistImporter(), downloads, store).run() }

    // The states are written outside a composition: run their apply, posted to the main looper, before the looper is reset.
    @After
    fun applyStateWrites() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun importedPlaylistIsKeptAndSaved() {
        import("  https://music.example/playlist?id=9002 ")
        // The padded link still imports, so the spaces around it are ignored, and single() proves
        // that exactly one playlist was added.
        val playlist = state.value.userPlaylists.single() as UserMusicPlaylist
        assertEquals("Night Walk", playlist.playlist.name)
        assertEquals(3, playlist.playlist.trackCount)
        // The message gives the name and the track count, here 3.
        assertEquals("已导入歌单：Night Walk（3 首）", state.value.message)
        assertEquals("Night Walk", (store.loadSnapshot().userPlaylists.single() as UserMusicPlaylist).playlist.name)
    }

    @Test
    fun blankOrUnknownLinkOnlySaysSo() {
        import("   ")
        // A link of only spaces counts as blank and gets the paste prompt.
        assertEquals("请先粘贴歌单链接", state.value.message)
        import("https://music.example/nothing")
        // An unrecognised link gets a message with the failure prefix, and neither of the two
        // failures adds a playlist.
        assertEquals(true, state.value.message!!.startsWith("导入失败："))
        assertEquals(0, state.value.userPlaylists.size)
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
    }
}

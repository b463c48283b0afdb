/*
 * Feeds a playlist link to PlaylistImporter and checks the playlist's name, track count, song
 * order and the first song's line and source. A link the importer cannot match must end in an
 * IOException.
 */
package app.search

import app.codec.LineType
import app.codec.MusicSource
import app.codec.Song
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRule

/** Playlist import by link against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlaylistImportTest {
    @Test
    fun importsPlaylistByLink() = runBlocking {
        val imported = PlaylistImporter().importPlaylist("https://music.example/playlist?id=9002")
        assertEquals("Night Walk", imported.playlist.name)
        assertEquals(3, imported.playlist.trackCount)
        // The importer hands the songs back untyped, so each one is cast to Song. Any element that
        // is not a Song throws ClassCastException here.
        val songs = imported.songs.map { it as Song }
        assertEquals(listOf("City Rain", "Summer Night", "Rain Dance"), songs.map { it.name })
        assertEquals(LineType.OFFICIAL, songs[0].lineType)
        assertEquals(MusicSource.NETEASE, songs[0].source)
    }

    @Test
    fun unknownLinkFails() {
        // runBlocking rethrows the coroutine's IOException on this thread, so the catch receives
        // it. Reaching fail means nothing was thrown.
        try {
            runBlocking { PlaylistImporter().importPlaylist("https://music.example/nothing") }
            fail("an unknown playlist was imported")
        } catch (expected: IOException) {
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
        private val server get() = standIn.server
    }
}

/*
 * Each test builds a new line object and runs its suspend calls inside runBlocking, so every
 * request finishes before the assertions run. The class rule starts one server for all three
 * tests. Expected URLs are built from that server's baseUrl, so they hold on whatever port it
 * gets. The song each search returns is passed straight into resolveTrack, so a wrong search
 * result also shows up as a failed resolve.
 */
package app.search

import app.codec.MusicSource
import app.codec.Quality
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRule

/** Mystery line 1 (KuwoSource) and comprehensive line 3 (MetingSource) against the stand-in server, home playlists included. */
@RunWith(RobolectricTestRunner::class)
class MysteryLineTest {
    @Test
    fun homePlaylists() = runBlocking {
        assertEquals(listOf("Morning Mix", "Night Walk", "Ocean and Sky"), KuwoSource().getHotPlaylists().map { it.name })
        val recommended = MetingSource().getHotPlaylists()
        // All three recommended playlists must carry the same provider string.
        assertEquals(listOf("mujie-musicbox", "mujie-musicbox", "mujie-musicbox"), recommended.map { it.provider })
        assertEquals(4, recommended[0].trackCount)
    }

    @Test
    fun comprehensiveLine3SearchesAndResolves() = runBlocking {
        // Declared as the app.search interface, so search and resolveTrack are reached the same
        // way any caller of that interface reaches them.
        val line: app.search.MusicSource = MetingSource()
        val songs = line.search("morning", MusicSource.NETEASE)
        assertEquals(listOf("Morning Light"), songs.map { it.name })
        val detail = line.resolveTrack(songs[0], MusicSource.NETEASE, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/meting/?server=netease&type=url&id=1001", detail.playUrl)
        // The lyric is the assertion message, so a failure prints the text that came back. The !!
        // turns a null lyric into a NullPointerException.
        assertTrue(detail.lyric, detail.lyric!!.startsWith("[ti:Morning Light]"))
    }

    @Test
    fun searchesAndResolves() = runBlocking {
        val line: app.search.MusicSource = KuwoSource()
        val songs = line.search("breeze", MusicSource.KUWO)
        assertEquals(listOf("Morning Breeze"), songs.map { it.name })
        val detail = line.resolveTrack(songs[0], MusicSource.KUWO, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/audio/2001.wav", detail.playUrl)
        assertEquals(server.baseUrl() + "/cover/2001.png", detail.coverUrl)
        assertTrue(detail.lyric, detail.lyric!!.contains("[00:00.50]by Zhou Ming"))
        // An empty query must give an empty list, not an exception.
        assertTrue(line.search("", MusicSource.KUWO).isEmpty())
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
        private val server get() = standIn.server
    }
}

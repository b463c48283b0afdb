/*
 * Each test builds a new StableLineSource over a NetworkClient for the application context. It
 * reads the server's tokenRequests counter before and after, to count how many tokens the line
 * asked for. tokenLifetimeSeconds is a setting on the one server shared by the whole class, so any
 * test that changes it must set it back. The expiry test restores 3600 in finally, so a failed
 * assertion cannot leave later tests with one-second tokens.
 */
package app.search

import androidx.test.core.app.ApplicationProvider
import app.codec.MusicSource
import app.codec.Quality
import app.net.NetworkClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRule

/** Stable line 1 against the stand-in server: search, resolve to the HLS manifest, lyrics, the token's lifetime. */
@RunWith(RobolectricTestRunner::class)
class StableLineTest {
    private fun line() = StableLineSource(NetworkClient(ApplicationProvider.getApplicationContext()))

    @Test
    fun searchesAndResolvesWithOneToken() = runBlocking {
        server.tokenLifetimeSeconds = 3600
        val before = server.tokenRequests.get()
        val line = line()
        val songs = line.search("ocean", MusicSource.TIDAL)
        assertEquals(listOf("Ocean Drive"), songs.map { it.name })
        val song = songs[0]
        assertEquals("Aurora Bay", song.artist)
        assertEquals(189, song.durationSeconds)
        // Only the URL's ending is checked, so the host and the earlier path may vary.
        assertTrue(song.coverUrl, song.coverUrl!!.endsWith("/640x640.png"))
        val detail = line.resolveTrack(song, MusicSource.TIDAL, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/hls/4002/master.m3u8", detail.playUrl)
        assertTrue(detail.lyric, detail.lyric!!.contains("Ocean Drive"))
        assertTrue(line.search("", MusicSource.TIDAL).isEmpty())
        // Search, manifest and lyrics all went out on the first token.
        assertEquals(before + 1, server.tokenRequests.get())
    }

    @Test
    fun expiredTokenIsFetchedAgain() = runBlocking {
        // With a one-second lifetime and the 1100 ms sleep below, the first token has expired when
        // the second search starts. The line must fetch a new one, which makes two token requests
        // in all.
        server.tokenLifetimeSeconds = 1
        try {
            val before = server.tokenRequests.get()
            val line = line()
            line.search("ocean", MusicSource.TIDAL)
            Thread.sleep(1100)
            assertEquals(listOf("Northern Lights"), line.search("northern", MusicSource.TIDAL).map { it.name })
            assertEquals(before + 2, server.tokenRequests.get())
        } finally {
            server.tokenLifetimeSeconds = 3600
        }
    }

    @Test
    fun lyricsFallBackToLrclib() = runBlocking {
        // The API has no lyrics for an unknown track; lrclib finds them by title and artist.
        val lyric = TidalClient.fetchLyrics(line().client, "no-such-track", "Morning Light", "Lin Qing", "First Album", 185)
        assertTrue(lyric, lyric!!.startsWith("[ti:Morning Light]"))
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
        private val server get() = standIn.server
    }
}

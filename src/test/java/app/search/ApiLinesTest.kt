package app.search

import app.codec.LineType
import app.codec.MusicSource
import app.codec.Quality
import app.search.MusicSource as SearchSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRule

/**
 * Comprehensive line 1 (ApiClient's search, ResumableTask's case 5) and the custom line (CustomApiClient's
 * resolution, TrackResolveCoroutine's kind 1) against the stand-in server. The Java lines are reached through
 * the interface, as Content() calls them.
 */
@RunWith(RobolectricTestRunner::class)
class ApiLinesTest {
    @Test
    fun comprehensiveLine1Searches() = runBlocking {
        val songs = (ApiClient() as SearchSource).search("breeze", MusicSource.KUWO)
        assertEquals(listOf("Morning Breeze"), songs.map { it.name })
        val song = songs[0]
        assertEquals(LineType.COMPREHENSIVE, song.lineType)
        assertEquals(214, song.durationSeconds)
        assertEquals(server.baseUrl() + "/cover/2001.png", song.coverUrl)
        assertNull(song.fallbackNotice)
        assertTrue((ApiClient() as SearchSource).search("", MusicSource.KUWO).isEmpty())
    }

    @Test
    fun customLineResolvesAndFallsBackToPlay() = runBlocking {
        val line = (CustomApiClient() as SearchSource)
        val song = (ApiClient() as SearchSource).search("breeze", MusicSource.KUWO)[0]
        val detail = line.resolveTrack(song, MusicSource.KUWO, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/audio/2001.wav", detail.playUrl)
        assertEquals(server.baseUrl() + "/cover/2001.png", detail.coverUrl)
        assertTrue(detail.lyric, detail.lyric!!.contains("Morning Breeze"))
        assertNull(detail.fallbackNotice)
        // A tencent song's play answer names a fallback: the URL becomes the /play endpoint's, with a notice.
        val relayed = line.resolveTrack((ApiClient() as SearchSource).search("blue sky", MusicSource.TENCENT)[0], MusicSource.TENCENT, Quality.LOSSLESS)
        assertTrue(relayed.playUrl, relayed.playUrl!!.startsWith(server.baseUrl() + "/play?source=kuwo&id=3001"))
        assertTrue(relayed.fallbackNotice != null)
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
        private val server get() = standIn.server
    }
}

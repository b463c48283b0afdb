package app.search

import app.codec.MusicSource
import app.codec.Quality
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Mystery line 1 (KuwoSource) against the stand-in server: search, resolve, an empty keyword. */
@RunWith(RobolectricTestRunner::class)
class MysteryLineTest {
    @Test
    fun searchesAndResolves() = runBlocking {
        val line: app.search.MusicSource = KuwoSource()
        val songs = line.search("breeze", MusicSource.KUWO)
        assertEquals(listOf("Morning Breeze"), songs.map { it.name })
        val detail = line.resolveTrack(songs[0], MusicSource.KUWO, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/audio/2001.wav", detail.playUrl)
        assertEquals(server.baseUrl() + "/cover/2001.png", detail.coverUrl)
        assertTrue(detail.lyric, detail.lyric!!.contains("[00:53.00]by Zhou Ming"))
        assertTrue(line.search("", MusicSource.KUWO).isEmpty())
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(ApiBase.PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ApiBase.PROPERTY)
            server.stop()
        }
    }
}

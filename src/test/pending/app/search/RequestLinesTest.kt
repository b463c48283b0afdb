package app.search

import app.codec.LineType
import app.codec.MusicSource
import app.codec.Quality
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
 * The lines whose search and resolution run through MusicRequestTask's cases (API, comprehensive 1
 * and 2, custom, official) against the stand-in server. Waits here until MusicRequestTask and the
 * search clients are in the build.
 */
@RunWith(RobolectricTestRunner::class)
class RequestLinesTest {
    @Test
    fun apiLineSearchReadsTheGdItems() = runBlocking {
        val songs = ContentSource().search("rain", MusicSource.NETEASE)
        assertEquals(listOf("City Rain"), songs.map { it.name })
        // The artist comes as an array and is joined; the duration is in seconds.
        assertEquals("Chen Yu", songs[0].artist)
        assertEquals(176, songs[0].durationSeconds)
        assertEquals(LineType.API, songs[0].lineType)
        assertTrue(ContentSource().search("", MusicSource.NETEASE).isEmpty())
    }

    @Test
    fun comprehensiveLine1ResolvesAFoundSong() = runBlocking {
        val song = NeteaseSource().search("morning light", MusicSource.NETEASE).single()
        assertEquals(LineType.COMPREHENSIVE4, song.lineType)
        val detail = ApiClient().resolveTrack(song, MusicSource.NETEASE, Quality.LOSSLESS)
        assertEquals(standIn.server.baseUrl() + "/audio/1001.wav", detail.playUrl)
        assertTrue(detail.lyric, detail.lyric!!.startsWith("[ti:Morning Light]"))
        assertNull(detail.fallbackNotice)
    }

    @Test
    fun officialAndCustomLinesSearchAndResolve() = runBlocking {
        val official = OfficialSource().search("river", MusicSource.NETEASE)
        assertEquals(listOf("River Song"), official.map { it.name })
        val detail = OfficialSource().resolveTrack(official[0], MusicSource.NETEASE, Quality.LOSSLESS)
        assertEquals(standIn.server.baseUrl() + "/audio/1002.wav", detail.playUrl)
        assertEquals(standIn.server.baseUrl() + "/cover/1002.png", detail.coverUrl)
        val custom = CustomApiClient().search("light", MusicSource.TENCENT)
        assertEquals(listOf("Light Years"), custom.map { it.name })
        assertNull(custom[0].fallbackNotice)
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
    }
}

/*
 * Each test casts a concrete class to the search interface and checks what the interface calls
 * return from the class-rule server. The interface is imported as SearchSource so it does not
 * clash with app.codec.MusicSource. The songs a search returns are handed back into resolveTrack,
 * so a fault in search also breaks the resolve checks. Expected URLs are built from the rule
 * server's baseUrl.
 */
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
 * The lines whose search and resolution run through MusicRequestTask's cases (API, comprehensive 1
 * and 2, custom, official) against the stand-in server. The Java lines are reached
 * through the interface, as Content() calls them.
 */
@RunWith(RobolectricTestRunner::class)
class RequestLinesTest {
    @Test
    fun apiLineSearchReadsTheGdItems() = runBlocking {
        val songs = (ContentSource() as SearchSource).search("rain", MusicSource.NETEASE)
        assertEquals(listOf("City Rain"), songs.map { it.name })
        // The artist comes as an array and is joined; the duration is in seconds.
        assertEquals("Chen Yu", songs[0].artist)
        assertEquals(176, songs[0].durationSeconds)
        assertEquals(LineType.API, songs[0].lineType)
        assertTrue((ContentSource() as SearchSource).search("", MusicSource.NETEASE).isEmpty())
    }

    @Test
    fun comprehensiveLine1ResolvesAFoundSong() = runBlocking {
        // single() fails unless the search returns exactly one song, so an extra match breaks the
        // test.
        val song = NeteaseSource().search("morning light", MusicSource.NETEASE).single()
        assertEquals(LineType.COMPREHENSIVE4, song.lineType)
        // The song was found by NeteaseSource and tagged COMPREHENSIVE4, but it is resolved by a
        // different class, ApiClient. The resolve must therefore work from the song as another
        // line produced it.
        val detail = (ApiClient() as SearchSource).resolveTrack(song, MusicSource.NETEASE, Quality.LOSSLESS)
        assertEquals(standIn.server.baseUrl() + "/audio/1001.wav", detail.playUrl)
        assertTrue(detail.lyric, detail.lyric!!.startsWith("[ti:Morning Light]"))
        assertNull(detail.fallbackNotice)
    }

    @Test
    fun officialAndCustomLinesSearchAndResolve() = runBlocking {
        // The official line is checked for both playUrl and coverUrl, each keyed by the song's id
        // 1002.
        val official = (OfficialSource() as SearchSource).search("river", MusicSource.NETEASE)
        assertEquals(listOf("River Song"), official.map { it.name })
        val detail = (OfficialSource() as SearchSource).resolveTrack(official[0], MusicSource.NETEASE, Quality.LOSSLESS)
        assertEquals(standIn.server.baseUrl() + "/audio/1002.wav", detail.playUrl)
        assertEquals(standIn.server.baseUrl() + "/cover/1002.png", detail.coverUrl)
        val custom = (CustomApiClient() as SearchSource).search("light", MusicSource.TENCENT)
        assertEquals(listOf("Light Years"), custom.map { it.name })
        assertNull(custom[0].fallbackNotice)
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
    }
}

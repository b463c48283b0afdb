package app.search

import app.codec.LineType
import app.codec.MusicSource
import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail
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
 * The lines as Content() joins them (LineSourceNames): the API line's and comprehensive line 2's
 * resolution (SongInfoLoader, CoroutineTask, StreamFinishTask), the official line over its fallback
 * chain (MultiSourceProvider), and a line's fallback to comprehensive line 2 (FallbackMusicSource),
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LineSourcesTest {
    @Test
    fun apiLineResolvesUrlCoverAndLyric() = runBlocking {
        // The Java lines are reached through the interface, as Content() calls them.
        val line: app.search.MusicSource = ApiLineSource()
        val song = line.search("city rain", MusicSource.NETEASE).single()
        val detail = line.resolveTrack(song, MusicSource.NETEASE, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/audio/1003.wav", detail.playUrl)
        assertEquals(server.baseUrl() + "/cover/1003.png", detail.coverUrl)
        assertTrue(detail.lyric, detail.lyric!!.startsWith("[ti:City Rain]"))
        assertEquals(LineType.API, detail.lineType)
    }

    @Test
    fun comprehensiveLine2ResolvesUrlCoverAndLyric() = runBlocking {
        val line = ComprehensiveLine4Source()
        val song = line.search("river", MusicSource.NETEASE).single()
        val detail = line.resolveTrack(song, MusicSource.NETEASE, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/audio/1002.wav", detail.playUrl)
        // The larger cover (size=800) replaces the song's own, in the song too.
        assertEquals(server.baseUrl() + "/cover/1002.png", detail.song.coverUrl)
        assertTrue(detail.lyric, detail.lyric!!.startsWith("[ti:River Song]"))
        assertEquals(LineType.COMPREHENSIVE4, detail.lineType)
        // The stream form, the detail that findBestMatch plays on this line, carries the play URL too.
        assertEquals(detail.playUrl, (line.handleStream(song, Quality.LOSSLESS) as SongDetail).playUrl)
    }

    @Test
    fun officialLineSearchesAndResolvesUnderItsOwnLabel() = runBlocking {
        val line = OfficialLineSource(ApiLineSource(), GdStudioApi())
        val songs = line.search("breeze", MusicSource.KUWO)
        assertEquals(listOf("Morning Breeze"), songs.map { it.name })
        assertEquals(LineType.OFFICIAL, songs[0].lineType)
        val detail = line.resolveTrack(songs[0], MusicSource.KUWO, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/audio/2001.wav", detail.playUrl)
        assertEquals(LineType.OFFICIAL, detail.lineType)
        assertTrue(line.search("", MusicSource.KUWO).isEmpty())
    }

    @Test
    fun aSongThatItsLineCannotResolveIsFoundOnComprehensiveLine2() = runBlocking {
        val line = FallbackMusicSource(LineType.CUSTOM, CustomLineSource(), ComprehensiveLine4Source())
        // An id that no line knows: the custom line and a direct look-up fail, a search by name finds it.
        val lost = Song("x-404", "City Rain", "Chen Yu", "Night Walk", MusicSource.NETEASE, LineType.CUSTOM, "x-404", "x-404", "x-404", "{}")
        val detail = line.resolveTrack(lost, MusicSource.NETEASE, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/audio/1003.wav", detail.playUrl)
        assertEquals(LineType.CUSTOM, detail.lineType)
        assertTrue(detail.fallbackNotice, detail.fallbackNotice!!.contains(LineType.COMPREHENSIVE4.label))
        // A song that the line itself resolves carries no notice.
        val found = line.resolveTrack(line.search("river", MusicSource.NETEASE)[0], MusicSource.NETEASE, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/audio/1002.wav", found.playUrl)
        assertNull(found.fallbackNotice)
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
        private val server get() = standIn.server
    }
}

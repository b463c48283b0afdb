package app.paging

import app.codec.LineType
import app.codec.MusicSource
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.Song
import app.codec.SongDetail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A collection's songs (PagingSource.sync): each keyword searched on the lines, resolved, distinct, at most 40. */
class PagingSourceTest {
    private fun song(id: String, source: MusicSource) =
        Song(id, "song $id", "artist", "", source, LineType.OFFICIAL, id, id, id, "", SiteRoute.DOMESTIC, null, null, null)

    private fun line(prefix: String) = object : app.search.MusicSource {
        override val lineType = LineType.OFFICIAL
        // Each search answers 12 songs, one of them the same on every keyword; "x" songs never get a play URL.
        override suspend fun search(keyword: String, source: MusicSource) =
            (1..10).map { song("$prefix$keyword-${source.key}-$it", source) } + song("same", source) + song("x-$keyword", source)
        override suspend fun resolveTrack(song: Song, source: MusicSource, quality: Quality) =
            SongDetail(song, if (song.id.startsWith("x-")) "" else "http://play/${song.id}", "http://cover/${song.id}", null, null, quality, LineType.OFFICIAL, SiteRoute.DOMESTIC, null)
    }

    @Test
    fun collectsDistinctPlayableSongsUpToForty() = runBlocking {
        val one = PagingSource(listOf(SourceEntry(line(""), MusicSource.KUWO)), Quality.LOSSLESS).sync(false)
        // A line's search gives at most 24 songs, of which the two without a play URL are dropped.
        assertEquals(22, one.size)
        val songs = PagingSource(listOf(SourceEntry(line(""), MusicSource.KUWO), SourceEntry(line("b"), MusicSource.KUWO)), Quality.LOSSLESS).sync(false)
        assertEquals(40, songs.size)
        assertEquals(songs.size, songs.map { it.id }.distinct().size)
        assertTrue(songs.none { it.id.startsWith("x-") })
        // The songs take the entry's platform and the cover their resolution found.
        assertTrue(songs.all { it.source == MusicSource.KUWO && it.coverUrl == "http://cover/${it.id}" })
        assertEquals("热歌-netease-1", songs[0].id)
    }
}

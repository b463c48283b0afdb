package app.lines

import app.codec.AppTheme
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.Song
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The root's restored session: the recent songs, the last playing one first. */
class LineSelectorTest {
    private fun song(id: String) = Song(id, "song $id", "artist", "", MusicSource.NETEASE, LineType.OFFICIAL, id, id, id, "", SiteRoute.DOMESTIC, null, null, null)

    private fun state(lastPlaying: String?) = MusicUiState("", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS,
        AppTheme.MINIMAL, Destination.HOME, emptySet<String>(), emptyList<String>(), listOf(song("a"), song("b"), song("c")), emptyList<Song>(),
        emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, emptyList<Song>(), false, 0L, 0L, lastPlaying, null, false,
        emptyList<Song>(), emptyList<Song>(), null, false, false, false, false, null)

    @Test
    fun sessionPutsTheLastPlayingSongFirst() = runBlocking {
        val selector = LineSelector(emptyList(), Quality.LOSSLESS)
        val line = object : app.search.MusicSource {
            override val lineType = LineType.OFFICIAL
            override suspend fun search(keyword: String, source: MusicSource) = emptyList<Song>()
            override suspend fun resolveTrack(song: Song, source: MusicSource, quality: Quality) = throw UnsupportedOperationException()
        }
        assertEquals(listOf("b", "a", "c"), selector.restoreSession(state("b"), line, emptyList()).map { it.id })
        assertEquals(listOf("a", "b", "c"), selector.restoreSession(state("gone"), line, emptyList()).map { it.id })
    }
}

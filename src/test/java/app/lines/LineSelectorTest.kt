package app.lines

import app.codec.AppTheme
import app.codec.Destination
import app.codec.LineType
import app.codec.MusicSource
import app.codec.MusicUiState
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.Song
import app.codec.SongDetail
import app.playback2.PlayMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The root's completion step: which song of the queue is shown next, in each play mode. */
class LineSelectorTest {
    private fun song(id: String) = Song(id, "song $id", "artist", "", MusicSource.NETEASE, LineType.OFFICIAL, id, id, id, "", SiteRoute.DOMESTIC, null, null, null)

    private val line = object : app.search.MusicSource {
        override val lineType = LineType.OFFICIAL
        override suspend fun search(keyword: String, source: MusicSource) = emptyList<Song>()
        override suspend fun resolveTrack(song: Song, source: MusicSource, quality: Quality) =
            SongDetail(song, "http://play/${song.id}", null, null, null, quality, LineType.OFFICIAL, SiteRoute.DOMESTIC, null)
    }

    private fun playing(id: String) = MusicUiState("", MusicSource.NETEASE, LineType.OFFICIAL, SiteRoute.DOMESTIC, Quality.LOSSLESS,
        AppTheme.MINIMAL, Destination.HOME, emptySet<String>(), emptyList<String>(), emptyList<Song>(), emptyList<Song>(), emptyList<Any>(),
        emptyList<Any>(), emptyList<Any>(), null, emptyList<Song>(), false, 0L, 0L, null, null, false, emptyList<Song>(), emptyList<Song>(),
        SongDetail(song(id), "", null, null, null, Quality.LOSSLESS, LineType.OFFICIAL, SiteRoute.DOMESTIC, null), false, false, false, false, null)

    private fun next(selector: LineSelector, current: String, mode: PlayMode, shuffled: List<Song> = emptyList()) = runBlocking {
        selector.playNext(playing(current), listOf(song("a"), song("b"), song("c")), shuffled, mode).selectedDetail!!.playUrl
    }

    @Test
    fun nextSongFollowsTheModeOnTheStatesLine() {
        val selector = LineSelector(listOf(LineBinding(LineType.OFFICIAL, line)), Quality.LOSSLESS)
        assertEquals("http://play/b", next(selector, "a", PlayMode.SEQUENCE))
        assertEquals("http://play/a", next(selector, "c", PlayMode.SEQUENCE))
        assertEquals("http://play/b", next(selector, "b", PlayMode.SINGLE))
        assertEquals("http://play/a", next(selector, "b", PlayMode.SHUFFLE, listOf(song("c"), song("b"), song("a"))))
        // A state whose line has no binding keeps its song.
        val unbound = LineSelector(listOf(LineBinding(LineType.API, line)), Quality.LOSSLESS)
        assertEquals("", next(unbound, "a", PlayMode.SEQUENCE))
    }
}

/*
 * collectPlayableCandidates pairs playlist songs with their resolved detail and media. It keeps
 * the given first song with the media passed in, then adds each other song whose resolution is
 * non-null and whose media can play.
 */
package app.playback2

import app.codec.LineType
import app.codec.MusicSource
import app.codec.Quality
import app.codec.SiteRoute
import app.codec.Song
import app.codec.SongDetail
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** A playlist's playable candidates: the given first song, then each other song that resolves to media that can play. */
class PlayableCandidatesTest {
    private fun song(id: String) = Song(id, "Title $id", "Artist", "Album", MusicSource.NETEASE, LineType.OFFICIAL,
        id, id, id, "", SiteRoute.DOMESTIC, null, null, null)

    private fun detail(song: Song) =
        SongDetail(song, "http://h/${song.id}.mp3", null, null, null, Quality.LOSSLESS, LineType.OFFICIAL, SiteRoute.DOMESTIC, null)

    @Test
    fun keepsTheFirstAndEachResolvedPlayableSongAcrossSuspensions() = runBlocking {
        val songs = listOf("a", "b", "none", "mute", "c").map(::song)
        val first = detail(songs[0])
        val firstMedia = PlayableMedia("http://h/a.mp3", StreamRoute.DIRECT, true, "ok", false)
        // The resolver yields before it answers, so every call suspends. "none" resolves to null
        // and "mute" to media that cannot play, so both drop out. "a" is already first and is not
        // added a second time.
        val candidates = collectPlayableCandidates(first, firstMedia, songs, Quality.LOSSLESS, { song ->
            yield()
            if (song.id == "none") null else detail(song)
        }) { detail -> PlayableMedia(detail.playUrl, StreamRoute.DIRECT, detail.song.id != "mute", "ok", false) }
        assertEquals(listOf("a", "b", "c"), candidates.map { it.first.song.id })
        assertEquals(firstMedia, candidates[0].second)
    }
}

package app.ui.util

import app.codec.Song
import app.playback2.PlayMode

object Checks {
    /**
     * The play queue of a tapped song: the list that holds it (the search results first, then the recommended
     * songs, then the recent ones, as sourceTypeForQueue ranks them), from the song on and then round to the
     * songs before it, shuffled behind it in SHUFFLE mode; the song alone when no list holds it. The recommended
     * and recent songs are kept as the snapshot's records, made songs here (toTrackDescriptor).
     */
    @JvmStatic
    fun buildPlayQueue(song: Song, playMode: PlayMode, recommended: List<*>, searchSongs: List<*>, recent: List<Song>): List<Song> {
        val list = listOf(searchSongs, recommended, recent).map { songs -> songs.map { it.toTrackDescriptor() } }
            .firstOrNull { songs -> songs.any { it.id == song.id } } ?: return listOf(song)
        val index = list.indexOfFirst { it.id == song.id }
        val others = list.drop(index + 1) + list.take(index)
        return listOf(song) + if (playMode == PlayMode.SHUFFLE) others.shuffled() else others
    }
}

package app.library

import app.codec.AppPreferencesSnapshot
import app.codec.RecentSongSnapshot
import app.codec.SongDetail

/** The recent history: the saved songs and their ids, newest first. */
class RecentHistory(val songs: List<Any?>, val details: List<Any?>)

/**
 * The snapshot's recent history with the detail's song put first: its saved song and its id, each in
 * place of an earlier entry of the same song.
 */
fun withRecentDetail(snapshot: AppPreferencesSnapshot, detail: SongDetail): RecentHistory {
    val song = detail.song
    val recent = RecentSongSnapshot(
        song.id, song.name, song.artist, song.album, song.source, song.lineType, detail.coverUrl ?: song.coverUrl,
        song.durationSeconds, song.siteRoute, song.raw
    )
    val songs = listOf(recent) + snapshot.recentSongs.filterNot { (it as? RecentSongSnapshot)?.id == song.id }
    val ids = listOf(song.id) + snapshot.recentSongIds.filterNot { it == song.id }
    return RecentHistory(songs, ids)
}

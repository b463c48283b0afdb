package app.ui

import app.codec.LineType
import app.codec.MusicPlaylist
import app.codec.MusicSource
import app.codec.PlaybackStatus
import app.codec.RecentSongSnapshot
import app.codec.SiteRoute
import app.codec.UserMusicPlaylist
import app.playback2.PlayableMedia
import app.playback2.ResolvedPlaybackUrl
import app.playback2.StreamRoute

// The Java model classes as the song jobs build them, with named arguments (the Java constructors take
// none): each hands on to the constructor, the names being the jobs' own.

fun RecentSongSnapshot(
    id: String, name: String, artist: String, album: String, source: MusicSource, lineType: LineType,
    coverUrl: String?, durationSeconds: Int?, siteRoute: SiteRoute?, raw: String,
): RecentSongSnapshot =
    app.codec.RecentSongSnapshot(id, name, artist, album, source, lineType, coverUrl, durationSeconds, siteRoute, raw)

fun UserMusicPlaylist(playlist: MusicPlaylist, songs: List<*>): UserMusicPlaylist = app.codec.UserMusicPlaylist(playlist, songs)

/** A playlist as the home lists it: its id and title, and who made it (its provider). */
fun MusicPlaylist(listId: String, title: String, coverUrl: String?, trackCount: Int, creatorName: String): MusicPlaylist =
    app.codec.MusicPlaylist(listId, title, coverUrl, trackCount, creatorName)

/** What is played: the stream URL, its route, whether it can play, the message, whether it is cached first. */
fun PlayableMedia(streamUrl: String, route: StreamRoute, playable: Boolean, message: String?, switchRoute: Boolean): PlayableMedia =
    app.playback2.PlayableMedia(streamUrl, route, playable, message, switchRoute)

/** A song's play status: its short message (the label), the detail that explains it, and whether it can play. */
fun PlaybackStatus(message: String, detail: String?, canPlay: Boolean): PlaybackStatus = app.codec.PlaybackStatus(message, detail, canPlay)

val PlaybackStatus.detail: String? get() = message

fun ResolvedPlaybackUrl(url: String, cachedFilePath: String?): ResolvedPlaybackUrl = app.playback2.ResolvedPlaybackUrl(url, cachedFilePath)

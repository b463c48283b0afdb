@file:JvmName("ScreenModel")

package app.codec

// The screens' names for the Java model: the hero card's swipe state and the songs of a recent entry.
typealias HeroState = HeroCardSwipeState

fun HeroCardSwipeState.copy(selectedIndex: Int? = this.visiblePlaylistIndex, message: String? = this.message) =
    HeroCardSwipeState(selectedIndex, playerLeftExitIndex, playerRightExitIndex, lastPlaylistFromIndex, lastPlaylistToIndex, message)

fun RecentSongSnapshot.toSong(): Song =
    Song(id, name, artist, album, source, lineType, id, id, id, raw, siteRoute, durationSeconds, coverUrl, null)

fun Song.toSong(): Song = this

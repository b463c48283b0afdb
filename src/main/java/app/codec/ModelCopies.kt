/*
 * Builds a changed model object from one that already exists, so the Kotlin screens and tasks can
 * change a few fields and keep the rest. MusicUiState.copy and Song.copy pass every field to the
 * Java constructor by position, so the order of their parameters must follow the constructor's
 * order. The other copies hand the receiver and the chosen fields to the Java static copy along
 * with a fixed trailing number. userMusicPlaylists is an unchecked cast of the snapshot's list, so
 * an element of another type fails only when it is read as a UserMusicPlaylist.
 */
@file:JvmName("ModelCopies")

package app.codec

import android.graphics.Bitmap

// Kotlin's named-argument copy for the Java model classes, which the Kotlin callers use like a
// data class's copy. Each argument defaults to the receiver's field of the same name. SongDetail's,
// MusicPlaylist's and the snapshot's hand on to the Java mask copies; MusicUiState's and Song's set
// songs and source too, which those copies can't.

fun MusicUiState.copy(
    keyword: String = this.keyword,
    source: MusicSource = this.source,
    lineType: LineType = this.lineType,
    siteRoute: SiteRoute = this.siteRoute,
    quality: Quality = this.quality,
    appTheme: AppTheme = this.appTheme,
    destination: Destination = this.destination,
    likedSongIds: Set<*> = this.likedSongIds,
    recentSongIds: List<*> = this.recentSongIds,
    recentSongs: List<*> = this.recentSongs,
    recommendedSongs: List<*> = this.recommendedSongs,
    otterPlaylists: List<*> = this.otterPlaylists,
    likedPlaylists: List<*> = this.likedPlaylists,
    userPlaylists: List<*> = this.userPlaylists,
    selectedPlaylist: MusicPlaylist? = this.selectedPlaylist,
    selectedPlaylistSongs: List<*> = this.selectedPlaylistSongs,
    isLoadingPlaylistSongs: Boolean = this.isLoadingPlaylistSongs,
    playbackPositionMs: Long = this.playbackPositionMs,
    playbackDurationMs: Long = this.playbackDurationMs,
    lastPlayingSongId: String? = this.lastPlayingSongId,
    lastPlaybackCachedFilePath: String? = this.lastPlaybackCachedFilePath,
    showSettings: Boolean = this.showSettings,
    songs: List<*> = this.songs,
    searchSongs: List<*> = this.searchSongs,
    selectedDetail: SongDetail? = this.selectedDetail,
    isSearching: Boolean = this.isSearching,
    isLoadingRecommendations: Boolean = this.isLoadingRecommendations,
    isLoadingDetail: Boolean = this.isLoadingDetail,
    isPlaying: Boolean = this.isPlaying,
    message: String? = this.message,
): MusicUiState = MusicUiState(
    keyword, source, lineType, siteRoute, quality, appTheme, destination, likedSongIds, recentSongIds, recentSongs,
    recommendedSongs, otterPlaylists, likedPlaylists, userPlaylists, selectedPlaylist, selectedPlaylistSongs,
    isLoadingPlaylistSongs, playbackPositionMs, playbackDurationMs, lastPlayingSongId, lastPlaybackCachedFilePath,
    showSettings, songs, searchSongs, selectedDetail, isSearching, isLoadingRecommendations, isLoadingDetail, isPlaying,
    message
)

/**
 * The fourteen values go to the Java constructor in its order, from id to fallbackNotice. A
 * default applies only when an argument is left out, so copy(coverUrl = null) gives a song with no
 * cover instead of keeping the receiver's cover.
 */
fun Song.copy(
    id: String = this.id,
    name: String = this.name,
    artist: String = this.artist,
    album: String = this.album,
    source: MusicSource = this.source,
    lineType: LineType = this.lineType,
    urlId: String = this.urlId,
    picId: String = this.picId,
    lyricId: String = this.lyricId,
    raw: String = this.raw,
    siteRoute: SiteRoute? = this.siteRoute,
    durationSeconds: Int? = this.durationSeconds,
    coverUrl: String? = this.coverUrl,
    fallbackNotice: String? = this.fallbackNotice,
): Song = Song(id, name, artist, album, source, lineType, urlId, picId, lyricId, raw, siteRoute, durationSeconds, coverUrl, fallbackNotice)

/**
 * This copy has no quality parameter, so it cannot change a detail's quality. The receiver goes
 * first so that the Java copy has its other fields, and the trailing 0 is passed to it unchanged.
 */
fun SongDetail.copy(
    song: Song = this.song,
    playUrl: String? = this.playUrl,
    coverUrl: String? = this.coverUrl,
    coverBitmap: Bitmap? = this.coverBitmap,
    lyric: String? = this.lyric,
    lineType: LineType = this.lineType,
    siteRoute: SiteRoute? = this.siteRoute,
    fallbackNotice: String? = this.fallbackNotice,
): SongDetail = SongDetail.copy(this, song, playUrl, coverUrl, coverBitmap, lyric, lineType, siteRoute, fallbackNotice, 0)

/**
 * Only name, coverUrl and trackCount can be changed here. Every other field of the playlist comes
 * from the receiver through the Java copy, which gets 16 as its last argument.
 */
fun MusicPlaylist.copy(
    name: String = this.name,
    coverUrl: String? = this.coverUrl,
    trackCount: Int = this.trackCount,
): MusicPlaylist = MusicPlaylist.copy(this, name, coverUrl, trackCount, 16)

/**
 * The lists are passed as untyped List<*> values. This copy does not check their elements, so the
 * caller must pass user playlists of the type that userMusicPlaylists reads back.
 */
fun AppPreferencesSnapshot.copy(
    theme: AppTheme = this.theme,
    likedSongIds: Set<*> = this.likedSongIds,
    recentSongIds: List<*> = this.recentSongIds,
    recentSongs: List<*> = this.recentSongs,
    recommendedSongs: List<*> = this.recommendedSongs,
    likedPlaylists: List<*> = this.likedPlaylists,
    userPlaylists: List<*> = this.userPlaylists,
    downloadedItems: List<*> = this.downloadedItems,
): AppPreferencesSnapshot = AppPreferencesSnapshot.copy(
    this, theme, likedSongIds, recentSongIds, recentSongs, recommendedSongs, likedPlaylists, userPlaylists, downloadedItems, 0
)

/** The snapshot's user playlists, as the Java model keeps them. */
@Suppress("UNCHECKED_CAST")
val AppPreferencesSnapshot.userMusicPlaylists: List<UserMusicPlaylist> get() = userPlaylists as List<UserMusicPlaylist>

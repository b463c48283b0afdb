package app.playback

/**
 * The quality that the player's download dialog hands to its action: the request quality, which the Java
 * action (LyricsLaunchAction) takes as app.codec.Quality.
 */
typealias DownloadQuality = app.codec.Quality

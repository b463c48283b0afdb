package app.playback2

/**
 * What the progress receiver hands on, through the recent-queue resume, to the playing
 * coroutine, which takes it under the name PlaybackResolver for loadLyricsAndEnrich. Its callers
 * call no member of it.
 */
class LyricsLoader

typealias PlaybackResolver = LyricsLoader

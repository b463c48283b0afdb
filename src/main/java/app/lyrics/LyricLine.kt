package app.lyrics

/** The lyric line model (one timed LRC line) under the name that the playing coroutine uses. */
typealias LyricLine = app.ui.LyricLine

package app.codec

import android.graphics.Bitmap

// SongDetail as the lines' Kotlin sources build it by name: the song, its quality and line, and
// whatever the line found (the rest stays null; the site route is the song's unless given).
fun SongDetail(
    song: Song,
    playUrl: String? = null,
    coverUrl: String? = null,
    coverBitmap: Bitmap? = null,
    lyric: String? = null,
    quality: Quality,
    lineType: LineType,
    siteRoute: SiteRoute? = song.siteRoute
): SongDetail = SongDetail(song, playUrl, coverUrl, coverBitmap, lyric, quality, lineType, siteRoute, null)

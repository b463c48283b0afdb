package app.codec

// Song and SongDetail as Kotlin callers build them: positional fields, then the optional ones by
// name (the Java constructors take every field).

fun Song(
    id: String,
    name: String,
    artist: String,
    album: String,
    source: MusicSource,
    line: LineType,
    urlId: String,
    picId: String,
    lyricId: String,
    raw: String,
    durationSeconds: Int? = null,
    coverUrl: String? = null,
    notice: String? = null
): Song = Song(id, name, artist, album, source, line, urlId, picId, lyricId, raw, null, durationSeconds, coverUrl, notice)

fun SongDetail(
    song: Song,
    playUrl: String?,
    coverUrl: String?,
    lyric: String? = null,
    quality: Quality,
    line: LineType,
    notice: String? = null
): SongDetail = SongDetail(song, playUrl, coverUrl, null, lyric, quality, line, song.siteRoute, notice)

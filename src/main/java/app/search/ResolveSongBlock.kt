package app.search

import app.codec.Quality
import app.codec.Song
import app.codec.SongDetail

/** The official line's direct look-up of a Tencent song on the site line (types=autosource); null when none. */
internal suspend fun ResolveSongBlock(song: Song, client: GdStudioApi, quality: Quality): SongDetail? =
    runCatching { client.resolve(song, song.source, quality) }.getOrNull()

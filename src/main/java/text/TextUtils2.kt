package text

import app.codec.Song

// The song's URL helper of the download path: a song carries no stream URL of its own, only its
// cover URL, which the cover prefetch of the downloads reads; a blank one counts as none.
object TextUtils2 {
    @JvmStatic
    fun resolveUrl(song: Song): String? = song.coverUrl?.takeIf { it.isNotBlank() }
}

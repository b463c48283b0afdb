// Bridge and stand-in: the helpers that MusicRequestTask calls as AppUtils. buildCoverUrl is the
// app's cover derived from a song without a request (GdStudioApi.buildCoverUrl of its pic id:
// the id when it is itself a URL); awaitGestures is a library case, compile-only.
package app.util

import app.codec.Song
import app.input.PointerScope
import app.music.fetch.GestureTask
import app.search.GdStudioApi

object AppUtils {
    fun buildCoverUrl(song: Song): String? = GdStudioApi.buildCoverUrl(song.picId, song.source)

    suspend fun awaitGestures(scope: PointerScope, task: GestureTask) {}
}

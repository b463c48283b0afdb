package app.lyrics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The image load of TrackResolveCoroutine's kind 7 (a produceState value, loaded once on the IO
 * dispatcher): the picture at a content or file URI, or at a file path; null when none can be read.
 */
class ContextLoadBlock(
    private val location: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = runCatching {
        if (location.startsWith("content:") || location.startsWith("file:")) {
            context.contentResolver.openInputStream(Uri.parse(location))?.use { BitmapFactory.decodeStream(it) }
        } else {
            BitmapFactory.decodeFile(location)
        }
    }.getOrNull()
}

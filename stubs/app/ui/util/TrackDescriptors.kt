// Bridge: the saved-song conversion that the screens import as an extension of app.ui.util; it hands on
// to the Java static of ComposeUtilsKt. A playlist's songs are saved snapshots or, once edited, songs.
package app.ui.util

import app.codec.RecentSongSnapshot
import app.codec.Song

fun Any?.toTrackDescriptor(): Song = this as? Song ?: ComposeUtilsKt.toTrackDescriptor(this as RecentSongSnapshot)

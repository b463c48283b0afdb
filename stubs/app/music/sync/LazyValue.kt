// Bridge: app.music.sync.LazyValue is Compose's MutableState under another name (for the Kotlin callers).
package app.music.sync

typealias LazyValue<T> = androidx.compose.runtime.MutableState<T>

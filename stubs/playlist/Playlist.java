// Stand-in: playlist.Playlist is foundation's TextDragObserver (internal in the library) as a
// text-selection gesture coroutine (a library copy in app/search) names it; no member is called.
package playlist;

public interface Playlist {
}

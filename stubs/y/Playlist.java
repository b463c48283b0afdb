// Stand-in: y.Playlist is playlist.Playlist (foundation's TextDragObserver, internal in the library) as a
// second text-selection gesture coroutine (a library copy in app/search) names it; no member is called.
package y;

public interface Playlist extends playlist.Playlist {
}

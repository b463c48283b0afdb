// Stand-in: y.Playlist is foundation's TextDragObserver (internal in the library) as a
// text-selection gesture coroutine (a library copy in app/search) names it; no member is called.
package y;

public interface Playlist {
}

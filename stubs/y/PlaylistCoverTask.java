// Stand-in: y.PlaylistCoverTask is playlist.PlaylistCoverTask (one of foundation's text-selection gesture
// coroutines) under the names with which app/search/SongSearchContinuation launches it.
package y;

public final class PlaylistCoverTask extends playlist.PlaylistCoverTask {
    public PlaylistCoverTask(m1.Session session, y.Playlist observer, kotlin.coroutines.Continuation completion, int mode) {
        super(session, observer, completion, mode);
    }
}

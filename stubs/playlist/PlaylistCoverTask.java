// Stand-in: playlist.PlaylistCoverTask is one of foundation's text-selection gesture coroutines (drag after a long
// press, mouse selection) as the library copies in app/search launch it; the gesture detection is
// the library's and is not rebuilt: the block ends at once.
package playlist;

public class PlaylistCoverTask implements kotlin.jvm.functions.Function2 {
    public final Object session;
    public final Object observer;
    public final int mode;

    public PlaylistCoverTask(session.Session session, playlist.Playlist observer, kotlin.coroutines.Continuation completion, int mode) {
        this.session = session;
        this.observer = observer;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}

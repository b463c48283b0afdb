// Stand-in (library copy, issue 13): a text-selection gesture coroutine that app/search/SongSearchContinuation's
// state 4 launches; no job runs through it.
package y;

public final class PlaylistCoverTask extends q4.i_2 implements x4.p_2 {
    private final m1.Session session;
    private final Playlist playlist;
    private final int mode;

    public PlaylistCoverTask(m1.Session session, Playlist playlist, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.session = session;
        this.playlist = playlist;
        this.mode = mode;
    }

    @Override
    public Object d(Object scope, Object completion) {
        return ((PlaylistCoverTask) j(scope, (kotlin.coroutines.Continuation) completion)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
        return new PlaylistCoverTask(session, playlist, completion, mode);
    }

    @Override
    public Object m(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}

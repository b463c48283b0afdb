// Stand-in (library copy, issue 13): the text-selection gesture coroutine (modes 1 and 2) that
// app/search/ApiTask's case 4 launches; no job runs through it.
package playlist;

public final class PlaylistCoverTask extends q4.i_2 implements x4.p_2 {
    private final session.Session session;
    private final Playlist playlist;
    private final int mode;

    public PlaylistCoverTask(session.Session session, Playlist playlist, kotlin.coroutines.Continuation completion, int mode) {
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

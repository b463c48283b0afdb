// Stand-in (library copy, issue 13): a text-selection gesture coroutine that app/search/SongSearchContinuation's
// state 4 launches; no job runs through it.
package y;

public final class PlaylistTracksTask extends q4.i_2 implements x4.p_2 {
    private final m1.Session session;
    private final app.music.fetch.MusicFetcher fetcher;
    private final int mode;

    public PlaylistTracksTask(m1.Session session, app.music.fetch.MusicFetcher fetcher, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.session = session;
        this.fetcher = fetcher;
        this.mode = mode;
    }

    @Override
    public Object d(Object scope, Object completion) {
        return ((PlaylistTracksTask) j(scope, (kotlin.coroutines.Continuation) completion)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
        return new PlaylistTracksTask(session, fetcher, completion, mode);
    }

    @Override
    public Object m(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}

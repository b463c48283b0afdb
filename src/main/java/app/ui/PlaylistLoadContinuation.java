/*
 * Holds values for PlayerScreen.findBestMatch across its suspensions, in fields such as the page,
 * iterator, sources, current song and pending quality. When resumed, m stores the incoming result,
 * sets the top bit of stateBits, and calls findBestMatch again with null for every other argument
 * and this object as the continuation.
 */
package app.ui;

import app.codec.LineType;
import app.codec.Quality;
import app.codec.Song;
import app.codec.SongDetail;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.GdStudioApi;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;

import java.io.IOException;
import java.util.Iterator;

public final class PlaylistLoadContinuation extends q4.c_2 {
    public LineType page;

    public Iterator iterator;

    public int stateBits;

    public MultiSourceProvider playlistSource;

    public NeteaseSource pager;

    public MetingSource filter;

    public TidalLyricsProvider provider;

    public GdStudioApi songLoader;

    public FallbackMusicSource buffer;

    public androidx.compose.runtime.MutableState selection;

    public FallbackMusicSource cacheReader;

    public ContentSource queueHolder;

    public FallbackMusicSource cursor;

    public KuwoSource fetcher;

    public SongDetail currentPlaylist;

    public Song currentSong;

    public Object result;

    public Quality pendingAction;

    public PlaylistLoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) throws IOException {
        this.result = obj;
        // Integer.MIN_VALUE sets only bit 31, so the lower bits keep their value. Example: a
        // stateBits of 2 becomes -2147483646.
        this.stateBits |= Integer.MIN_VALUE;
        return PlayerScreen.findBestMatch(null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}

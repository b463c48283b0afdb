/*
 * Runs as a one-shot coroutine body that publishes a freshly loaded song list and then may start a
 * download. It first writes the list to songsState and reapplies the current filter and sort. It
 * then scans the recommended songs in the detail state for the id of the playlist's song. On the
 * first match it stores the selected songs and passes every captured state and source object to
 * PlayerScreen.launchPendingDownload. invokeSuspend has no suspension point and returns Unit after
 * one pass.
 */
package app.ui;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.codec.MusicUiState;
import app.codec.RecentSongSnapshot;
import app.codec.SnapshotStore;
import app.codec.Song;
import app.codec.SongDetail;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.paging.PagingSource;
import app.playback2.PlayerHost;
import app.playback2.LyricsLoader;
import kotlin.ResultKt;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.GdStudioApi;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Each field is a captured value that create copies into a new instance, so adding a capture means
 * updating the constructor, create and the field list together.
 */
public final class PlaylistLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must hold a MusicUiState, since invokeSuspend casts its value to read recommendedSongs.
     */
    public final MutableState detailState;
    public final MutableState loadingState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final List songs;
    /**
     * Receives the songs list before ordering is reapplied.
     */
    public final MutableState songsState;
    public final MutableState playState;
    public final List selectedSongs;
    public final SongDetail playlistInfo;
    /**
     * The collaborators from here to playerApi are never read here; they are only passed through
     * to launchPendingDownload.
     */
    public final PagingSource repository;
    public final GdStudioApi playlistStore;
    public final MultiSourceProvider trackStore;
    public final FallbackMusicSource downloadStore;
    public final ContentSource favoriteStore;
    public final FallbackMusicSource queueStore;
    public final FallbackMusicSource cacheStore;
    public final NeteaseSource lyricStore;
    public final MetingSource shareStore;
    public final TidalLyricsProvider historyStore;
    public final KuwoSource rankStore;
    public final LyricsLoader searchApi;
    public final PlayerHost playerApi;
    public final Context context;
    public final SnapshotStore songInfo;
    /**
     * Set to selectedSongs only when a matching recommended song is found.
     */
    public final MutableState selectionState;
    public final CoroutineScope scope;

    public PlaylistLoader(List songs, List selectedSongs, SongDetail playlistInfo, MutableState songsState, MutableState filterState, MutableState sortState, MutableState detailState, MutableState selectionState, CoroutineScope scope, MutableState loadingState, PagingSource repository, GdStudioApi playlistStore, MultiSourceProvider trackStore, FallbackMusicSource downloadStore, ContentSource favoriteStore, FallbackMusicSource queueStore, FallbackMusicSource cacheStore, NeteaseSource lyricStore, MetingSource shareStore, TidalLyricsProvider historyStore, KuwoSource rankStore, LyricsLoader searchApi, PlayerHost playerHost, Context context, SnapshotStore snapshotStore, MutableState playState, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.songs = songs;
        this.selectedSongs = selectedSongs;
        this.playlistInfo = playlistInfo;
        this.songsState = songsState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.detailState = detailState;
        this.selectionState = selectionState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.repository = repository;
        this.playlistStore = playlistStore;
        this.trackStore = trackStore;
        this.downloadStore = downloadStore;
        this.favoriteStore = favoriteStore;
        this.queueStore = queueStore;
        this.cacheStore = cacheStore;
        this.lyricStore = lyricStore;
        this.shareStore = shareStore;
        this.historyStore = historyStore;
        this.rankStore = rankStore;
        this.searchApi = searchApi;
        this.playerApi = playerHost;
        this.context = context;
        this.songInfo = snapshotStore;
        this.playState = playState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return ((PlaylistLoader) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured field and binds the new continuation, so the running instance
        // never shares continuation state with this one.
        PlaylistLoader loader = new PlaylistLoader(this.songs, this.selectedSongs, this.playlistInfo, this.songsState, this.filterState, this.sortState, this.detailState, this.selectionState, this.scope, this.loadingState, this.repository, this.playlistStore, this.trackStore, this.downloadStore, this.favoriteStore, this.queueStore, this.cacheStore, this.lyricStore, this.shareStore, this.historyStore, this.rankStore, this.searchApi, this.playerApi, this.context, this.songInfo, this.playState, continuation);
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, this rethrows it before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        // The list is published before updateTrackOrder so the filter and sort apply to the new
        // songs.
        this.songsState.setValue(this.songs);
        PlayerScreen.updateTrackOrder(this.filterState, this.sortState, this.songs);
        List list = ((MusicUiState) this.detailState.getValue()).recommendedSongs;
        // On an empty list nothing is selected and no download is started.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Intrinsics.areEqual tolerates null ids; a null id equals only a null playlist
                // song id.
                if (Intrinsics.areEqual(((RecentSongSnapshot) it.next()).id, this.playlistInfo.song.id)) {
                    // The selection is set before the download is launched, so
                    // launchPendingDownload sees it already in place.
                    this.selectionState.setValue(this.selectedSongs);
                    Song song = this.playlistInfo.song;
                    List list2 = this.selectedSongs;
                    PlayerScreen.launchPendingDownload(this.scope, this.loadingState, this.repository, this.songsState, this.detailState, this.playlistStore, this.trackStore, this.downloadStore, this.favoriteStore, this.queueStore, this.cacheStore, this.lyricStore, this.shareStore, this.historyStore, this.rankStore, this.searchApi, this.playerApi, this.context, this.songInfo, this.playState, this.filterState, this.sortState, song, list2);
                    // Only the first matching entry triggers a launch; duplicate ids later in the
                    // list are ignored.
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

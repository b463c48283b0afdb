/*
 * Runs one refresh step for a song's detail as a coroutine body. j copies every dependency into a
 * new instance bound to the given continuation, d creates that copy and runs m with Unit, and m
 * does all its work without suspending. m merges the held detail into the selected detail of the
 * shared UI state and writes the result back. It then hands the merged song to
 * PlayerScreen.launchDownloads, together with the sources, store and download state held here.
 */
package app.ui;

import android.content.Context;
import app.codec.MusicUiState;
import app.codec.Song;
import app.codec.SongDetail;
import app.codec.SnapshotStore;
import app.detail.DetailMerger;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.GdStudioApi;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;

public final class PlaylistRefreshCoroutine extends q4.i_2 implements x4.p_2 {
    public final Context context;
    /**
     * Its id must equal the selected detail's song id, or m does nothing.
     */
    public final Song playlistSource;
    /**
     * Merged into the selected detail through DetailMerger.merge. The selected detail is the first
     * argument and this one the second.
     */
    public final SongDetail playlistRepository;
    public final androidx.compose.runtime.MutableState playerStateHolder;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final GdStudioApi preferences;
    public final MultiSourceProvider multiSource;
    public final FallbackMusicSource fallbackSource;
    public final ContentSource contentSource;
    public final FallbackMusicSource secondaryFallback;
    public final FallbackMusicSource tertiaryFallback;
    public final NeteaseSource neteaseSource;
    public final MetingSource metingSource;
    public final TidalLyricsProvider tidalSource;
    public final KuwoSource kuwoSource;
    public final SnapshotStore snapshotStore;
    public final androidx.compose.runtime.MutableState downloadState;

    public PlaylistRefreshCoroutine(Song song, SongDetail songDetail, androidx.compose.runtime.MutableState lazyValue, kotlinx.coroutines.CoroutineScope coroutineScope, Context context, GdStudioApi gdStudioApi, MultiSourceProvider multiSourceProvider, FallbackMusicSource fallbackMusicSource, ContentSource contentSource, FallbackMusicSource fallbackMusicSource2, FallbackMusicSource fallbackMusicSource3, NeteaseSource neteaseSource, MetingSource metingSource, TidalLyricsProvider tidalLyricsProvider, KuwoSource kuwoSource, SnapshotStore snapshotStore, androidx.compose.runtime.MutableState lazyValue2, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches d, which takes the scope and the continuation.
        super(2, continuation);
        this.playlistSource = song;
        this.playlistRepository = songDetail;
        this.playerStateHolder = lazyValue;
        this.scope = coroutineScope;
        this.context = context;
        this.preferences = gdStudioApi;
        this.multiSource = multiSourceProvider;
        this.fallbackSource = fallbackMusicSource;
        this.contentSource = contentSource;
        this.secondaryFallback = fallbackMusicSource2;
        this.tertiaryFallback = fallbackMusicSource3;
        this.neteaseSource = neteaseSource;
        this.metingSource = metingSource;
        this.tidalSource = tidalLyricsProvider;
        this.kuwoSource = kuwoSource;
        this.snapshotStore = snapshotStore;
        this.downloadState = lazyValue2;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlaylistRefreshCoroutine(this.playlistSource, this.playlistRepository, this.playerStateHolder, this.scope, this.context, this.preferences, this.multiSource, this.fallbackSource, this.contentSource, this.secondaryFallback, this.tertiaryFallback, this.neteaseSource, this.metingSource, this.tidalSource, this.kuwoSource, this.snapshotStore, this.downloadState, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Builds a new instance rather than reusing this one, so each launch starts with its own
        // copy of the fields.
        PlaylistRefreshCoroutine playlistRefreshCoroutine = (PlaylistRefreshCoroutine) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return value of m is dropped, so callers always get Unit.
        playlistRefreshCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        // Rethrows if the value passed in is a failure result, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.MutableState lazyValue = this.playerStateHolder;
        // Read from the shared state when m runs, so a selection changed after launch is seen
        // here.
        SongDetail songDetail = ((MusicUiState) lazyValue.getValue()).selectedDetail;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Only refresh when the selected detail still belongs to this song
        if (songDetail == null || !kotlin.jvm.internal.Intrinsics.areEqual(songDetail.song.id, this.playlistSource.id)) {
            return unit;
        }
        SongDetail mergeDetails = DetailMerger.merge(songDetail, this.playlistRepository);
        Song song = mergeDetails.song;
        MusicUiState musicUiState = (MusicUiState) lazyValue.getValue();
        Integer num = song.durationSeconds;
        // The duration in milliseconds comes from the merged song when it has durationSeconds;
        // otherwise the current playbackDurationMs is kept. For example, 245 seconds becomes
        // 245000L, and the 1000L literal keeps the product a long so large values do not wrap as
        // an int would. The merged detail replaces selectedDetail, and the current message is read
        // back and passed explicitly so it carries over.
        lazyValue.setValue(MusicUiState.copy(musicUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, num != null ? num.intValue() * 1000L : ((MusicUiState) lazyValue.getValue()).playbackDurationMs, null, null, false, null, mergeDetails, false, false, false, false, ((MusicUiState) lazyValue.getValue()).message, 519831551));
        // Started only after the state write, with the merged song wrapped in a one-element list.
        PlayerScreen.launchDownloads(this.scope, this.context, this.playerStateHolder, this.preferences, this.multiSource, this.fallbackSource, this.contentSource, this.secondaryFallback, this.tertiaryFallback, this.neteaseSource, this.metingSource, this.tidalSource, this.kuwoSource, this.snapshotStore, this.downloadState, kotlin.collections.CollectionsKt.listOf(song));
        return unit;
    }
}

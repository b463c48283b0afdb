/*
 * Coroutine body that applies a song detail to the player UI and then starts downloads for that
 * song. It first checks that the currently selected detail still matches sourceId through matcher.
 * If it matches, it merges the selected detail with the SongDetail in playlistState and stores the
 * merged detail and its duration in the UI state. It then caches the merged detail under a key
 * built from the UI state, song and settings, and passes the song to PlayerScreen.launchDownloads
 * along with the sources and stores this object carries. If nothing is selected or the match
 * fails, it does nothing.
 */
package app.ui;

import android.content.Context;

import app.codec.DetailLoadRequest;
import app.codec.DetailLoadState;
import app.codec.MusicUiState;
import app.codec.Quality;
import app.codec.SnapshotStore;
import app.codec.Song;
import app.codec.SongDetail;
import app.detail.DetailMerger;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.GdStudioApi;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;
import app.ui.util.ComposeUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistRefresher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final DetailLoadState matcher;
    public final DetailLoadRequest sourceId;
    public final SongDetail playlistState;
    public final Quality settings;
    public final androidx.compose.runtime.MutableState uiState;
    public final CoroutineScope scope;
    public final Context context;
    public final GdStudioApi navigator;
    public final MultiSourceProvider updateCallback;
    public final FallbackMusicSource playerHelper;
    public final ContentSource contentSource;
    public final FallbackMusicSource playHelper;
    public final FallbackMusicSource mediaHelper;
    public final NeteaseSource itemListener;
    public final MetingSource eventReporter;
    public final TidalLyricsProvider eventSender;
    public final KuwoSource callbackSet;
    public final SnapshotStore downloader;
    public final androidx.compose.runtime.MutableState cacheState;

    /**
     * Every constructor argument except continuation is copied into a field. create passes them
     * all back, so each new instance carries the same state.
     */
    public PlaylistRefresher(Context context, SnapshotStore downloader, DetailLoadRequest sourceId, DetailLoadState matcher, Quality settings, SongDetail playlistState, ContentSource contentSource, FallbackMusicSource playerHelper, FallbackMusicSource playHelper, FallbackMusicSource mediaHelper, KuwoSource callbackSet, MetingSource eventReporter, MultiSourceProvider updateCallback, NeteaseSource itemListener, GdStudioApi navigator, TidalLyricsProvider eventSender, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState cacheState, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.matcher = matcher;
        this.sourceId = sourceId;
        this.playlistState = playlistState;
        this.settings = settings;
        this.uiState = uiState;
        this.scope = scope;
        this.context = context;
        this.navigator = navigator;
        this.updateCallback = updateCallback;
        this.playerHelper = playerHelper;
        this.contentSource = contentSource;
        this.playHelper = playHelper;
        this.mediaHelper = mediaHelper;
        this.itemListener = itemListener;
        this.eventReporter = eventReporter;
        this.eventSender = eventSender;
        this.callbackSet = callbackSet;
        this.downloader = downloader;
        this.cacheState = cacheState;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // Each invocation builds a fresh instance through create and runs its body at once, with
        // Unit as the resumed value.
        return ((PlaylistRefresher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistRefresher(context, downloader, sourceId, matcher, settings, playlistState, contentSource, playerHelper, playHelper, mediaHelper, callbackSet, eventReporter, updateCallback, itemListener, navigator, eventSender, uiState, cacheState, scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.MutableState lazyValue = uiState;
        SongDetail songDetail = ((MusicUiState) lazyValue.getValue()).selectedDetail;
        if (songDetail != null) {
            SongDetail songDetail2 = songDetail;
            DetailLoadRequest detailLoadRequest = sourceId;
            Song song = songDetail2.song;
            // matcher.matches compares the request with the current selection's song. When it
            // returns false, the UI state, cache and downloads are all left untouched.
            if (matcher.matches(detailLoadRequest, song)) {
                SongDetail merged = DetailMerger.merge(songDetail, playlistState);
                Song song2 = merged.song;
                MusicUiState musicUiState = (MusicUiState) lazyValue.getValue();
                Integer durationSeconds = song2.durationSeconds;
                // The duration in seconds is widened to milliseconds with a long multiply, so 215
                // s becomes 215000 ms. Without a duration, the current playbackDurationMs is kept.
                long durationMs = durationSeconds != null ? durationSeconds.intValue() * 1000L : ((MusicUiState) lazyValue.getValue()).playbackDurationMs;
                MusicUiState musicUiState2 = (MusicUiState) lazyValue.getValue();
                // The merged detail and the duration replace those fields, and the current message
                // is carried over. musicUiState and musicUiState2 are both reads of the same
                // current value.
                lazyValue.setValue(MusicUiState.copy(musicUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, durationMs, null, null, false, null, merged, false, false, false, false, musicUiState2.message, 519831551));
                // The cache key is built from the UI state holder, the merged song and the
                // settings quality.
                SongCache.INSTANCE.put(merged, PlayerScreen.buildCacheKey(lazyValue, song2, settings));
                androidx.compose.runtime.MutableState lazyValue2 = cacheState;
                // launchDownloads receives a one-element list containing only the merged song.
                List playbackItems = ComposeUtilsKt.singletonListOf(song2);
                PlayerScreen.launchDownloads(scope, context, uiState, navigator, updateCallback, playerHelper, contentSource, playHelper, mediaHelper, itemListener, eventReporter, eventSender, callbackSet, downloader, lazyValue2, playbackItems);
            }
        }
        return Unit.INSTANCE;
    }
}

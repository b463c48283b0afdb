/*
 * Runs one of five suspend bodies selected by stateIndex, each reading the inputs captured in
 * first through fourth. Index 0 hands a search to SiteSource.search. Index 1 refreshes download
 * status while the UI shows the downloads destination. Index 2 stores a track list and calls
 * updateTrackOrder. Index 3 resolves a playback URL from a cache file, a fresh cache download or
 * the raw URL. Index 4 launches two child coroutines for a playlist. invoke calls create to copy
 * the captured fields into a new instance and runs invokeSuspend on that copy; only index 4 keeps
 * the scope argument, storing it in first.
 */
package app.search;

import app.music.fetch.MusicFetcher;
import androidx.compose.runtime.MutableState;
import app.ui.util.ComposeUtilsKt;
import app.ui.util.ConfigHolder;

import cache.CacheFiles;

import b0.Formatter;

import kotlin.text.StringsKt;

import h5.Builders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.collections.builders.ListBuilder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import y.PlaylistCoverTask;
import y.PlaylistTracksTask;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SongSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend. The four-object constructor takes it
     * from index, and the three-object constructor fixes it at 4.
     */
    public final int stateIndex;
    /**
     * Not final because create's default branch stores the coroutine scope here after
     * construction. For indexes 0 to 3 it holds the first captured input.
     */
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SongSearchContinuation(Object first, Object second, Object third, Object fourth, Continuation completion, int index) {
        super(2, completion);
        this.stateIndex = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completionValue) {
        int state = this.stateIndex;
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Continuation completion = (Continuation) completionValue;
        // Indexes 1, 2 and the default run their body, discard its value and return Unit. Indexes
        // 0 and 3 return the body's value: the search result or the resolved playback URL.
        switch (state) {
            case 0:
                return ((SongSearchContinuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                {
                    SongSearchContinuation continuation = (SongSearchContinuation) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    SongSearchContinuation continuation = (SongSearchContinuation) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((SongSearchContinuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    SongSearchContinuation continuation = (SongSearchContinuation) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each case re-casts the captured fields to the types its body expects, so a wrong type
        // captured at construction fails here with ClassCastException. The scope argument value is
        // ignored except in the default case.
        switch (stateIndex) {
            case 0:
                return new SongSearchContinuation((app.search.GdStudioApi) this.first, (app.codec.SiteRoute) second, (String) third, (app.codec.MusicSource) fourth, completion, 0);
            case 1:
                return new SongSearchContinuation((MutableState) this.first, (app.download.ContextHolder) second, (MutableState) third, (MutableState) fourth, completion, 1);
            case 2:
                return new SongSearchContinuation((java.util.List) this.first, (MutableState) second, (MutableState) third, (MutableState) fourth, completion, 2);
            case 3:
                return new SongSearchContinuation((app.playback2.PlayableMedia) this.first, (app.playback2.PlaybackCache) second, (app.codec.SongDetail) third, (MutableState) fourth, completion, 3);
            default:
                {
                    // The three-object constructor fixes stateIndex at 4 whatever this instance's
                    // index was, so any index above 3 runs the playlist body.
                    SongSearchContinuation continuation = new SongSearchContinuation((m1.Session) second, (y.Playlist) third, (MusicFetcher) fourth, completion);
                    continuation.first = value;
                    return continuation;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int state = this.stateIndex;
        switch (state) {
            case 0:
                {
                    ResultKt.throwOnFailure(value);
                    return SiteSource.search((app.search.GdStudioApi) this.first, (app.codec.SiteRoute) second, (String) this.third, (app.codec.MusicSource) fourth);
                }
            case 1:
                {
                    ResultKt.throwOnFailure(value);
                    MutableState uiState = (MutableState) this.first;
                    // The refresh runs only when the current UI destination is DOWNLOADS;
                    // otherwise the body just returns Unit.
                    if (((app.codec.MusicUiState) uiState.getValue()).destination == app.codec.Destination.DOWNLOADS) {
                        app.ui.PlayerScreen.refreshDownloadStatus((app.download.ContextHolder) second, (MutableState) this.third, (MutableState) fourth, uiState, false);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(value);
                    MutableState target = (MutableState) second;
                    List tracks = (java.util.List) this.first;
                    // The list is written to the second state first, and then passed, with the
                    // third and fourth states, to updateTrackOrder.
                    target.setValue(tracks);
                    app.ui.PlayerScreen.updateTrackOrder((MutableState) this.third, (MutableState) fourth, tracks);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ResultKt.throwOnFailure(value);
                    app.playback2.PlayableMedia media = (app.playback2.PlayableMedia) this.first;
                    app.playback2.PlaybackCache cache = (app.playback2.PlaybackCache) second;
                    app.codec.Song song = ((app.codec.SongDetail) this.third).song;
                    // The same fileName serves both to look up an existing cache file and to name
                    // a newly cached one, so lookup and storage use one key.
                    String fileName = Formatter.joinWith(song.artist, " - ", song.name);
                    String lastCachedPath = ((app.codec.MusicUiState) ((MutableState) fourth).getValue()).lastPlaybackCachedFilePath;
                    media.getClass();
                    String url = media.url;
                    cache.getClass();
                    File file = CacheFiles.find(fileName, lastCachedPath);
                    app.playback2.ResolvedPlaybackUrl resolved;
                    // Three outcomes, tried in order. An existing cache file plays from its
                    // absolute path. Otherwise, media marked shouldCacheBeforePlay with a
                    // non-blank URL is downloaded first through cacheUrl. Otherwise the URL is
                    // used directly.
                    if (file != null) {
                        resolved = new app.playback2.ResolvedPlaybackUrl(Objects.requireNonNull(file.getAbsolutePath()), file.getAbsolutePath());
                    } else if (media.shouldCacheBeforePlay && !StringsKt.isBlank(url)) {
                        // cacheUrl is called inline, so resolution waits until it returns a file.
                        File file1 = cache.cacheUrl(url, fileName);
                        resolved = new app.playback2.ResolvedPlaybackUrl(Objects.requireNonNull(file1.getAbsolutePath()), file1.getAbsolutePath());
                    } else {
                        // null is passed where the other branches pass the local file's absolute
                        // path.
                        resolved = new app.playback2.ResolvedPlaybackUrl(url, null);
                    }
                    return resolved;
                }
            default:
                {
                    ResultKt.throwOnFailure(value);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    m1.Session session;
                    // Both tasks are launched in the captured scope without waiting, so they run
                    // alongside each other and this body returns Unit immediately. They share the
                    // same session.
                    Builders.launch(scope, null, new PlaylistCoverTask(session = (m1.Session) second, (y.Playlist) this.third, null, 0), 1);
                    Builders.launch(scope, null, new PlaylistTracksTask(session, (MusicFetcher) fourth, null, 0), 1);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Called only from create's default branch. first stays null until create stores the scope in
     * it.
     */
    public SongSearchContinuation(m1.Session session, y.Playlist playlist, MusicFetcher fetcher, Continuation completion) {
        super(2, completion);
        this.stateIndex = 4;
        this.second = session;
        this.third = playlist;
        this.fourth = fetcher;
    }
}

/*
 * Turns a Quality choice into a DownloadJob and hands it, together with the captured coroutine
 * scope, to a starter call. The constructor captures a dispatcher, several search and lyrics
 * sources, a snapshot store and three MutableState holders. h passes all of them unchanged to a
 * new DownloadJob in the order received, with the chosen quality inserted after lyricsState.
 * Nothing is built until h is called, and each call builds a new job.
 */
package app.ui;

import app.codec.Quality;
import app.codec.SnapshotStore;
import app.download.DownloadDispatcher;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.GdStudioApi;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;

// Starts a download job for the chosen quality in the given scope.
public final class LyricsLaunchAction implements x4.l_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState lyricsState;
    public final DownloadDispatcher repository;
    /**
     * Field names do not match the types they hold: onLoad is the GdStudioApi, onError the
     * MultiSourceProvider and so on, and only the constructor shows the mapping.
     */
    public final GdStudioApi onLoad;
    public final MultiSourceProvider onError;
    public final FallbackMusicSource onSuccess;
    public final ContentSource onBack;
    /**
     * Three FallbackMusicSource values are kept in onSuccess, onShare and onPlay and passed on in
     * that order, so swapping the constructor arguments would silently change which source
     * DownloadJob gets in each slot.
     */
    public final FallbackMusicSource onShare;
    public final FallbackMusicSource onPlay;
    public final NeteaseSource onSave;
    public final MetingSource onRetry;
    public final TidalLyricsProvider onHelp;
    public final KuwoSource onOpen;
    public final SnapshotStore settings;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState scrollState;

    public LyricsLaunchAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState lyricsState, DownloadDispatcher downloadDispatcher, GdStudioApi gdStudioApi, MultiSourceProvider multiSourceProvider, FallbackMusicSource fallbackMusicSource, ContentSource contentSource, FallbackMusicSource fallbackMusicSource2, FallbackMusicSource fallbackMusicSource3, NeteaseSource neteaseSource, MetingSource metingSource, TidalLyricsProvider tidalLyricsProvider, KuwoSource kuwoSource, SnapshotStore snapshotStore, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState scrollState) {
        this.scope = scope;
        this.lyricsState = lyricsState;
        this.repository = downloadDispatcher;
        this.onLoad = gdStudioApi;
        this.onError = multiSourceProvider;
        this.onSuccess = fallbackMusicSource;
        this.onBack = contentSource;
        this.onShare = fallbackMusicSource2;
        this.onPlay = fallbackMusicSource3;
        this.onSave = neteaseSource;
        this.onRetry = metingSource;
        this.onHelp = tidalLyricsProvider;
        this.onOpen = kuwoSource;
        this.settings = snapshotStore;
        this.pageState = pageState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object h(Object obj) {
        LyricsLaunchAction lyricsLaunchAction = this;
        Quality quality = (Quality) obj;
        // getClass throws NullPointerException for a null quality, so a missing choice fails here
        // before any job is built.
        quality.getClass();
        DownloadJob downloadJob = new DownloadJob(lyricsLaunchAction.lyricsState, quality, lyricsLaunchAction.repository, lyricsLaunchAction.onLoad, lyricsLaunchAction.onError, lyricsLaunchAction.onSuccess, lyricsLaunchAction.onBack, lyricsLaunchAction.onShare, lyricsLaunchAction.onPlay, lyricsLaunchAction.onSave, lyricsLaunchAction.onRetry, lyricsLaunchAction.onHelp, lyricsLaunchAction.onOpen, lyricsLaunchAction.settings, lyricsLaunchAction.pageState, lyricsLaunchAction.scrollState, null);
        // The result of this call is dropped, and h always returns Unit.
        h5.e0_2.q(lyricsLaunchAction.scope, null, downloadJob, 3);
        return kotlin.Unit.INSTANCE;
    }
}

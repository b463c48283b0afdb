/*
 * Registers a PlaybackProgressReceiver for the PROGRESS action and returns an UnregisterTask built
 * from the same context and receiver. The constructor only stores its arguments. h ignores its own
 * argument and passes every stored dependency straight to the receiver: the sources and loaders,
 * the seven shared MutableState holders and the coroutine scope. Each call to h creates and
 * registers a new receiver instance.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import app.codec.SnapshotStore;
import app.paging.PagingSource;
import app.playback.UnregisterTask;
import app.playback2.LyricsLoader;
import app.playback2.PlayerHost;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.GdStudioApi;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;

public final class ProgressReceiverEffect implements x4.l_2 {
    public final Context context;
    public final SnapshotStore repository;
    public final ContentSource cacheController;
    public final FallbackMusicSource playbackQueue;
    public final FallbackMusicSource downloadQueue;
    public final FallbackMusicSource streamQueue;
    public final NeteaseSource networkStatus;
    public final MetingSource mediaController;
    public final MultiSourceProvider coverCache;
    public final GdStudioApi preferences;
    public final TidalLyricsProvider audioSession;
    public final KuwoSource serviceBinder;
    public final PagingSource settings;
    public final LyricsLoader lyricsLoader;
    public final PlayerHost artworkLoader;
    /**
     * The state holders are stored here but never read; only the receiver uses them.
     */
    public final androidx.compose.runtime.MutableState playerState;
    public final androidx.compose.runtime.MutableState playlistState;
    public final androidx.compose.runtime.MutableState historyState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState sessionState;
    public final androidx.compose.runtime.MutableState upNextState;
    public final androidx.compose.runtime.MutableState previousUpNextState;
    /**
     * Handed on to the receiver; nothing here launches work in it.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Parameters map to fields by type, not by field name. kuwoSource goes to serviceBinder,
     * metingSource to mediaController, multiSourceProvider to coverCache and neteaseSource to
     * networkStatus. The three fallback sources go to playbackQueue, downloadQueue and
     * streamQueue, in that order.
     */
    public ProgressReceiverEffect(Context context, SnapshotStore snapshotStore, ContentSource contentSource, FallbackMusicSource fallbackMusicSource, FallbackMusicSource fallbackMusicSource2, FallbackMusicSource fallbackMusicSource3, KuwoSource kuwoSource, MetingSource metingSource, MultiSourceProvider multiSourceProvider, NeteaseSource neteaseSource, GdStudioApi gdStudioApi, TidalLyricsProvider tidalLyricsProvider, PagingSource dataSource, LyricsLoader lyricsLoader, PlayerHost playerHost, androidx.compose.runtime.MutableState lazyValue, androidx.compose.runtime.MutableState lazyValue2, androidx.compose.runtime.MutableState lazyValue3, androidx.compose.runtime.MutableState selectedPlaylistState, androidx.compose.runtime.MutableState lazyValue4, androidx.compose.runtime.MutableState lazyValue5, androidx.compose.runtime.MutableState lazyValue6, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.context = context;
        this.scope = coroutineScope;
        this.playerState = lazyValue;
        this.playlistState = lazyValue2;
        this.historyState = lazyValue3;
        this.selectionState = selectedPlaylistState;
        this.repository = snapshotStore;
        this.sessionState = lazyValue4;
        this.upNextState = lazyValue5;
        this.previousUpNextState = lazyValue6;
        this.cacheController = contentSource;
        this.preferences = gdStudioApi;
        this.coverCache = multiSourceProvider;
        this.playbackQueue = fallbackMusicSource;
        this.downloadQueue = fallbackMusicSource2;
        this.streamQueue = fallbackMusicSource3;
        this.networkStatus = neteaseSource;
        this.mediaController = metingSource;
        this.audioSession = tidalLyricsProvider;
        this.serviceBinder = kuwoSource;
        this.settings = dataSource;
        this.lyricsLoader = lyricsLoader;
        this.artworkLoader = playerHost;
    }

    @Override
    public final Object h(Object obj) {
        Context context = this.context;
        // Arguments are passed in the same order this class's constructor received them: context,
        // store, content source, the three fallbacks, then the Kuwo, Meting, multi-source and
        // Netease sources. The list ends with the seven state holders and the scope.
        PlaybackProgressReceiver playbackProgressReceiver = new PlaybackProgressReceiver(context, this.repository, this.cacheController, this.playbackQueue, this.downloadQueue, this.streamQueue, this.serviceBinder, this.mediaController, this.coverCache, this.networkStatus, this.preferences, this.audioSession, this.settings, this.lyricsLoader, this.artworkLoader, this.playerState, this.playlistState, this.historyState, this.selectionState, this.sessionState, this.upNextState, this.previousUpNextState, this.scope);
        // Flag 4: receiver is not exported
        context.registerReceiver(playbackProgressReceiver, new IntentFilter("com.example.gdmusic.action.PROGRESS"), 4);
        // The returned task is given the same context and receiver instance registered above, and
        // Android keys a receiver's registration on that instance.
        return new UnregisterTask(2, context, playbackProgressReceiver);
    }
}

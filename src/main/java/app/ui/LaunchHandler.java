/*
 * Reacts to a chosen playlist. invoke casts its argument to MusicPlaylist and throws
 * NullPointerException for null. It then passes a new LaunchBody, built from that playlist and
 * every stored dependency, to h5.e0_2.q together with the stored scope. Each call builds a fresh
 * LaunchBody, and the fields are set once and never change.
 */
package app.ui;

import android.content.Context;
import app.codec.MusicPlaylist;
import app.codec.SnapshotStore;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.GdStudioApi;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchHandler implements Function1 {

    public final GdStudioApi settingsRepo;

    public final MultiSourceProvider historyRepo;

    public final KuwoSource playerRepo;

    public final TidalLyricsProvider sessionRepo;

    public final MetingSource songRepo;

    public final ContentSource cacheRepo;

    public final NeteaseSource playlistRepo;

    public final FallbackMusicSource queueRepo;

    public final FallbackMusicSource favoriteRepo;

    public final androidx.compose.runtime.MutableState navState;

    public final Context context;

    /**
     * One of three FallbackMusicSource fields. This one is filled from yingbiaDao, favoriteRepo
     * from ringsDao and queueRepo from favoriteQueue.
     */
    public final FallbackMusicSource downloadRepo;

    public final SnapshotStore request;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.runtime.MutableState stateHolder;

    /**
     * Parameter names do not match the fields they fill, so go by the assignments. stateHolder and
     * navState share type androidx.compose.runtime.MutableState, so swapping them still compiles.
     */
    public LaunchHandler(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState playerState, KuwoSource preference, MetingSource playlist, NeteaseSource recommend, Context context, GdStudioApi gdStudioApi, MultiSourceProvider yinghuaApi, FallbackMusicSource yingbiaDao, ContentSource apiClient, FallbackMusicSource ringsDao, FallbackMusicSource favoriteQueue, TidalLyricsProvider hifiApi, SnapshotStore keyedFlowDataQuality, androidx.compose.runtime.MutableState hifiRepositoryLegacy) {
        this.scope = coroutineScope;
        this.stateHolder = playerState;
        this.playerRepo = preference;
        this.songRepo = playlist;
        this.playlistRepo = recommend;
        this.context = context;
        this.settingsRepo = gdStudioApi;
        this.historyRepo = yinghuaApi;
        this.downloadRepo = yingbiaDao;
        this.cacheRepo = apiClient;
        this.favoriteRepo = ringsDao;
        this.queueRepo = favoriteQueue;
        this.sessionRepo = hifiApi;
        this.request = keyedFlowDataQuality;
        this.navState = hifiRepositoryLegacy;
    }

    @Override
    public final Object invoke(Object p0) {
        MusicPlaylist playlist = (MusicPlaylist) p0;
        playlist.getClass();

        // LaunchBody takes the playlist, stateHolder, playerRepo, songRepo, playlistRepo, scope,
        // context, settingsRepo, historyRepo, downloadRepo, cacheRepo, favoriteRepo, queueRepo,
        // sessionRepo, request and navState, then null. The scope goes both in here and as the
        // first argument to h5.e0_2.q. The three FallbackMusicSource fields share a type, so their
        // positions must be kept by hand.
        h5.e0_2.q(this.scope, null, new LaunchBody(playlist, this.stateHolder, this.playerRepo, this.songRepo, this.playlistRepo, this.scope, this.context, this.settingsRepo, this.historyRepo, this.downloadRepo, this.cacheRepo, this.favoriteRepo, this.queueRepo, this.sessionRepo, this.request, this.navState, null), 3);
        return Unit.INSTANCE;
    }
}

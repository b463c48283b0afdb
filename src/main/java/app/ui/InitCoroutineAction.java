/*
 * Holds a coroutine scope, an Android context, four Compose mutable states and a set of source and
 * codec objects, and when invoked as an x4.a_2 callback hands a freshly built DownloadJob,
 * carrying all of them, to h5.e0_2.q together with the scope. The constructor stores everything
 * and a() only reads it, so the class keeps no state that changes. Each call of a() builds a new
 * DownloadJob, so two calls hand over two separate jobs that share the same captured objects.
 */
package app.ui;

import android.content.Context;
import app.codec.SnapshotStore;
import app.paging.PagingSource;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.GdStudioApi;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;

public final class InitCoroutineAction implements x4.a_2 {
    /**
     * All eighteen fields are final and set only in the constructor, so every call of a() passes
     * the very same objects on. The three FallbackMusicSource fields are told apart only by their
     * position.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final androidx.compose.runtime.MutableState songState;
    public final PagingSource playlistRepo;
    public final androidx.compose.runtime.MutableState queueState;
    public final androidx.compose.runtime.MutableState playModeState;
    public final androidx.compose.runtime.MutableState volumeState;
    public final SnapshotStore lineRepo;
    public final GdStudioApi settingsRepo;
    public final MultiSourceProvider cacheRepo;
    public final FallbackMusicSource lyricRepo;
    public final ContentSource playbackRepo;
    public final FallbackMusicSource downloadRepo;
    public final FallbackMusicSource searchRepo;
    public final NeteaseSource userRepo;
    public final MetingSource apiRepo;
    public final TidalLyricsProvider dataStore;
    public final KuwoSource networkRepo;

    /**
     * The argument order here is the one callers must follow. Several parameters share a type
     * (androidx.compose.runtime.MutableState four times, FallbackMusicSource three times), so a swap still compiles.
     */
    public InitCoroutineAction(kotlinx.coroutines.CoroutineScope scope, Context context, androidx.compose.runtime.MutableState songState, PagingSource playlistRepo, androidx.compose.runtime.MutableState queueState, androidx.compose.runtime.MutableState playModeState, androidx.compose.runtime.MutableState volumeState, SnapshotStore lineRepo, GdStudioApi settingsRepo, MultiSourceProvider cacheRepo, FallbackMusicSource lyricRepo, ContentSource playbackRepo, FallbackMusicSource downloadRepo, FallbackMusicSource searchRepo, NeteaseSource userRepo, MetingSource apiRepo, TidalLyricsProvider dataStore, KuwoSource networkRepo) {
        // Arguments are stored exactly as given, with no null checks here, so a null reaches
        // DownloadJob unchanged.
        this.scope = scope;
        this.context = context;
        this.songState = songState;
        this.playlistRepo = playlistRepo;
        this.queueState = queueState;
        this.playModeState = playModeState;
        this.volumeState = volumeState;
        this.lineRepo = lineRepo;
        this.settingsRepo = settingsRepo;
        this.cacheRepo = cacheRepo;
        this.lyricRepo = lyricRepo;
        this.playbackRepo = playbackRepo;
        this.downloadRepo = downloadRepo;
        this.searchRepo = searchRepo;
        this.userRepo = userRepo;
        this.apiRepo = apiRepo;
        this.dataStore = dataStore;
        this.networkRepo = networkRepo;
    }

    @Override
    public final Object a() {
        // Each field is read once into a local before the job is built. Because the fields are
        // final, the locals hold the same objects on every call.
        Context context = this.context;
        androidx.compose.runtime.MutableState songState = this.songState;
        PagingSource playlistRepo = this.playlistRepo;
        androidx.compose.runtime.MutableState queueState = this.queueState;
        androidx.compose.runtime.MutableState playModeState = this.playModeState;
        androidx.compose.runtime.MutableState volumeState = this.volumeState;
        SnapshotStore lineRepo = this.lineRepo;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        GdStudioApi settingsRepo = this.settingsRepo;
        MultiSourceProvider cacheRepo = this.cacheRepo;
        FallbackMusicSource lyricRepo = this.lyricRepo;
        ContentSource playbackRepo = this.playbackRepo;
        FallbackMusicSource downloadRepo = this.downloadRepo;
        FallbackMusicSource searchRepo = this.searchRepo;
        NeteaseSource userRepo = this.userRepo;
        MetingSource apiRepo = this.apiRepo;
        TidalLyricsProvider dataStore = this.dataStore;
        KuwoSource networkRepo = this.networkRepo;
        // Launches the job in the given scope
        h5.e0_2.q(scope, null, new DownloadJob(context, songState, playlistRepo, queueState, playModeState, volumeState, lineRepo, scope, settingsRepo, cacheRepo, lyricRepo, playbackRepo, downloadRepo, searchRepo, userRepo, apiRepo, dataStore, networkRepo, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

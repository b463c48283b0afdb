/*
 * Starts a search when the UI triggers it. It reads the keyword and source from the shared
 * MusicUiState; a blank keyword only sets a prompt message. Otherwise it numbers the request
 * through the shared counter, shows recent cached songs at once if there are any, and always
 * launches a refresh coroutine. The coroutine receives the snapshot, the request number, the state
 * holder, the cache and every source and repository this action holds. The action itself does no
 * network work.
 */
package app.ui;

import android.content.Context;
import app.codec.CachedSongs;
import app.codec.Destination;
import app.codec.InsertionOrderedCache;
import app.codec.MusicSource;
import app.codec.MusicUiState;
import app.codec.RequestCounter;
import app.codec.SearchCacheKey;
import app.codec.SearchSnapshot;
import app.codec.SnapshotStore;
import androidx.compose.runtime.MutableState;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.GdStudioApi;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;
import kotlin.Unit;
import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;
import functions.ClickAction;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Most fields are not used here directly. They are handed on unchanged to launchDownloads and to
 * the refresh coroutine, so the order of constructor arguments must match what those calls expect.
 */
public final class SearchAction implements ClickAction {
    public final RequestCounter requestCounter;
    public final InsertionOrderedCache cache;
    public final CoroutineScope scope;
    public final MutableState queryState;
    public final Context context;
    public final GdStudioApi navigator;
    public final MultiSourceProvider settings;
    public final FallbackMusicSource historyRepo;
    public final ContentSource favoriteRepo;
    public final FallbackMusicSource downloadRepo;
    public final FallbackMusicSource playlistRepo;
    public final NeteaseSource theme;
    public final MetingSource lookup;
    public final TidalLyricsProvider pager;
    public final KuwoSource clock;
    public final SnapshotStore options;
    public final MutableState toastState;

    public SearchAction(
        RequestCounter requestCounter,
        InsertionOrderedCache cache,
        CoroutineScope scope,
        MutableState queryState,
        Context context,
        GdStudioApi navigator,
        MultiSourceProvider settings,
        FallbackMusicSource historyRepo,
        ContentSource favoriteRepo,
        FallbackMusicSource downloadRepo,
        FallbackMusicSource playlistRepo,
        NeteaseSource theme,
        MetingSource lookup,
        TidalLyricsProvider pager,
        KuwoSource clock,
        SnapshotStore options,
        MutableState toastState) {
        this.requestCounter = requestCounter;
        this.cache = cache;
        this.scope = scope;
        this.queryState = queryState;
        this.context = context;
        this.navigator = navigator;
        this.settings = settings;
        this.historyRepo = historyRepo;
        this.favoriteRepo = favoriteRepo;
        this.downloadRepo = downloadRepo;
        this.playlistRepo = playlistRepo;
        this.theme = theme;
        this.lookup = lookup;
        this.pager = pager;
        this.clock = clock;
        this.options = options;
        this.toastState = toastState;
    }

    @Override // functions.ClickAction
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        MutableState lazyValue = this.queryState;
        String str = ((MusicUiState) lazyValue.getValue()).keyword;
        MusicSource musicSource = ((MusicUiState) lazyValue.getValue()).source;
        // The keyword is trimmed once, and that trimmed text is used for the empty check, the
        // snapshot, the status message and the stored keyword. So "  abc " and "abc" build the
        // same cache key.
        String obj = StringsKt.trim(str).toString();
        // An empty or whitespace-only keyword only writes the prompt message into state. The
        // counter is not incremented, the cache is not read and no coroutine starts.
        if (obj.length() == 0) {
            lazyValue.setValue(MusicUiState.copy((MusicUiState) lazyValue.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, "请输入关键词", 536870911));
            return unit;
        }
        // The snapshot freezes the keyword, source, line type and site route as they were at click
        // time. Its cacheKey is what the cache is looked up by, so the same keyword under another
        // source or route is a separate entry.
        SearchSnapshot searchSnapshot = new SearchSnapshot(obj, musicSource, ((MusicUiState) lazyValue.getValue()).lineType, ((MusicUiState) lazyValue.getValue()).siteRoute);
        // The counter is incremented before anything is launched, so each accepted search gets its
        // own number j, which the refresh coroutine receives.
        long j = this.requestCounter.count + 1;
        this.requestCounter.count = j;
        // The current time is taken once and compared with the entry's storedAtMillis. For
        // example, an entry stored at 10,000 ms and read at 150,000 ms is 140,000 ms old and is
        // reused; read at 200,000 ms it is 190,000 ms old, and list becomes null.
        long currentTimeMillis = System.currentTimeMillis();
        this.cache.getClass();
        SearchCacheKey cacheKey = searchSnapshot.cacheKey;
        cacheKey.getClass();
        CachedSongs cachedSongs = (CachedSongs) this.cache.entries.get(cacheKey);
        // Cached results are only reused for three minutes
        List list = (cachedSongs == null || currentTimeMillis - cachedSongs.storedAtMillis > 180000) ? null : cachedSongs.songs;
        MusicUiState musicUiState = (MusicUiState) lazyValue.getValue();
        // The status text reports either a plain search in progress or cached results shown while
        // refreshing, followed by the trimmed keyword.
        String concat = (list == null ? "正在搜索：" : "已显示缓存结果，正在刷新：").concat(obj);
        musicUiState.getClass();
        // The loading flag is true only when there was no usable cached list, so a cache hit shows
        // results without a loading state.
        boolean z = list == null;
        // With no cache hit, the songs from the previous search stay on screen until the refresh
        // replaces them, instead of being cleared.
        List shownSongs = list == null ? musicUiState.searchSongs : list;
        // This update also switches the destination to SEARCH and stores the trimmed keyword and
        // the source, so the UI moves to the search view in the same step.
        lazyValue.setValue(MusicUiState.copy(musicUiState, obj, musicSource, null, null, null, null, Destination.SEARCH, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, shownSongs, null, z, false, false, false, concat, 494927804));
        // On a cache hit, launchDownloads runs at once with the cached list, before the refresh
        // coroutine is launched.
        if (list != null) {
            PlayerScreen.launchDownloads(this.scope, this.context, lazyValue, this.navigator, this.settings, this.historyRepo, this.favoriteRepo, this.downloadRepo, this.playlistRepo, this.theme, this.lookup, this.pager, this.clock, this.options, this.toastState, list);
        }
        // The refresh is launched whether or not there was a cache hit. It gets the cached list,
        // or null, along with the request number j.
        Builders.launch$default(this.scope, null, new SearchRefreshCoroutine(searchSnapshot, this.requestCounter, j, lazyValue, this.navigator, this.settings, this.historyRepo, this.favoriteRepo, this.downloadRepo, this.playlistRepo, this.theme, this.lookup, this.pager, this.clock, this.cache, this.scope, this.context, this.options, this.toastState, list, null), 3);
        return unit;
    }
}

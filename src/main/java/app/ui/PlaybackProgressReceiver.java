/*
 * Reacts to playback progress broadcasts by reconciling the shared Compose UI state with what the
 * player reports. onReceive compares the reported title, artist and URL with the selected detail,
 * then either refreshes position and duration for the same song or adopts a matching list song or
 * a built Song as the new selection. It then trims the playback queue up to the reported track and
 * saves a preferences snapshot. When the selected song id changed, it may promote the pending
 * recent songs or resume the recent queue, and hands a PlayingSongLoader for the new song to
 * h5.e0_2.q. All collaborators arrive through the constructor and are held in final fields for
 * these calls.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.codec.LineType;
import app.codec.SnapshotStore;
import app.codec.MusicUiState;
import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.RecentSongSnapshot;
import app.codec.AppPreferencesSnapshot;
import app.codec.SiteRoute;
import app.codec.Song;
import app.codec.SongDetail;
import app.paging.PagingSource;
import app.playback2.PlaybackQueueItem;
import app.playback2.LyricsLoader;
import app.playback2.PlayerHost;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.GdStudioApi;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every field is set once in the constructor; most of them are only forwarded to
 * PlayerScreen.resumeRecentQueue and PlayingSongLoader when the playing song changes.
 */
public final class PlaybackProgressReceiver extends BroadcastReceiver {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState uiState;
    public final androidx.compose.runtime.MutableState queueState;
    public final androidx.compose.runtime.MutableState orderState;
    public final androidx.compose.runtime.MutableState orderKeysState;
    public final SnapshotStore repository;
    public final androidx.compose.runtime.MutableState settingsState;
    public final androidx.compose.runtime.MutableState pendingRecentSongs;
    public final androidx.compose.runtime.MutableState recentQueue;
    public final PagingSource pagingSource;
    public final GdStudioApi neteaseSource;
    public final MultiSourceProvider fallbackSource;
    public final FallbackMusicSource metingSource;
    public final ContentSource contentSource;
    public final FallbackMusicSource metingSource2;
    public final FallbackMusicSource metingSource3;
    public final NeteaseSource musicApi;
    public final MetingSource multiSourceProvider;
    public final TidalLyricsProvider lyricsProvider;
    public final KuwoSource kuwoSource;
    public final LyricsLoader playerHost;
    public final PlayerHost playerConnection;
    public final Context appContext;

    public PlaybackProgressReceiver(Context context, SnapshotStore repository, ContentSource contentSource,
            FallbackMusicSource metingSource, FallbackMusicSource metingSource2, FallbackMusicSource metingSource3, KuwoSource kuwoSource,
            MetingSource multiSourceProvider, MultiSourceProvider fallbackSource, NeteaseSource musicApi,
            GdStudioApi neteaseSource, TidalLyricsProvider lyricsProvider, PagingSource pagingSource,
            LyricsLoader playerHost, PlayerHost playerConnection, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState queueState,
            androidx.compose.runtime.MutableState orderState, androidx.compose.runtime.MutableState orderKeysState, androidx.compose.runtime.MutableState settingsState, androidx.compose.runtime.MutableState pendingRecentSongs,
            androidx.compose.runtime.MutableState recentQueue, kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
        this.uiState = uiState;
        this.queueState = queueState;
        this.orderState = orderState;
        this.orderKeysState = orderKeysState;
        this.repository = repository;
        this.settingsState = settingsState;
        this.pendingRecentSongs = pendingRecentSongs;
        this.recentQueue = recentQueue;
        this.pagingSource = pagingSource;
        this.neteaseSource = neteaseSource;
        this.fallbackSource = fallbackSource;
        this.metingSource = metingSource;
        this.contentSource = contentSource;
        this.metingSource2 = metingSource2;
        this.metingSource3 = metingSource3;
        this.musicApi = musicApi;
        this.multiSourceProvider = multiSourceProvider;
        this.lyricsProvider = lyricsProvider;
        this.kuwoSource = kuwoSource;
        this.playerHost = playerHost;
        this.playerConnection = playerConnection;
        this.appContext = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored; everything below runs only for the
        // progress action.
        if (kotlin.jvm.internal.Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.example.gdmusic.action.PROGRESS")) {
            // The duration extra defaults to 0, which later counts as unknown because only
            // positive durations are used.
            long timestamp = intent.getLongExtra("extra_duration_ms", 0L);
            String title = intent.getStringExtra("extra_current_title");
            String artist = intent.getStringExtra("extra_current_artist");
            String url = intent.getStringExtra("extra_current_url");
            androidx.compose.runtime.MutableState uiState = this.uiState;
            // Song id selected before this update, compared at the end to decide whether the
            // playing song changed.
            SongDetail currentDetail = ((MusicUiState) uiState.getValue()).selectedDetail;
            Song previousSong;
            String previousSongId;
            if (currentDetail != null && (previousSong = currentDetail.song) != null) {
                previousSongId = previousSong.id;
            } else {
                previousSongId = null;
            }
            MusicUiState updatedState = (MusicUiState) uiState.getValue();
            String cover = intent.getStringExtra("extra_current_cover_url");
            long position = intent.getLongExtra("extra_position_ms", 0L);
            // When the extra is absent, the current isPlaying value is kept.
            boolean playing = intent.getBooleanExtra("extra_is_playing", ((MusicUiState) uiState.getValue()).isPlaying);
            // Null extras become empty strings and are trimmed, so the blank checks below treat
            // missing and whitespace-only values alike.
            String cleanTitle = kotlin.text.StringsKt.trim(title == null ? "" : title).toString();
            String cleanArtist = kotlin.text.StringsKt.trim(artist == null ? "" : artist).toString();
            String cleanUrl = kotlin.text.StringsKt.trim(url == null ? "" : url).toString();
            String cleanCover = kotlin.text.StringsKt.trim(cover == null ? "" : cover).toString();
            // A blank cover becomes null so later steps can fall back to the cover already on the
            // song or detail.
            if (kotlin.text.StringsKt.isBlank(cleanCover)) {
                cleanCover = null;
            }
            SongDetail detail = updatedState.selectedDetail;
            // sameSong and sameTitle act as 0/1 flags; matchIndex is reused further down as the
            // queue position counter.
            int sameSong = 1;
            int matchIndex = 0;
            int sameTitle;
            if (detail != null) {
                Song song = detail.song;
                // A title match needs both title and artist to be non-blank and equal to the
                // selected song's name and artist; a blank reported artist never matches here.
                if (!kotlin.text.StringsKt.isBlank(cleanTitle) && !kotlin.text.StringsKt.isBlank(cleanArtist)
                        && (kotlin.jvm.internal.Intrinsics.areEqual(song.name, cleanTitle) && kotlin.jvm.internal.Intrinsics.areEqual(song.artist, cleanArtist))) {
                    sameTitle = 1;
                } else {
                    sameTitle = 0;
                }
            } else {
                sameTitle = 0;
            }
            // The report counts as another song when there is no detail, or when the URL is blank
            // or differs and the title check also failed. Example: an equal URL with a new title
            // still counts as the same song.
            if (detail == null || (kotlin.text.StringsKt.isBlank(cleanUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(detail.playUrl, cleanUrl)) && sameTitle == 0) {
                sameSong = 0;
            }
            update: {
                // While a detail is loading, a report for a different song leaves the state
                // exactly as read.
                if (!updatedState.isLoadingDetail || sameSong != 0) {
                    // A new song is adopted only when the report has a title or URL to identify
                    // it; otherwise the else branch only refreshes position, duration and, at
                    // most, the URL.
                    if (sameSong == 0 && (!kotlin.text.StringsKt.isBlank(cleanTitle) || !kotlin.text.StringsKt.isBlank(cleanUrl))) {
                        // Finds the first merged list song whose name equals the title and, when
                        // an artist was sent, whose artist matches as well; found stays null when
                        // none does.
                        List songs = PlayerScreen.mergeItemsById(updatedState);
                        int size = songs.size();
                        int index = 0;
                        Object found;
                        Song candidate;
                        do {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = songs.get(index);
                            index++;
                            candidate = (Song) found;
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(candidate.name, cleanTitle)
                                || !kotlin.text.StringsKt.isBlank(cleanArtist) && !kotlin.jvm.internal.Intrinsics.areEqual(candidate.artist, cleanArtist));
                        Song snapshotItem = (Song) found;
                        // Source types are resolved for the current song (null without a detail)
                        // and for the found song.
                        ListSource currentSource = PlayerScreen.resolveSourceType(updatedState, detail != null ? detail.song : null);
                        ListSource snapshotSource = PlayerScreen.resolveSourceType(updatedState, snapshotItem);
                        if (detail != null && snapshotItem != null) {
                            ListSource unknown = ListSource.UNKNOWN;
                            // If both sources are known and differ, the report is ignored and the
                            // state stays as read.
                            if (currentSource != unknown && snapshotSource != unknown && currentSource != snapshotSource) {
                                break update;
                            }
                        }
                        // No list entry matched, so a Song is built. Its id is the URL, or the
                        // result of b0.e_2.h on title, "-" and artist when the URL is blank.
                        if (snapshotItem == null) {
                            String finalUrl = kotlin.text.StringsKt.isBlank(cleanUrl) ? b0.e_2.h(cleanTitle, "-", cleanArtist) : cleanUrl;
                            String finalTitle;
                            // Title and artist fall back to the current detail's song, then to
                            // fixed placeholder text; album comes only from that song or a
                            // placeholder, and source and line type fall back to the UI state's
                            // values.
                            if (kotlin.text.StringsKt.isBlank(cleanTitle)) {
                                Song titleSource;
                                if (detail == null || (titleSource = detail.song) == null || (finalTitle = titleSource.name) == null) {
                                    finalTitle = "GDmusic";
                                }
                            } else {
                                finalTitle = cleanTitle;
                            }
                            String finalArtist;
                            if (kotlin.text.StringsKt.isBlank(cleanArtist)) {
                                Song artistSource;
                                if (detail == null || (artistSource = detail.song) == null || (finalArtist = artistSource.artist) == null) {
                                    finalArtist = "后台播放";
                                }
                            } else {
                                finalArtist = cleanArtist;
                            }
                            Song albumSource;
                            String finalAlbum;
                            if (detail == null || (albumSource = detail.song) == null || (finalAlbum = albumSource.album) == null) {
                                finalAlbum = "未知专辑";
                            }
                            Song qualitySource;
                            MusicSource quality;
                            if (detail == null || (qualitySource = detail.song) == null || (quality = qualitySource.source) == null) {
                                quality = updatedState.source;
                            }
                            Song lineSource;
                            LineType lineType;
                            if (detail == null || (lineSource = detail.song) == null || (lineType = lineSource.lineType) == null) {
                                lineType = updatedState.lineType;
                            }
                            snapshotItem = new Song(finalUrl, finalTitle, finalArtist, finalAlbum, quality, lineType, null, null, null, null,
                                    null, null, cleanCover, null, 12224);
                        }
                        // Reported title, artist and cover replace the stored ones only when
                        // non-blank or non-null.
                        String title2 = kotlin.text.StringsKt.isBlank(cleanTitle) ? snapshotItem.name : cleanTitle;
                        String artist2 = kotlin.text.StringsKt.isBlank(cleanArtist) ? snapshotItem.artist : cleanArtist;
                        String cover2 = cleanCover == null ? snapshotItem.coverUrl : cleanCover;
                        Number duration = timestamp;
                        if (timestamp <= 0L) {
                            duration = null;
                        }
                        // A positive duration is turned from milliseconds into whole seconds, e.g.
                        // 215400 ms becomes 215 s; otherwise the song keeps its own
                        // durationSeconds.
                        Song finalSong = Song.copy(snapshotItem, null, title2, artist2, null, null, null, null, null, null, null,
                                duration != null ? Integer.valueOf((int) (duration.longValue() / 1000L)) : snapshotItem.durationSeconds,
                                cover2, null, 10233);
                        // A blank URL falls back to the current detail's play URL, or to null
                        // without a detail.
                        if (kotlin.text.StringsKt.isBlank(cleanUrl)) {
                            if (detail != null) {
                                cleanUrl = detail.playUrl;
                            } else {
                                cleanUrl = null;
                            }
                        }
                        String playCover = cleanCover == null ? finalSong.coverUrl : cleanCover;
                        Quality format;
                        // Quality comes from the current detail when set, else from the UI state.
                        if (detail == null || (format = detail.quality) == null) {
                            format = updatedState.quality;
                        }
                        LineType songLineType = finalSong.lineType;
                        SiteRoute siteRoute = finalSong.siteRoute;
                        // The new detail carries the chosen URL, the reported cover or the song's
                        // cover, the chosen quality and the song's own line type and site route.
                        SongDetail newDetail = new SongDetail(finalSong, cleanUrl, playCover, null, null, format, songLineType, siteRoute,
                                null, 280);
                        // Negative positions are clamped to 0.
                        long position2 = position < 0L ? 0L : position;
                        Long knownDuration = timestamp;
                        if (timestamp <= 0L) {
                            knownDuration = null;
                        }
                        // Total duration prefers the reported milliseconds, then the song's
                        // seconds times 1000 (215 s gives 215000 ms), then 0.
                        long totalDuration;
                        if (knownDuration != null) {
                            totalDuration = knownDuration;
                        } else {
                            Integer seconds = finalSong.durationSeconds;
                            Long secondsMs;
                            if (seconds != null) {
                                secondsMs = seconds.intValue() * 1000L;
                            } else {
                                secondsMs = null;
                            }
                            totalDuration = secondsMs != null ? secondsMs.longValue() : 0L;
                        }
                        // The new song id, detail and playing flag set here feed the snapshot and
                        // the song-change check further down.
                        updatedState = MusicUiState.copy(updatedState, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, false, position2, totalDuration, finalSong.id, null, false, null, newDetail,
                                false, false, false, playing, null, 786563071);
                    } else {
                        SongDetail newDetail;
                        // Same song but a new non-blank URL: the detail is rebuilt with that URL
                        // and with the reported cover and duration where given. sameSong being set
                        // guarantees detail is non-null here.
                        if (sameSong != 0 && !kotlin.text.StringsKt.isBlank(cleanUrl) && !kotlin.jvm.internal.Intrinsics.areEqual(detail != null ? detail.playUrl : null, cleanUrl)) {
                            String playCover = cleanCover == null ? detail.coverUrl : cleanCover;
                            Song song = detail.song;
                            String songCover = cleanCover == null ? song.coverUrl : cleanCover;
                            Number duration = timestamp;
                            if (timestamp <= 0L) {
                                duration = null;
                            }
                            newDetail = SongDetail.copy(detail,
                                    Song.copy(song, null, null, null, null, null, null, null, null, null, null,
                                    duration != null ? Integer.valueOf((int) (duration.longValue() / 1000L)) : detail.song.durationSeconds,
                                    songCover, null, 10239), cleanUrl, playCover, null, null, null, null, null, 504);
                        } else {
                            // Otherwise the detail is kept, which may be null when nothing
                            // identified a song.
                            newDetail = detail;
                        }
                        long position2 = position < 0L ? 0L : position;
                        Long knownDuration = timestamp;
                        if (timestamp <= 0L) {
                            knownDuration = null;
                        }
                        // Without a positive reported duration, the previous playbackDurationMs is
                        // kept rather than recomputed from the song.
                        long totalDuration = knownDuration != null ? knownDuration.longValue() : updatedState.playbackDurationMs;
                        Song currentSong;
                        String currentSongId;
                        // Song id comes from the detail, else from the last playing id already in
                        // the state.
                        if (detail == null || (currentSong = detail.song) == null || (currentSongId = currentSong.id) == null) {
                            currentSongId = updatedState.lastPlayingSongId;
                        }
                        updatedState = MusicUiState.copy(updatedState, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, false, position2, totalDuration, currentSongId, null, false, null, newDetail,
                                false, false, false, playing, null, 787611647);
                    }
                }
            }
            // Written even when the update block was skipped, in which case it is the state read
            // above.
            uiState.setValue(updatedState);
            androidx.compose.runtime.MutableState queueState = this.queueState;
            List items = (List) queueState.getValue();
            // Queue matching uses the raw extras rather than the trimmed values, with nulls turned
            // into empty strings.
            if (title == null) {
                title = "";
            }
            if (artist == null) {
                artist = "";
            }
            if (url == null) {
                url = "";
            }
            Iterator iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // No match leaves matchIndex at -1 and the queue untouched.
                    matchIndex = -1;
                    break;
                }
                PlaybackQueueItem item = (PlaybackQueueItem) iterator.next();
                // An item matches on an equal non-blank URL, or on an equal non-blank title whose
                // reported artist is blank or equal.
                if (!kotlin.text.StringsKt.isBlank(url) && kotlin.jvm.internal.Intrinsics.areEqual(item.url, url) || !kotlin.text.StringsKt.isBlank(title)
                        && kotlin.jvm.internal.Intrinsics.areEqual(item.title, title) && (kotlin.text.StringsKt.isBlank(artist) || kotlin.jvm.internal.Intrinsics.areEqual(item.artist, artist))) {
                    break;
                }
                matchIndex++;
            }
            // Drops the items before the match, so the queue then starts at the reported track; a
            // match at index 2 removes the first two items.
            if (matchIndex >= 0) {
                items = kotlin.collections.CollectionsKt.drop(items, matchIndex);
            }
            // Reference check: with no match, items is still the list read from queueState, so
            // nothing is written and the track order is left alone.
            if (items != (List) queueState.getValue()) {
                queueState.setValue(items);
                PlayerScreen.updateTrackOrder(orderState, orderKeysState, items);
            }
            androidx.compose.runtime.MutableState settingsState = this.settingsState;
            // The snapshot is saved on every progress broadcast, after the UI state has been
            // written.
            AppPreferencesSnapshot savedState = PlayerScreen.buildState(settingsState, updatedState);
            SnapshotStore repository = this.repository;
            repository.saveSnapshot(savedState);
            SongDetail latestDetail = updatedState.selectedDetail;
            Song changedSong;
            // changedSong stays set only when the selected song's id now differs from the id
            // captured before the update.
            if (latestDetail == null || (changedSong = latestDetail.song) == null || kotlin.jvm.internal.Intrinsics.areEqual(changedSong.id, previousSongId)) {
                changedSong = null;
            }
            if (changedSong != null) {
                String songId = changedSong.id;
                androidx.compose.runtime.MutableState pendingRecentSongs = this.pendingRecentSongs;
                Song lastPending = (Song) kotlin.collections.CollectionsKt.firstOrNull((List) pendingRecentSongs.getValue());
                // The pending list is promoted only when its first song is the new song.
                boolean found = kotlin.jvm.internal.Intrinsics.areEqual(lastPending != null ? lastPending.id : null, songId);
                androidx.compose.runtime.MutableState recentQueue = this.recentQueue;
                recent: {
                    if (found) {
                        // The recommendedSongs of ComposeUtilsKt.withRecommendedSongs, applied to
                        // a fresh snapshot and the pending list, go into the new state.
                        MusicUiState candidate = MusicUiState.copy(updatedState, null, null, null, null, null, null, null, null, null, null,
                                app.ui.util.ComposeUtilsKt.withRecommendedSongs(PlayerScreen.buildState(settingsState, updatedState), (List) pendingRecentSongs.getValue()).recommendedSongs,
                                null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false,
                                null, 1073740799);
                        // UI state, recent queue, pending list and snapshot are written in this
                        // order; the pending list is read before it is cleared.
                        uiState.setValue(candidate);
                        recentQueue.setValue((List) pendingRecentSongs.getValue());
                        pendingRecentSongs.setValue(kotlin.collections.CollectionsKt.emptyList());
                        repository.saveSnapshot(PlayerScreen.buildState(settingsState, candidate));
                    } else {
                        // Otherwise the recent queue is resumed only when the new song's id is
                        // among the recent-song snapshots; an empty recent list or no match ends
                        // this block.
                        List recent = ((MusicUiState) uiState.getValue()).recentSongs;
                        if (recent == null || !recent.isEmpty()) {
                            Iterator recentIt = recent.iterator();
                            do {
                                if (!recentIt.hasNext()) {
                                    break recent;
                                }
                            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((RecentSongSnapshot) recentIt.next()).id, songId));
                            List cached = (List) recentQueue.getValue();
                            // An empty cached queue is rebuilt from the recent snapshots, one
                            // track descriptor per snapshot, in the same order.
                            if (cached.isEmpty()) {
                                Iterable snapshots = ((MusicUiState) uiState.getValue()).recentSongs;
                                // The list is sized to the snapshot count, or 10 when that count
                                // is not known.
                                int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(snapshots, 10);
                                ArrayList rebuilt = new ArrayList<>(capacity);
                                for (RecentSongSnapshot snapshot : (Iterable<RecentSongSnapshot>) snapshots) {
                                    rebuilt.add(app.ui.util.ComposeUtilsKt.toTrackDescriptor(snapshot));
                                }
                                cached = rebuilt;
                            }
                            // Receives the changed song and the cached queue together with the
                            // collaborators it needs.
                            PlayerScreen.resumeRecentQueue(this.scope, this.pendingRecentSongs, pagingSource, queueState, uiState,
                                    this.neteaseSource, fallbackSource, metingSource, contentSource, metingSource2, this.metingSource3,
                                    musicApi, this.multiSourceProvider, lyricsProvider, this.kuwoSource, playerHost, playerConnection,
                                    appContext, this.repository, settingsState, orderState, orderKeysState, changedSong, cached);
                        }
                    }
                }
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = h5.m0_2.a;
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = o5.d_2.f;
                // Runs for every song change, whichever branch ran above: a PlayingSongLoader for
                // the changed song is passed with the scope and the dispatcher in ioDispatcher to
                // h5.e0_2.q.
                h5.e0_2.q(this.scope, ioDispatcher, new PlayingSongLoader(changedSong, uiState, neteaseSource, fallbackSource,
                        metingSource, contentSource, metingSource2, metingSource3, musicApi, multiSourceProvider, lyricsProvider,
                        kuwoSource, this.scope, appContext, this.repository, settingsState, null), 2);
            }
            return;
        }
    }
}

/*
 * Picks a download strategy for a song, runs it, and returns that strategy's result tagged with
 * the chosen executor type. The constructor builds one PlaybackCache over the app's cache
 * directory, and both caching downloaders share it. enqueue classifies the song by line type and
 * URL, creates a new downloader for each call, and rebuilds the result so executorType reflects
 * the dispatcher's choice.
 */
package app.download;

import android.content.Context;
import android.support.v4.media.session.p_2;

import app.codec.LineType;
import app.codec.SongDetail;

import kotlin.NoWhenBranchMatchedException;

import app.insets.BoundsCompat;

import app.playback2.PlaybackCache;

import kotlin.text.StringsKt;

import java.util.Objects;

public final class DownloadDispatcher {
    public final Context context;
    public final PlaybackCache cacheStore;

    public DownloadDispatcher(Context context) {
        PlaybackCache cache = new PlaybackCache(Objects.requireNonNull(context.getCacheDir()));
        this.context = context;
        this.cacheStore = cache;
    }

    public DownloadEnqueueResult enqueue(SongDetail song) {
        // An .m3u8 URL (case-insensitive) only matters for STABLE_LINE1, so a COMPREHENSIVE song
        // with an .m3u8 URL still gets CACHED_STREAM. A null URL is treated as empty and falls
        // through to the line-type checks.
        ExecutorType executor = (song.lineType == LineType.STABLE_LINE1
                && StringsKt.endsWith(song.playUrl == null ? "" : song.playUrl,
                                         ".m3u8", true))
                ? ExecutorType.HLS_CACHE
                : (song.lineType == LineType.COMPREHENSIVE
                        || song.lineType == LineType.COMPREHENSIVE6
                        || song.lineType == LineType.MYSTERY_LINE1)
                        ? ExecutorType.CACHED_STREAM
                        : ExecutorType.DIRECT;
        Downloader downloader;
        // Cases match ordinals in declaration order (DIRECT=0, CACHED_STREAM=1, HLS_CACHE=2), so
        // reordering ExecutorType changes which downloader runs.
        switch (executor.ordinal()) {
            case 0:
                downloader = new SystemDownloader(context, 0);
                break;
            case 1:
                p_2 streamDownloader = new p_2();
                downloader = streamDownloader;
                streamDownloader.d = context;
                streamDownloader.e = cacheStore;
                break;
            case 2:
                downloader = new BoundsCompat(context, cacheStore);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Only the id and metadata are kept from the downloader's result; the returned executor
        // type is the one chosen above.
        DownloadEnqueueResult result = downloader.enqueueDownload(song);
        long downloadId = result.downloadId;
        DownloadMetadata metadata = result.metadata;
        return new DownloadEnqueueResult(downloadId, executor, metadata);
    }
}

package app.insets;

import android.content.Context;

import app.codec.SongDetail;
import app.download.CacheDownloader;
import app.download.DownloadEnqueueResult;
import app.download.Downloader;
import app.download.ExecutorType;
import app.playback2.PlaybackCache;

/**
 * The HLS_CACHE executor of DownloadDispatcher: PlaybackCache picks the variant playlist with the
 * highest BANDWIDTH, writes the #EXT-X-MAP init segment and joins the segments into one .mp4,
 * which CacheDownloader saves to Downloads.
 */
public final class BoundsCompat implements Downloader {
    public final Context context;
    public final PlaybackCache cache;

    public BoundsCompat(Context context, PlaybackCache cache) {
        this.context = context;
        this.cache = cache;
    }

    @Override
    public DownloadEnqueueResult enqueueDownload(SongDetail song) {
        return CacheDownloader.download(context, cache, song, ExecutorType.HLS_CACHE);
    }
}

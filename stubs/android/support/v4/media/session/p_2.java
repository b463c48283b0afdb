// Bridge: android.support.v4.media.session.p_2 is an R8-merged class of the first commit. Its
// MediaSessionCompat case, as PlaybackForegroundService.onCreate builds it inline: d holds the
// session impl (m_2 or n_2), e the active-change listeners, f the process-wide maximum bitmap size.
// Its DownloadDispatcher case, the CACHED_STREAM downloader: d holds the context, e the PlaybackCache.
package android.support.v4.media.session;

import android.content.Context;

import app.codec.SongDetail;
import app.download.CacheDownloader;
import app.download.DownloadEnqueueResult;
import app.download.Downloader;
import app.download.ExecutorType;
import app.playback2.PlaybackCache;

public class p_2 implements Downloader {
    public Object d;
    public Object e;
    public static int f;

    @Override
    public DownloadEnqueueResult enqueueDownload(SongDetail song) {
        return CacheDownloader.download((Context) d, (PlaybackCache) e, song, ExecutorType.CACHED_STREAM);
    }
}

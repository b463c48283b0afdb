package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import app.codec.SongDetail;
import app.playback2.PlaybackCache;
import cache.CacheFiles;
import support.Checks;

/**
 * Downloads a song through the playback cache, for the executors that DownloadManager can't serve
 * (streams that need the cache's request headers, HLS playlists): the file that playback already
 * cached is reused, else PlaybackCache fetches the URL (an HLS playlist is joined into one .mp4).
 * The file is copied to Downloads/{relativePath} and registered with DownloadManager as a completed
 * download, so that its status is read like a direct download's. Returns when the file is saved.
 */
public final class CacheDownloader {
    private CacheDownloader() {
    }

    public static DownloadEnqueueResult download(Context context, PlaybackCache cache, SongDetail detail, ExecutorType executorType) {
        String key = detail.song.artist + " - " + detail.song.name;
        File cached = CacheFiles.find(cache.cacheDir, key);
        if (cached == null) {
            if (detail.playUrl == null || detail.playUrl.trim().isEmpty()) {
                throw new IllegalStateException("播放地址不可用，无法下载");
            }
            // The fetch runs on a worker thread: the caller may be the main thread, where Android
            // refuses network I/O.
            FutureTask<File> fetch = new FutureTask<>(() -> cache.cacheUrl(detail.playUrl, key));
            new Thread(fetch, "gdmusic-download").start();
            try {
                cached = fetch.get();
            } catch (ExecutionException e) {
                throw new IllegalStateException(e.getCause().getMessage(), e.getCause());
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        DownloadMetadata metadata = Checks.buildMetadata(detail, cached);
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), metadata.relativePath);
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(cached); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("保存下载文件失败：" + e.getMessage(), e);
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(metadata.extension);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.addCompletedDownload(detail.song.name, metadata.description, true,
                mimeType == null ? "audio/*" : mimeType, target.getAbsolutePath(), target.length(), true);
        return new DownloadEnqueueResult(downloadId, executorType, metadata);
    }
}

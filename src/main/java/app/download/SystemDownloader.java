/*
 * Queues a song download through Android's DownloadManager, and separately implements a metadata
 * loader that runs on a background thread. enqueueDownload rejects a blank play URL, builds
 * metadata with Checks.buildMetadata, and configures a request that saves into the public
 * Downloads directory. It returns the manager's id tagged DIRECT. load does no downloading: it
 * creates a single-thread executor and gives LoadTask this loader, the callback and the executor.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.codec.SongDetail;

import common.LoadCallback;

import emoji.LoadTask;
import emoji.MetadataLoader;
import emoji.NamedThreadFactory;

import support.Checks;

import kotlin.text.StringsKt;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SystemDownloader implements Downloader, MetadataLoader {
    public final Context context;

    // Mode 1 keeps the application context, any other mode the given context.
    public SystemDownloader(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override
    public void load(LoadCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        // Core size 0, maximum 1 and an unbounded queue mean at most one worker thread, so tasks
        // run one at a time. The worker exits after 15 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new LoadTask(this, callback, executor));
    }

    @Override
    public DownloadEnqueueResult enqueueDownload(SongDetail detail) {
        String resolved = detail.playUrl;
        // A null or blank URL throws IllegalStateException instead of queueing a request.
        if (resolved == null || StringsKt.isBlank(resolved)) {
            throw new IllegalStateException("播放地址不可用，无法下载");
        }
        // Metadata is built first because its description and relativePath feed the request below.
        DownloadMetadata metadata = Checks.buildMetadata(detail, null);
        // The notification stays visible during and after completion, metered and roaming networks
        // are allowed, and the file lands at Downloads/relativePath.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(resolved))
                .setTitle(detail.song.name)
                .setDescription(metadata.description)
                .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
                .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        metadata.relativePath
                );
        // The id returned by enqueue is what callers use to track or query this download later.
        Object systemService = context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager downloadManager = (DownloadManager) systemService;
        long downloadId = downloadManager.enqueue(request);
        return new DownloadEnqueueResult(
                downloadId,
                ExecutorType.DIRECT,
                metadata
        );
    }
}

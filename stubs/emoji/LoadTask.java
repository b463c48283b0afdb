// Stand-in for emoji2's background metadata load, run by the loader copied into
// app/download/SystemDownloader. The app ships no downloadable emoji font, so the load reports
// failure to the callback, as emoji2 does when no font provider is found, and frees the executor.
package emoji;

import common.LoadCallback;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadTask implements Runnable {
    public final MetadataLoader loader;
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadTask(MetadataLoader loader, LoadCallback callback, ThreadPoolExecutor executor) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            this.callback.onFailed(new IllegalStateException("EmojiCompat font provider not available on this device."));
        } finally {
            this.executor.shutdown();
        }
    }
}

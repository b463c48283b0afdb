/*
 * Runs DownloadDispatcher.enqueue against a local HTTP server and Robolectric's DownloadManager,
 * with one test for each executor that the song's line selects. OFFICIAL gives a DIRECT request
 * queued to DownloadManager. STABLE_LINE1 with an m3u8 URL gives HLS_CACHE, which writes the
 * joined stream itself and registers it as a completed download. MYSTERY_LINE1 gives
 * CACHED_STREAM, which copies the playback cache file. Every file lands in the app's folder under
 * the public Downloads directory, named from the artist and title, with an extension that depends
 * on the executor.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.Song;
import app.codec.SongDetail;
import standin.StandInServer;

/** Downloading the current song by line: direct through DownloadManager, HLS joined, from the playback cache. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDispatcherTest {
    /**
     * Shared by all tests and started once on port 0, so the system picks a free port and
     * baseUrl() carries it.
     */
    private static StandInServer server;
    private final Context context = ApplicationProvider.getApplicationContext();
    private final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    private final File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Only the line, the URL and the title vary between tests. The artist and title give the file
     * name, and the line picks the executor.
     */
    private static SongDetail detail(LineType line, String url, String name) {
        Song song = new Song("1001", name, "Lin Qing", "First Album", MusicSource.NETEASE, line, "1001", "1001", "1001", null, null, 185, null, null);
        return new SongDetail(song, url, null, null, null, Quality.EXHIGH, line, null, null);
    }

    @Test
    public void directDownloadIsQueuedToDownloads() {
        String url = server.baseUrl() + "/audio/1001.mp3";
        DownloadEnqueueResult result = new DownloadDispatcher(context).enqueue(detail(LineType.OFFICIAL, url, "Morning Light"));

        assertEquals(ExecutorType.DIRECT, result.executorType);
        DownloadManager.Request request = shadowOf(downloadManager).getRequest(result.downloadId);
        assertEquals(Uri.parse(url), shadowOf(request).getUri());
        // The destination is built as "artist - title" with .mp3, inside the app's folder under
        // Downloads.
        assertEquals(new File(downloads, "GD音乐/Lin Qing - Morning Light.mp3").getPath(), shadowOf(request).getDestination().getPath());
    }

    @Test
    public void hlsDownloadJoinsTheInitAndSegmentsIntoOneFile() throws Exception {
        DownloadEnqueueResult result = new DownloadDispatcher(context).enqueue(detail(LineType.STABLE_LINE1, server.baseUrl() + "/hls/1001/master.m3u8", "Morning Light"));

        assertEquals(ExecutorType.HLS_CACHE, result.executorType);
        // The joined file gets .mp4 whatever the master playlist's name is.
        assertEquals("GD音乐/Lin Qing - Morning Light.mp4", result.metadata.relativePath);
        byte[] audio;
        try (InputStream in = new URL(server.baseUrl() + "/audio/1001.wav").openStream()) {
            audio = in.readAllBytes();
        }
        // The saved bytes must equal what the server serves at /audio/1001.wav exactly, so nothing
        // may be added or lost while the stream is joined.
        assertArrayEquals(audio, Files.readAllBytes(new File(downloads, result.metadata.relativePath).toPath()));
        // DownloadManager never fetched this file, yet the returned id names a completed download
        // there.
        assertNotNull(shadowOf(downloadManager).getCompletedDownload(result.downloadId));
    }

    @Test
    public void cachedStreamLineSavesThePlaybackCacheFile() throws Exception {
        // The cache file is found by "artist - title" under playback-cache. Its .flac extension is
        // kept in the saved file even though the URL ends in .mp3.
        File cached = new File(context.getCacheDir(), "playback-cache/Lin Qing - Cached Light.flac");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "cached audio".getBytes(StandardCharsets.UTF_8));

        // The URL is never fetched: the file that playback cached is used.
        DownloadEnqueueResult result = new DownloadDispatcher(context).enqueue(detail(LineType.MYSTERY_LINE1, "http://127.0.0.1:9/none.mp3", "Cached Light"));

        assertEquals(ExecutorType.CACHED_STREAM, result.executorType);
        assertEquals("cached audio", new String(Files.readAllBytes(new File(downloads, "GD音乐/Lin Qing - Cached Light.flac").toPath()), StandardCharsets.UTF_8));
    }
}

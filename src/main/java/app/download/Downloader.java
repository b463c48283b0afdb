/*
 * Common contract for strategies that queue a song download and report its result.
 */
package app.download;

import app.codec.SongDetail;

public interface Downloader {
    DownloadEnqueueResult enqueueDownload(SongDetail song);
}

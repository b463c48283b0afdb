/*
 * Names the three download strategies; DownloadDispatcher's switch depends on this declaration
 * order.
 */
package app.download;

public enum ExecutorType {
    DIRECT,
    CACHED_STREAM,
    HLS_CACHE;

    ExecutorType() {
    }
}

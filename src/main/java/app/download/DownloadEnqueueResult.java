/*
 * Immutable value returned after queueing a download: the download id, the executor type that
 * handled it, and the file metadata. equals and hashCode cover all three fields and dereference
 * metadata, so they need a non-null metadata.
 */
package app.download;

public final class DownloadEnqueueResult {
    public final long downloadId;
    public final ExecutorType executorType;
    public final DownloadMetadata metadata;

    public DownloadEnqueueResult(long downloadId, ExecutorType executorType, DownloadMetadata metadata) {
        this.downloadId = downloadId;
        this.executorType = executorType;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadEnqueueResult)) return false;
        DownloadEnqueueResult o = (DownloadEnqueueResult) other;
        return downloadId == o.downloadId && executorType == o.executorType && metadata.equals(o.metadata);
    }

    @Override
    public int hashCode() {
        // Folds in id, executor type and metadata in that order, multiplying by 31 before each
        // later field.
        return 31 * ((31 * Long.hashCode(downloadId)) + executorType.hashCode()) + metadata.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadEnqueueResult(downloadId=" + downloadId + ", executorType=" + executorType + ", metadata=" + metadata + ")";
    }
}

/*
 * Immutable record of one download, made up of a numeric id, title, summary and file path.
 * Equality and hashing use all four fields, and toString prints each one.
 */
package app.codec;

public final class DownloadRecordSnapshot {
    public final long downloadId;
    public final String title;
    public final String summary;
    public final String path;

    public DownloadRecordSnapshot(long downloadId, String title, String summary, String path) {
        this.downloadId = downloadId;
        this.title = title;
        this.summary = summary;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadRecordSnapshot)) return false;
        DownloadRecordSnapshot downloadRecordSnapshot = (DownloadRecordSnapshot) other;
        return this.downloadId == downloadRecordSnapshot.downloadId && kotlin.jvm.internal.Intrinsics.areEqual(this.title, downloadRecordSnapshot.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.summary, downloadRecordSnapshot.summary) && kotlin.jvm.internal.Intrinsics.areEqual(this.path, downloadRecordSnapshot.path);
    }

    @Override
    public final int hashCode() {
        // path is added last without a further multiply and has hashCode called on it directly, so
        // path must be non-null for hashing.
        return this.path.hashCode() + b0.e_2.c(b0.e_2.c(Long.hashCode(this.downloadId) * 31, 31, this.title), 31, this.summary);
    }

    @Override
    public final String toString() {
        return "DownloadRecordSnapshot(downloadId=" + this.downloadId + ", title=" + this.title + ", summary=" + this.summary + ", path=" + this.path + ")";
    }
}

/*
 * Immutable record of one download: its id plus title, summary and path strings. equals compares
 * all three strings through Intrinsics.areEqual, so any of them may be null.
 */
package app.download;

import format.Formatter;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadRecord {
    public final long downloadId;
    public final String title;
    public final String summary;
    public final String path;

    public DownloadRecord(long downloadId, String title, String summary, String path) {
        this.downloadId = downloadId;
        this.title = title;
        this.summary = summary;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadRecord)) return false;
        DownloadRecord o = (DownloadRecord) other;
        return downloadId == o.downloadId && Intrinsics.areEqual(title, o.title)
                && Intrinsics.areEqual(summary, o.summary) && Intrinsics.areEqual(path, o.path);
    }

    @Override
    public int hashCode() {
        // Starts from the id hash times 31, then mixes in title and then summary, each with
        // multiplier 31.
        int hash = Formatter.mixHash(Formatter.mixHash(Long.hashCode(downloadId) * 31, 31, title), 31, summary);
        // A null path adds 0, so records without a path still hash.
        return (path == null ? 0 : path.hashCode()) + hash;
    }

    @Override
    public String toString() {
        return "DownloadRecord(downloadId=" + downloadId + ", title=" + title + ", summary=" + summary + ", path=" + path + ")";
    }
}

/*
 * Immutable description of a downloaded file: extension, quality label, file name, relative path
 * and description text. SystemDownloader uses description as the notification text and
 * relativePath as the destination under the public Downloads directory. equals tolerates a null
 * qualityLabel through Intrinsics.areEqual, but calls equals directly on the other four fields, so
 * those must be non-null.
 */
package app.download;

import format.Formatter;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadMetadata {
    public final String extension;
    public final String qualityLabel;
    public final String fileName;
    public final String relativePath;
    public final String description;

    public DownloadMetadata(String extension, String qualityLabel, String fileName, String relativePath, String description) {
        this.extension = extension;
        this.qualityLabel = qualityLabel;
        this.fileName = fileName;
        this.relativePath = relativePath;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadMetadata)) return false;
        DownloadMetadata o = (DownloadMetadata) other;
        return this.extension.equals(o.extension) && Intrinsics.areEqual(this.qualityLabel, o.qualityLabel)
                && this.fileName.equals(o.fileName) && this.relativePath.equals(o.relativePath)
                && this.description.equals(o.description);
    }

    @Override
    public int hashCode() {
        // Chains Formatter.mixHash with multiplier 31 in field order: extension, qualityLabel,
        // fileName, relativePath. The description hash is added last, with no final multiply.
        int hash = Formatter.mixHash(Formatter.mixHash(Formatter.mixHash(this.extension.hashCode() * 31, 31, this.qualityLabel), 31, this.fileName), 31, this.relativePath);
        return this.description.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "DownloadMetadata(extension=" + this.extension + ", qualityLabel=" + this.qualityLabel + ", fileName=" + this.fileName + ", relativePath=" + this.relativePath + ", description=" + this.description + ")";
    }
}

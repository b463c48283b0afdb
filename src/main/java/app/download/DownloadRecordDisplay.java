/*
 * Pairs a DownloadRecord with display values: an optional numeric status code, a status label and
 * a path line. equals treats record and statusCode as nullable, but calls equals directly on
 * statusLabel and pathLine, so those two must be non-null.
 */
package app.download;

import format.Formatter;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadRecordDisplay {
    public final DownloadRecord record;
    public final Integer statusCode;
    public final String statusLabel;
    public final String pathLine;

    public DownloadRecordDisplay(DownloadRecord downloadRecord, Integer status, String statusLabel, String pathLine) {
        this.record = downloadRecord;
        this.statusCode = status;
        this.statusLabel = statusLabel;
        this.pathLine = pathLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadRecordDisplay)) {
            return false;
        }
        DownloadRecordDisplay downloadRecordDisplay = (DownloadRecordDisplay) o;
        return Intrinsics.areEqual(this.record, downloadRecordDisplay.record) && Intrinsics.areEqual(this.statusCode, downloadRecordDisplay.statusCode) && this.statusLabel.equals(downloadRecordDisplay.statusLabel) && this.pathLine.equals(downloadRecordDisplay.pathLine);
    }

    @Override
    public final int hashCode() {
        // A missing status hashes as 0, so a display with no status code is still hashable.
        int statusHash = this.statusCode == null ? 0 : this.statusCode.hashCode();
        // record is dereferenced here, so hashCode needs a non-null record even though equals
        // accepts null. Combined hash: ((record*31 + status)*31), then the label is mixed in with
        // 31.
        int hash = Formatter.mixHash(((this.record.hashCode() * 31) + statusHash) * 31, 31, this.statusLabel);
        // The path line hash is added last, without a further multiply.
        return this.pathLine.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "DownloadRecordDisplay(record=" + this.record + ", statusCode=" + this.statusCode + ", statusLabel=" + this.statusLabel + ", pathLine=" + this.pathLine + ")";
    }
}

package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import app.codec.MusicUiState;

/**
 * Reads the state of saved download records from DownloadManager.
 */
public final class DownloadStore {
    public final Context context;

    public DownloadStore(Context context) {
        this.context = context;
    }

    /**
     * DownloadManager's status of the record's task (1 waiting, 2 running, 4 paused, 8 done, 16
     * failed), or null when the system no longer knows the task.
     */
    public Integer progressOf(DownloadRecord task, MusicUiState state) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(task.downloadId))) {
            int column = cursor == null || !cursor.moveToFirst() ? -1 : cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            return column < 0 ? null : cursor.getInt(column);
        }
    }
}

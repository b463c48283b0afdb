/*
 * DownloadStore.progressOf looks up a record's task in DownloadManager by its id and returns the
 * task's status code, or null when no such task exists.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A saved record's status read back from DownloadManager: waiting, running, done, failed, or gone. */
@RunWith(RobolectricTestRunner.class)
public class DownloadStoreTest {
    @Test
    public void progressOfReadsTheTaskStatusAndNullForAnUnknownTask() {
        Context context = ApplicationProvider.getApplicationContext();
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1:9/audio/1001.mp3"));
        long id = downloadManager.enqueue(request);
        DownloadStore store = new DownloadStore(context);

        for (int status : new int[] {DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_FAILED}) {
            // The shadow request lets the test set each status in turn on the one queued task.
            // progressOf must return that same code as an Integer.
            shadowOf(request).setStatus(status);
            assertEquals(Integer.valueOf(status), store.progressOf(new DownloadRecord(id, "t", "s", "p"), null));
        }
        // An id 100 past the only queued task matches nothing, so the result is null rather than a
        // status.
        assertNull(store.progressOf(new DownloadRecord(id + 100, "t", "s", "p"), null));
    }
}

/*
 * Maps a DownloadRecord and a DownloadManager status code, or null when the system no longer has
 * the task, to the label and path line that the downloads list shows.
 */
package app.download;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.util.ComposeUtilsKt;

/** The DownloadManager status of a record as the downloads list shows it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadStatusTest {
    @Test
    public void statusCodesReadAsWaitingRunningDoneFailedOrGone() {
        DownloadRecord record = new DownloadRecord(7L, "Lin Qing - Morning Light.mp3", "较高 · MP3 · 直连下载", "GD音乐/Lin Qing - Morning Light.mp3");
        // The codes 1, 2, 8 and 16 are DownloadManager's STATUS_PENDING, STATUS_RUNNING,
        // STATUS_SUCCESSFUL and STATUS_FAILED. A finished download puts the record's relative path
        // after its label in pathLine.
        assertEquals("等待中", ComposeUtilsKt.toStatusItem(record, 1).statusLabel);
        assertEquals("下载中", ComposeUtilsKt.toStatusItem(record, 2).statusLabel);
        assertEquals("已完成 · GD音乐/Lin Qing - Morning Light.mp3", ComposeUtilsKt.toStatusItem(record, 8).pathLine);
        assertEquals("失败", ComposeUtilsKt.toStatusItem(record, 16).statusLabel);
        assertEquals("系统任务不存在", ComposeUtilsKt.toStatusItem(record, null).statusLabel);
    }
}

package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cover-cache cleanup run as kotlinx.coroutines runs the suspend lambda: every cached cover goes. */
@RunWith(RobolectricTestRunner.class)
public class CoverCacheCleanerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void removesEveryFileUnderTheCoverCache() throws Exception {
        File covers = new File(context.getCacheDir(), "cover-cache");
        File nested = new File(covers, "netease");
        assertTrue(nested.mkdirs());
        File first = write(new File(covers, "a.jpg"));
        File second = write(new File(nested, "b.jpg"));
        File other = write(new File(context.getCacheDir(), "keep.txt"));

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CoverCacheCleaner(context, null, 0));

        assertEquals(kotlin.Unit.INSTANCE, result);
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertTrue(other.exists());
    }

    private static File write(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        return file;
    }
}

/*
 * Checks the manifest and resources as Robolectric loads them. The launcher intent must resolve to
 * MainActivity, the playback service must be declared with the media-playback foreground type, and
 * two control icons must decode into bitmaps.
 */
package com.zenveria.gdmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest and resources that the build makes: the launcher, the playback service, the icons. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void launcherAndPlaybackServiceAreDeclared() throws Exception {
        // This is null when no launcher activity is declared, and the getComponent call then fails
        // the test.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals("com.zenveria.gdmusic.MainActivity", launcher.getComponent().getClassName());
        // getServiceInfo throws NameNotFoundException for an undeclared service, which is why the
        // test declares throws Exception.
        ServiceInfo service = context.getPackageManager().getServiceInfo(
                new ComponentName(context, "com.zenveria.gdmusic.player.PlaybackForegroundService"), 0);
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, service.getForegroundServiceType());
    }

    @Test
    public void controlIconsDecode() {
        // decodeResource returns null when a resource cannot be decoded into a bitmap, so a
        // non-null result shows that each icon decodes.
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_play_arrow_24));
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pause_24));
    }
}

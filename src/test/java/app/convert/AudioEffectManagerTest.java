/*
 * Checks that AudioEffectManager turns the mode and hall values in the "gdmusic_playback_settings"
 * preferences into one enabled EnvironmentalReverb on a session, and that release() removes it.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.audiofx.EnvironmentalReverb;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved effect settings become audiofx effects on the player's session; DIRECT adds none. */
@RunWith(RobolectricTestRunner.class)
public class AudioEffectManagerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void savedModeAndParametersDriveTheEffects() {
        AudioEffectManager manager = new AudioEffectManager(context);
        // Nothing has been saved yet, so attaching to session 7 creates no effect.
        manager.attachSession(7);
        assertTrue(manager.effects.isEmpty());

        // As PlaybackEffectUpdater saves them; the service then re-applies to its session.
        context.getSharedPreferences("gdmusic_playback_settings", 0).edit()
                .putString("mode", "HALL").putFloat("hall_duration", 4f).putFloat("hall_pre_delay", 50f).commit();
        // Applying reads the preferences again. A hall_duration of 4 seconds becomes a decay time
        // of 4000 ms, and a hall_pre_delay of 50 becomes a reflections delay of 50 ms.
        manager.applyToSession(7);
        assertEquals(1, manager.effects.size());
        EnvironmentalReverb hall = (EnvironmentalReverb) manager.effects.get(0);
        assertTrue(hall.getEnabled());
        assertEquals(4000, hall.getDecayTime());
        assertEquals(50, hall.getReflectionsDelay());

        manager.release();
        assertTrue(manager.effects.isEmpty());
    }
}

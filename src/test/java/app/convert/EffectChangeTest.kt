/*
 * Follows an effect change from the settings state to a running player service.
 * PlaybackEffectUpdater stores the new settings in the Compose state and starts
 * PlaybackForegroundService with an intent. Handing that intent to a service that Robolectric
 * created, and that already holds a MediaPlayer, puts the effect into the service's
 * AudioEffectManager.
 */
package app.convert

import android.app.Application
import android.media.MediaPlayer
import android.media.audiofx.EnvironmentalReverb
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.playback2.PlaybackEffectMode
import app.playback2.PlaybackSettingsStore
import app.playback2.PlayerHost
import app.playback2.copy
import app.ui.PlaybackEffectUpdater
import com.zenveria.gdmusic.player.PlaybackForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An effect change as Content() hands it on (PlaybackEffectUpdater) reaches the playing service's effects. */
@RunWith(RobolectricTestRunner::class)
class EffectChangeTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs any work still queued on the main looper after each test, so posted tasks don't carry
     * over into the next one.
     */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun effectChangeReachesTheServicesAudioEffectManager() {
        val service = Robolectric.buildService(PlaybackForegroundService::class.java).create().get()
        service.mediaPlayer = MediaPlayer()
        val store = PlaybackSettingsStore(app)
        val effectSettings = mutableStateOf(store.loadSettings())

        PlaybackEffectUpdater(store, PlayerHost(app), effectSettings)
            .invoke(effectSettings.value.copy(mode = PlaybackEffectMode.HALL, hallDurationSeconds = 4f))
        // The system hands the started intent to the running service.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)

        assertEquals(PlaybackEffectMode.HALL, effectSettings.value.mode)
        // single() fails unless exactly one effect exists. A hall duration of 4 seconds shows up
        // as a 4000 ms decay time.
        val hall = service.audioEffectManager.effects.single() as EnvironmentalReverb
        assertEquals(4000, hall.decayTime)
    }
}

package app.update

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRule

/** The update check against the stand-in server's update document (version code 2, 1.1.0). */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    @Test
    fun newerVersionIsOfferedAndTheSameOneIsNot() = runBlocking {
        val info = UpdateChecker().check(UpdateSettings())!!
        assertEquals("1.1.0", info.version)
        assertEquals(server.baseUrl() + "/update/app-1.1.0.apk", info.url)
        assertFalse(info.forceUpdate || info.dismiss || info.finished)
        // A second check gives an equal info, which the screen compares with the dismissed one.
        assertEquals(info, UpdateChecker().check(UpdateSettings()))
        assertNull(UpdateChecker().check(UpdateSettings(versionCode = 2, versionName = "1.1.0")))
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
        private val server get() = standIn.server
    }
}

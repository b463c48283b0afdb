/*
 * Drives GdStudioApi through a search on the domestic route and a resolve on the international
 * one. It then calls SiteSource's static signature and fetch directly, to check that a signature
 * made over one id does not pass for another. The last test calls HttpFetch through a suspend
 * function type, and that cast is why the class suppresses unchecked-cast warnings.
 */
package app.search

import app.codec.LineType
import app.codec.MusicSource
import app.codec.Quality
import app.codec.SiteRoute
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRule

/** The site line (GdStudioApi over SiteSource's signed requests) and the API line's transport against the stand-in server. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class SiteLineTest {
    @Test
    fun searchesAndResolves() = runBlocking {
        val site = GdStudioApi()
        val songs = site.search(SiteRoute.DOMESTIC, "rain", MusicSource.NETEASE)
        assertEquals(listOf("City Rain"), songs.map { it.name })
        val song = songs[0]
        assertEquals(LineType.SITE, song.lineType)
        assertEquals("Chen Yu", song.artist)
        // The song was found on DOMESTIC and is resolved on INTERNATIONAL, so the resolve must not
        // depend on the route the search used.
        val detail = site.resolveTrack(song, SiteRoute.INTERNATIONAL, Quality.LOSSLESS)
        assertEquals(server.baseUrl() + "/audio/1003.wav", detail.playUrl)
        assertEquals(server.baseUrl() + "/cover/1003.png", detail.coverUrl)
        assertTrue(detail.lyric, detail.lyric!!.contains("[00:00.00]City Rain"))
        // The look-up by name, artist and album finds the same song.
        assertEquals(server.baseUrl() + "/audio/1003.wav", site.resolve(song, MusicSource.NETEASE, Quality.LOSSLESS).playUrl)
        assertTrue(site.search(SiteRoute.DOMESTIC, "", MusicSource.NETEASE).isEmpty())
    }

    @Test
    fun requestSignedForAnotherIdIsRefused() {
        // The signature is computed for id 1002 at the current time, while the request asks for id
        // 1001. The server must answer 403, and fetch reports that as an IOException whose message
        // contains the code.
        val request = "types=url&source=netease&id=1001&s=" + SiteSource.signature("1002", "music.gdstudio.org", System.currentTimeMillis())
        try {
            SiteSource.fetch(SiteSource(), SiteRoute.DOMESTIC, request)
            fail("a signature over another id was accepted")
        } catch (e: IOException) {
            assertTrue(e.message, e.message!!.contains("403"))
        }
    }

    @Test
    fun apiLineBrowserCheckIsReported() = runBlocking {
        // The API line's transport (HttpFetch kind 0) without the browser headers meets the 403 "Just a moment" page.
        val fetch = HttpFetch(3, null, 0) as suspend (String, Map<String, String>) -> String?
        try {
            // No headers are supplied. The expected failure is an IllegalStateException, not an
            // IOException, and its message must name Cloudflare.
            fetch(server.baseUrl() + "/api.php?types=search&source=netease&name=rain", emptyMap())
            fail("the browser check was not reported")
        } catch (e: IllegalStateException) {
            assertTrue(e.message, e.message!!.contains("Cloudflare"))
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val standIn = StandInRule()
        private val server get() = standIn.server
    }
}

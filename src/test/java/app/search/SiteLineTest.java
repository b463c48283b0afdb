package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.codec.MusicSource;
import app.codec.SiteRoute;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

/** The site line's signed requests against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SiteLineTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start(0);
        System.setProperty(ApiBase.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ApiBase.PROPERTY);
        server.stop();
    }

    @Test
    public void signedRequestsResolveUrlCoverAndLyric() throws IOException {
        SiteSource site = new SiteSource();
        SiteRoute route = SiteRoute.DOMESTIC;
        Map<String, String> br = new LinkedHashMap<>();
        br.put("br", "320");
        String url = SiteSource.parseResponse(site, SiteSource.fetch(site, route,
                site.buildRequest("url", "1001", MusicSource.NETEASE, route, SiteSource.requestTime(site, route), br)),
                Arrays.asList("url", "src", "play_url", "playUrl", "link"));
        assertEquals(server.baseUrl() + "/audio/1001.wav", SiteSource.normalizeUrl(url, MusicSource.NETEASE));
        String lyric = SiteSource.parseResponse(site, SiteSource.fetch(site, route,
                site.buildRequest("lyric", "1001", MusicSource.NETEASE, route, SiteSource.requestTime(site, route), Collections.emptyMap())),
                Arrays.asList("lyric", "lrc", "text", "content", "tlyric"));
        assertTrue(lyric, lyric.contains("[00:00.00]Morning Light"));
        // A cover id that is no URL needs the pic request; one that is a URL is used as it is.
        assertEquals(null, SiteSource.directCoverUrl("1001", MusicSource.NETEASE));
        assertEquals("https://img.example/a.jpg", SiteSource.directCoverUrl("//img.example/a.jpg", MusicSource.NETEASE));
    }

    @Test
    public void unsignedRequestIsRefused() {
        SiteSource site = new SiteSource();
        try {
            SiteSource.fetch(site, SiteRoute.INTERNATIONAL, "types=url&source=netease&id=1001&s=" + SiteSource.signature("1002", "music.gdstudio.org", System.currentTimeMillis()));
            fail("a signature over another id was accepted");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("403"));
        }
    }
}

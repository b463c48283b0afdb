/*
 * Resolves songs that differ only in their play URL and checks the route, canPlay and
 * cache-before-play flag that PlayableMediaResolver chooses for each.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.SiteRoute;
import app.codec.Song;
import app.codec.SongDetail;
import app.playback2.PlayableMedia;
import app.playback2.StreamRoute;

import org.junit.Test;

/** What a resolved song gives the player: no URL no play, a stream MediaPlayer can't open is cached first. */
public class PlayableMediaResolverTest {
    private final PlayableMediaResolver resolver = new PlayableMediaResolver(new StreamUrlChecker());

    private PlayableMedia resolve(String playUrl) {
        Song song = new Song("1", "Song", "Artist", "Album", MusicSource.NETEASE, LineType.OFFICIAL,
                "1", null, null, null, SiteRoute.DOMESTIC, 200, null, null);
        return resolver.resolve(new SongDetail(song, playUrl, null, null, null, Quality.LOSSLESS, LineType.OFFICIAL, SiteRoute.DOMESTIC, null));
    }

    @Test
    public void routesFollowTheStreamUrl() {
        // A URL made only of spaces counts as none: the media cannot play and its route is
        // UNAVAILABLE.
        PlayableMedia none = resolve("  ");
        assertFalse(none.canPlay);
        assertEquals(StreamRoute.UNAVAILABLE, none.mode);

        PlayableMedia direct = resolve("http://127.0.0.1:18080/audio/a.mp3");
        assertTrue(direct.canPlay);
        assertEquals(StreamRoute.DIRECT, direct.mode);
        assertFalse(direct.shouldCacheBeforePlay);

        // HLS and streams that need a Referer are cached to a file before MediaPlayer gets them.
        PlayableMedia hls = resolve("https://cdn.example/track/index.m3u8");
        assertEquals(StreamRoute.LOCAL_COMPAT, hls.mode);
        assertTrue(hls.shouldCacheBeforePlay);
        // This plain mp3 URL goes LOCAL_COMPAT while the local mp3 above goes DIRECT, so the route
        // depends on the host and not only on the extension.
        assertEquals(StreamRoute.LOCAL_COMPAT, resolve("http://other.kuwo.cn/a.mp3").mode);

        // A local URL whose /play path carries source and id parameters is routed RELAY.
        assertEquals(StreamRoute.RELAY, resolve("http://127.0.0.1:18080/play?source=kuwo&id=1").mode);
    }
}

package app.playback;

import java.util.Locale;

import app.playback2.StreamRoute;

/**
 * Tells how the player can reach a stream URL. MediaPlayer sends no request headers and plays no
 * HLS playlist, so streams that need a Referer (kuwo.cn, stream.tunes.example) or that are HLS are
 * cached to a local file before they play.
 */
public final class StreamUrlChecker {

    public final StreamRoute routeOf(String url) {
        String value = url == null ? "" : url.trim();
        if (value.isEmpty()) {
            return StreamRoute.UNAVAILABLE;
        }
        String lower = value.toLowerCase(Locale.ROOT);
        if (lower.contains("/play?")) {
            return StreamRoute.RELAY;
        }
        if (lower.contains(".m3u8") || lower.contains("kuwo.cn") || lower.contains("stream.tunes.example")) {
            return StreamRoute.LOCAL_COMPAT;
        }
        return StreamRoute.DIRECT;
    }
}

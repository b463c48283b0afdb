package app.playback;

import app.codec.SongDetail;
import app.playback2.PlayableMedia;
import app.playback2.StreamRoute;

/** What the player is given for a resolved song: its play URL, the route to it and whether it plays. */
public final class PlayableMediaResolver {

    public final StreamUrlChecker checker;

    public PlayableMediaResolver(StreamUrlChecker checker) {
        this.checker = checker;
    }

    public final PlayableMedia resolve(SongDetail detail) {
        String url = detail.playUrl == null ? "" : detail.playUrl.trim();
        StreamRoute route = checker.routeOf(url);
        switch (route) {
            case UNAVAILABLE:
                return new PlayableMedia("", route, false, "当前歌曲暂无可播放地址", false);
            default:
                // A LOCAL_COMPAT stream is cached to a file before it plays.
                return new PlayableMedia(url, route, true, "歌曲已就绪", route == StreamRoute.LOCAL_COMPAT);
        }
    }
}

/*
 * Describes how one URL is to be played: the StreamRoute chosen, whether playback may start, a
 * message, and whether the media should be cached first. copy swaps in a new URL and play flag
 * while keeping the route, message and cache flag.
 */
package app.playback2;

import hashing.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class PlayableMedia {

    public final String url;
    public final StreamRoute mode;
    public final boolean canPlay;
    public final String message;
    public final boolean shouldCacheBeforePlay;

    public PlayableMedia(String url, StreamRoute streamMode, boolean canPlay, String message, boolean shouldCacheBeforePlay) {
        this.url = url;
        this.mode = streamMode;
        this.canPlay = canPlay;
        this.message = message;
        this.shouldCacheBeforePlay = shouldCacheBeforePlay;
    }

    /**
     * playbackUrl, the route and the message must be non-null. The getClass calls throw
     * NullPointerException before the copy is built.
     */
    public static PlayableMedia copy(PlayableMedia target, String playbackUrl, boolean canStartPlayback) {
        StreamRoute mode = target.mode;
        String message = target.message;
        boolean shouldCacheBeforePlay = target.shouldCacheBeforePlay;
        playbackUrl.getClass();
        mode.getClass();
        message.getClass();
        return new PlayableMedia(playbackUrl, mode, canStartPlayback, message, shouldCacheBeforePlay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayableMedia)) {
            return false;
        }
        PlayableMedia playableMedia = (PlayableMedia) obj;
        if (!Intrinsics.areEqual(this.url, playableMedia.url)) {
            return false;
        }
        // Routes are enum constants, so comparing by identity is enough.
        if (this.mode != playableMedia.mode) {
            return false;
        }
        if (this.canPlay != playableMedia.canPlay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, playableMedia.message)) {
            return false;
        }
        return this.shouldCacheBeforePlay == playableMedia.shouldCacheBeforePlay;
    }

    @Override
    public final int hashCode() {
        // hashCode needs url and mode to be non-null, since both are dereferenced directly.
        // canPlay and message are folded in through Formatter helpers.
        int result = (this.mode.hashCode() + (this.url.hashCode() * 31)) * 31;
        result = Formatter.addStringHash(Formatter.addBooleanHash(result, 31, this.canPlay), 31, this.message);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (this.shouldCacheBeforePlay ? 1231 : 1237) + result;
    }

    public final String toString() {
        return "PlayableMedia(url=" + this.url + ", mode=" + this.mode + ", canPlay=" + this.canPlay + ", message=" + this.message + ", shouldCacheBeforePlay=" + this.shouldCacheBeforePlay + ")";
    }
}

/*
 * One entry of the play queue: url, title and artist, which must be non-null, plus an optional
 * coverUrl. Value equality covers all four fields.
 */
package app.playback2;

import hashing.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackQueueItem {

    public final String url;
    public final String title;
    public final String artist;
    public final String coverUrl;

    public PlaybackQueueItem(String url, String title, String artist, String coverUrl) {
        // Each getClass call throws NullPointerException for a null argument; coverUrl is the only
        // field allowed to be null.
        url.getClass();
        title.getClass();
        artist.getClass();
        this.url = url;
        this.title = title;
        this.artist = artist;
        this.coverUrl = coverUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackQueueItem)) {
            return false;
        }
        PlaybackQueueItem playbackQueueItem = (PlaybackQueueItem) obj;
        if (!Intrinsics.areEqual(this.url, playbackQueueItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, playbackQueueItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, playbackQueueItem.artist)) {
            return false;
        }
        return Intrinsics.areEqual(this.coverUrl, playbackQueueItem.coverUrl);
    }

    @Override
    public final int hashCode() {
        // Combines url, title and artist with multiplier 31 through Formatter.addStringHash, then
        // adds the coverUrl hash. A null coverUrl counts as 0, which matches the null-tolerant
        // comparison in equals.
        int result = Formatter.addStringHash(Formatter.addStringHash(this.url.hashCode() * 31, 31, this.title), 31, this.artist);
        String str = this.coverUrl;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "PlaybackQueueItem(url=" + this.url + ", title=" + this.title + ", artist=" + this.artist + ", coverUrl=" + this.coverUrl + ")";
    }
}

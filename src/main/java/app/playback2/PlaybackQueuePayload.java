/*
 * Flat, array-based form of a queue: the current item, parallel arrays of URLs, titles, artists
 * and cover URLs, and an index. equals, hashCode and toString work on array contents rather than
 * array identity.
 */
package app.playback2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackQueuePayload {

    public final PlaybackQueueItem current;
    public final String[] urls;
    public final String[] titles;
    public final String[] artists;
    public final String[] coverUrls;
    public final int index;

    public PlaybackQueuePayload(PlaybackQueueItem current, String[] urls, String[] titles, String[] artists, String[] coverUrls, int index) {
        // Only null checks run here; array lengths and the index are taken as given. The arrays
        // are kept by reference, so later changes to them show up in equals and hashCode.
        current.getClass();
        urls.getClass();
        titles.getClass();
        artists.getClass();
        coverUrls.getClass();
        this.current = current;
        this.urls = urls;
        this.titles = titles;
        this.artists = artists;
        this.coverUrls = coverUrls;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Requires exactly this class; a null other yields a null class and fails the check.
            if (!PlaybackQueuePayload.class.equals(other != null ? other.getClass() : null)) {
                return false;
            }
            other.getClass();
            PlaybackQueuePayload that = (PlaybackQueuePayload) other;
            // Arrays.equals compares element by element, so two payloads built from separate but
            // equal arrays are equal.
            if (!Intrinsics.areEqual(this.current, that.current) || !Arrays.equals(this.urls, that.urls) || !Arrays.equals(this.titles, that.titles) || !Arrays.equals(this.artists, that.artists) || !Arrays.equals(this.coverUrls, that.coverUrls) || this.index != that.index) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Arrays.hashCode also hashes contents, which keeps hashCode consistent with equals. The
        // fields are folded with multiplier 31 in declaration order.
        return ((Arrays.hashCode(this.coverUrls) + ((Arrays.hashCode(this.artists) + ((Arrays.hashCode(this.titles) + ((Arrays.hashCode(this.urls) + (this.current.hashCode() * 31)) * 31)) * 31)) * 31)) * 31) + this.index;
    }

    public final String toString() {
        // Arrays.toString prints the elements rather than the array's identity.
        String string = Arrays.toString(this.urls);
        String string2 = Arrays.toString(this.titles);
        String string3 = Arrays.toString(this.artists);
        String string4 = Arrays.toString(this.coverUrls);
        StringBuilder sb = new StringBuilder("PlaybackQueuePayload(current=");
        sb.append(this.current);
        sb.append(", urls=");
        sb.append(string);
        sb.append(", titles=");
        sb.append(string2);
        sb.append(", artists=");
        sb.append(string3);
        sb.append(", coverUrls=");
        sb.append(string4);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Pairs a song list with the long time value recorded when it was stored. Two entries are equal
 * only when both the list contents and that time value are equal.
 */
package app.codec;

import java.util.List;

public final class CachedSongs {
    public final List songs;
    public final long storedAtMillis;

    public CachedSongs(List songs, long storedAtMillis) {
        this.songs = songs;
        this.storedAtMillis = storedAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedSongs)) {
            return false;
        }
        CachedSongs that = (CachedSongs) other;
        // songs is dereferenced directly here and in hashCode, so it must not be null. List
        // equality compares elements pairwise in order.
        if (!this.songs.equals(that.songs)) {
            return false;
        }
        return this.storedAtMillis == that.storedAtMillis;
    }


    @Override
    public final int hashCode() {
        int result = this.songs.hashCode();
        return 31 * result + Long.hashCode(this.storedAtMillis);
    }


    @Override
    public final String toString() {
        return "Entry(songs=" + this.songs + ", storedAtMillis=" + this.storedAtMillis + ")";
    }

}

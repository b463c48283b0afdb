/*
 * Stores songs by string key in one static ItemLruCache built with 180, 0.75f, true and 1.
 */
package app.ui;

import app.codec.SongDetail;

public final class SongCache {

    public static final ItemLruCache cache;

    public static final SongCache INSTANCE = new SongCache();
    static {
        cache = new ItemLruCache(180, 0.75f, true, 1);
    }

    public final synchronized void put(SongDetail song, String str) {
        // A null key or song throws NullPointerException before the cache is touched.
        str.getClass();
        song.getClass();
        cache.put(str, song);
    }
}

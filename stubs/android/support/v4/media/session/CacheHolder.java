// Stand-in for the typeface request cache that the library copy in text/font uses (Compose's
// TypefaceRequestCache under an R8-moved name): a lock and an LRU of resolved typefaces.
package android.support.v4.media.session;

public final class CacheHolder {
    public final Object lock;
    public final Object cache;

    public CacheHolder(int kind) {
        this.lock = new typeface.TypefaceFactory();
        this.cache = new lru.LruCache(16);
    }
}

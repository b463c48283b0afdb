// Stand-in for Compose's text LruCache, used by the library copy in text/font: a size-bounded map
// in access order whose fields the copy reads directly (lock, storage.map, size).
package lru;

import java.util.LinkedHashMap;

public final class LruCache {
    public final Object lock = new Object();
    public final Storage storage = new Storage();
    public final int maxSize;
    public int size;

    public static final class Storage {
        public final LinkedHashMap map = new LinkedHashMap(0, 0.75f, true);
    }

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public final Object get(Object key) {
        synchronized (this.lock) {
            return this.storage.map.get(key);
        }
    }

    public final Object put(Object key, Object value) {
        synchronized (this.lock) {
            Object previous = this.storage.map.put(key, value);
            if (previous == null) {
                this.size++;
            }
            java.util.Iterator it = this.storage.map.keySet().iterator();
            while (this.size > this.maxSize && it.hasNext()) {
                it.next();
                it.remove();
                this.size--;
            }
            return previous;
        }
    }
}

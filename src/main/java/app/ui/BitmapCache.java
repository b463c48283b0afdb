/*
 * Holds bitmaps under media ids in one shared map of kind 0, which drops its least recently used
 * entry once it passes 80.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapCache {
    public static final BitmapCache instance = new BitmapCache();
    public static final ItemLruCache cache = new ItemLruCache(80, 0.75f, true, 0);

    public final synchronized void putBitmap(String mediaId, Bitmap bitmap) {
        mediaId.getClass();
        BitmapCache.cache.put(mediaId, bitmap);
    }
}

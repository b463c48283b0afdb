/*
 * Holds the single static typeface cache that every AndroidFontFamilyResolver uses.
 */
package text.font;

import android.support.v4.media.session.CacheHolder;

import typeface.TypefaceFactory;

public abstract class FontCacheHolder {
    public static final CacheHolder cache = new CacheHolder(3);

    static {
        new TypefaceFactory();
    }
}

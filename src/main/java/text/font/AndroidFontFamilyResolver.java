/*
 * Turns a font family, weight, style and synthesis setting into an Android Typeface, keeping
 * results in an LRU cache shared through FontCacheHolder. resolve first shifts the weight by the
 * interceptor's adjustment and wraps the inputs in a TypefaceRequest, which is the cache key for
 * resolveRequest. resolveRequest looks the key up under the cache lock and creates the typeface
 * outside the lock when needed. It stores the result only if no entry appeared in the meantime.
 * Null and default families are created with a null name, generic families by their name, and any
 * other family fails with IllegalStateException.
 */
package text.font;

import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;
import android.support.v4.media.session.CacheHolder;

import app.lyrics.AppPrefs;

import app.search.FunctionDispatcher;

import app.ui.util.ComposeUtilsKt;

import checks.Checks;

import coroutinecontext.EmptyContext;

import coroutines.Builders;
import kotlinx.coroutines.SupervisorKt;

import dispatch.DispatcherHolder;

import lru.LruCache;

import typeface.TypefaceFactory;

public final class AndroidFontFamilyResolver implements FontFamilyResolver {
    public final TypefaceFactory typefaceFactory;
    public final AndroidFontResolveInterceptor resolveInterceptor;
    public final CacheHolder typefaceCache;
    public final FontErrorHandlers errorHandlers;
    public final AppPrefs typefaceLoader;

    public AndroidFontFamilyResolver(TypefaceFactory factory, AndroidFontResolveInterceptor androidFontResolveInterceptor) {
        // The cache is the static one in FontCacheHolder, so all resolver instances share entries.
        CacheHolder cacheHolder = FontCacheHolder.cache;
        FontErrorHandlers fontErrorHandlers = new FontErrorHandlers();
        FontErrorHandler fontErrorHandler = FontErrorHandlers.errorHandler;
        Builders.createScope(Checks.combine(fontErrorHandler, DispatcherHolder.dispatcher).plus(EmptyContext.INSTANCE).plus(SupervisorKt.SupervisorJob(null)));
        AppPrefs appPrefs = new AppPrefs(11);
        this.typefaceFactory = factory;
        this.resolveInterceptor = androidFontResolveInterceptor;
        this.typefaceCache = cacheHolder;
        this.errorHandlers = fontErrorHandlers;
        this.typefaceLoader = appPrefs;
        new FunctionDispatcher(3, this);
    }

    public final TypefaceResult resolveRequest(TypefaceRequest typefaceRequest) {
        CacheHolder cacheHolder = this.typefaceCache;
        synchronized ((TypefaceFactory) cacheHolder.lock) {
            // A cacheable hit returns at once; a non-cacheable hit is removed and then rebuilt
            // below.
            TypefaceResult cached = (TypefaceResult) ((LruCache) cacheHolder.cache).get(typefaceRequest);
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }
                // Drop a stale entry that must not be served from the cache
                LruCache lruCache = (LruCache) cacheHolder.cache;
                Object removed;
                synchronized (lruCache.lock) {
                    removed = lruCache.storage.map.remove(typefaceRequest);
                    if (removed != null) {
                        // The size counter drops only when an entry was actually removed, which
                        // keeps it equal to the number of entries.
                        lruCache.size--;
                    }
                }
            }
        }
        TypefaceResult typefaceResult;
        // Creation runs outside the cache lock, so other lookups are not held up while a typeface
        // is built.
        try {
            this.errorHandlers.getClass();
            FontFamily fontFamily = typefaceRequest.fontFamily;
            Object loader = this.typefaceLoader.value;
            FontWeight fontWeight = typefaceRequest.fontWeight;
            int i = typefaceRequest.fontStyle;
            if (fontFamily == null || (fontFamily instanceof DefaultFontFamily)) {
                typefaceResult = new TypefaceResult(TypefaceFactory.create(null, fontWeight, i));
            } else if (fontFamily instanceof GenericFontFamily) {
                // A generic family resolves by its own name.
                typefaceResult = new TypefaceResult(TypefaceFactory.create(((GenericFontFamily) fontFamily).getName(), fontWeight, i));
            } else {
                typefaceResult = null;
            }
            if (typefaceResult == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // Any failure, including the one thrown just above, leaves as an IllegalStateException
            // with the same message.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((TypefaceFactory) cacheHolder.lock) {
            // Another thread may have stored the same key while this one was building. Its entry
            // is kept, and this result is returned but not cached.
            if (((LruCache) cacheHolder.cache).get(typefaceRequest) == null && typefaceResult.cacheable) {
                ((LruCache) cacheHolder.cache).put(typefaceRequest, typefaceResult);
            }
        }
        return typefaceResult;
    }

    public final TypefaceResult resolve(FontFamily fontFamily, FontWeight fontWeight, int i, int i2) {
        FontWeight fontWeight2;
        AndroidFontResolveInterceptor androidFontResolveInterceptor = this.resolveInterceptor;
        androidFontResolveInterceptor.getClass();
        int adjustment = androidFontResolveInterceptor.fontWeightAdjustment;
        // An adjustment of 0 or Integer.MAX_VALUE leaves the weight as requested. Any other value
        // is added and the sum clamped to 1..1000; for example, 700 + 400 gives 1000 and 400 - 300
        // gives 100.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            fontWeight2 = fontWeight;
        } else {
            fontWeight2 = new FontWeight(ComposeUtilsKt.coerceInInt(fontWeight.weight + adjustment, 1, 1000));
        }
        this.typefaceFactory.getClass();
        // The request carries a null resource-loader key, so these requests differ only by family,
        // weight, style and synthesis.
        return resolveRequest(new TypefaceRequest(fontFamily, fontWeight2, i, i2, null));
    }
}

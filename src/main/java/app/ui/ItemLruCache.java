/*
 * Keys values by String in a LinkedHashMap built in access order, so iteration runs from least to
 * most recently used. Kind 0 holds Bitmap values and keeps at most 80 entries; any other kind
 * holds SongDetail values and takes its cap from the line type of the last value. The lookup and
 * removal overrides answer false or null for keys or values of the wrong type instead of throwing.
 * put is inherited unchanged, so only the eviction check below runs when a value is stored.
 */
package app.ui;

import android.graphics.Bitmap;
import app.codec.LineType;
import app.codec.SongDetail;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ItemLruCache extends LinkedHashMap {
    /**
     * 0 selects Bitmap values with a fixed cap; every other value selects SongDetail values with a
     * cap taken from the entries.
     */
    public final int kind;

    public ItemLruCache(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    @Override
    public final boolean containsKey(Object p0) {
        switch (this.kind) {
            case 0:
                return !(p0 instanceof String) ? false : super.containsKey((String) p0);
            default:
                return !(p0 instanceof String) ? false : super.containsKey((String) p0);
        }
    }

    @Override
    public final boolean containsValue(Object candidate) {
        switch (this.kind) {
            case 0:
                return !(candidate instanceof Bitmap) ? false : super.containsValue((Bitmap) candidate);
            default:
                return !(candidate instanceof SongDetail) ? false : super.containsValue((SongDetail) candidate);
        }
    }

    @Override
    public final Object get(Object p0) {
        switch (this.kind) {
            case 0:
                return !(p0 instanceof String) ? null : (Bitmap) super.get((String) p0);
            default:
                return !(p0 instanceof String) ? null : (SongDetail) super.get((String) p0);
        }
    }

    @Override
    public final Object getOrDefault(Object p0, Object p1) {
        // For either kind a non-String key returns the given default as is, without the cast
        // applied to it.
        switch (this.kind) {
            case 0:
                return p0 instanceof String ? (Bitmap) super.getOrDefault((String) p0, (Bitmap) p1) : p1;
            default:
                return p0 instanceof String ? (SongDetail) super.getOrDefault((String) p0, (SongDetail) p1) : p1;
        }
    }

    @Override
    public final boolean remove(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return p0 instanceof String && p1 instanceof Bitmap ? super.remove((String) p0, (Bitmap) p1) : false;
            default:
                return p0 instanceof String && p1 instanceof SongDetail ? super.remove((String) p0, (SongDetail) p1) : false;
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry p0) {
        switch (this.kind) {
            case 0:
                return super.size() > 80;
            default: {
                int i = super.size();
                Collection values = super.values();
                Iterable iterable = values;
                // the limit follows the line type of the most recent entry
                Object last = null;
                if (iterable instanceof List) {
                    List list = (List) iterable;
                    if (!list.isEmpty()) {
                        last = list.get(list.size() - 1);
                    }
                } else {
                    Iterator iterator = iterable.iterator();
                    if (iterator.hasNext()) {
                        last = iterator.next();
                        while (iterator.hasNext()) {
                            last = iterator.next();
                        }
                    }
                }
                SongDetail detail = (SongDetail) last;
                LineType lineType;
                int n2;
                // A missing last value or line type falls back to 120; with 121 entries that gives
                // 121 > 120, so the eldest goes. Otherwise the line type's policy sets the cap.
                if (detail != null && (lineType = detail.lineType) != null) {
                    n2 = PlayerScreen.getCoverSize(lineType).detailCacheItems;
                } else {
                    n2 = 120;
                }
                return i > n2;
            }
        }
    }

    @Override
    public final Object remove(Object p0) {
        switch (this.kind) {
            case 0:
                return !(p0 instanceof String) ? null : (Bitmap) super.remove((String) p0);
            default:
                return !(p0 instanceof String) ? null : (SongDetail) super.remove((String) p0);
        }
    }
}

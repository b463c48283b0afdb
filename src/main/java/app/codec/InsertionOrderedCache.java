/*
 * Exposes one LinkedHashMap, which iterates entries in insertion order.
 */
package app.codec;

import java.util.LinkedHashMap;

public final class InsertionOrderedCache {
    public final LinkedHashMap entries = new LinkedHashMap();

}

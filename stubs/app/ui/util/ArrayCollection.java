// Bridge: kotlin's ArrayAsCollection (an array seen as a collection, as listOf and mutableListOf
// use it) under the name app.ui.util.ArrayCollection.
package app.ui.util;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ArrayCollection extends AbstractCollection {
    private final Object[] values;
    private final boolean isVarargs;

    public ArrayCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator iterator() {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(values);
    }

    @Override
    public Object[] toArray() {
        return kotlin.collections.CollectionsKt.copyToArrayOfAny(values, isVarargs);
    }
}

/*
 * Takes a number as a list index, reads that element and discards it, always returning null.
 */
package app.ui;

import java.util.List;

public final class ListItemGetter extends kotlin.jvm.internal.Lambda implements x4.l_2 {
    public final int flags;
    public final List items;

    public ListItemGetter(int n, List list) {
        super(1);
        this.flags = n;
        this.items = list;
    }

    @Override
    public final Object h(Object object) {
        // Every branch does the same read, so flags changes nothing; an index outside the list
        // makes get throw IndexOutOfBoundsException, and a non-Number argument throws
        // ClassCastException.
        switch (this.flags) {
            case 0: {
                int n = ((Number) object).intValue();
                this.items.get(n);
                break;
            }
            case 1: {
                int n = ((Number) object).intValue();
                this.items.get(n);
                break;
            }
            case 2: {
                int n = ((Number) object).intValue();
                this.items.get(n);
                break;
            }
            default: {
                int n = ((Number) object).intValue();
                this.items.get(n);
                break;
            }
        }
        return null;
    }
}

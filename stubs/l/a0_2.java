// Stand-in for androidx.collection's MutableObjectIntMap as the snapshot-observer copy in
// app/search/FunctionDispatcher (default kind) and app/ui/ListContentLambda create and hand on:
// d(key) is the key's slot or -1, c the values by slot, h(value, key) stores a value.
package l;

import java.util.ArrayList;
import java.util.Arrays;

public final class a0_2 {
    public int[] c = new int[4];
    private final ArrayList<Object> keys = new ArrayList<>();

    public final int d(Object key) {
        return keys.indexOf(key);
    }

    public final void h(int value, Object key) {
        int slot = d(key);
        if (slot < 0) {
            slot = keys.size();
            keys.add(key);
            if (slot >= c.length) {
                c = Arrays.copyOf(c, c.length * 2);
            }
        }
        c[slot] = value;
    }
}

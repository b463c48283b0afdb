// Stand-in: r0.k_2 is the shape of Compose's SnapshotIdSet (an immutable set of snapshot ids) as
// merged library code in the first commit uses it; e(id) is a copy without id.
package r0;

import java.util.BitSet;

public final class k_2 {
    private final BitSet ids;

    public k_2(BitSet ids) {
        this.ids = ids;
    }

    public k_2 e(long id) {
        BitSet copy = (BitSet) ids.clone();
        copy.clear((int) id);
        return new k_2(copy);
    }
}

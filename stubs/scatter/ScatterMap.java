// Stand-in for androidx.collection's MutableScatterMap as the multi-value map copied into app/ui/util/ComposeUtilsKt uses it: metadata holds one control byte per slot, eight to a word, below 128 for a filled slot, with a last sentinel word; keys and values by slot. findInsertIndex gives a key's slot, or ~slot of a slot that it claims for the key.
package scatter;

public final class ScatterMap {
    public long[] metadata = { 0x8080808080808080L, 0x8080808080808080L };
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public final Object get(Object key) { int index = indexOf(key); return index < 0 ? null : this.values[index]; }
    public final Object remove(Object key) { int index = indexOf(key); if (index < 0) { return null; } Object value = this.values[index]; removeValueAt(index); return value; }
    public final void removeValueAt(int index) {
        this.keys[index] = null;
        this.values[index] = null;
        this.metadata[index >> 3] |= 0x80L << ((index & 7) << 3);
    }
    public final int findInsertIndex(Object key) {
        int index = indexOf(key);
        if (index >= 0) { return index; }
        int capacity = (this.metadata.length - 1) * 8 - 1;
        for (int slot = 0; slot < capacity; slot++) {
            if (((this.metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL) >= 128L) {
                this.metadata[slot >> 3] &= ~(0xFFL << ((slot & 7) << 3));
                return ~slot;
            }
        }
        grow();
        return findInsertIndex(key);
    }
    private int indexOf(Object key) {
        int capacity = (this.metadata.length - 1) * 8 - 1;
        for (int slot = 0; slot < capacity; slot++) {
            if (((this.metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL) < 128L && java.util.Objects.equals(this.keys[slot], key)) { return slot; }
        }
        return -1;
    }
    private void grow() {
        long[] grown = new long[(this.metadata.length - 1) * 2 + 1];
        java.util.Arrays.fill(grown, 0x8080808080808080L);
        System.arraycopy(this.metadata, 0, grown, 0, this.metadata.length - 1);
        this.metadata = grown;
        this.keys = java.util.Arrays.copyOf(this.keys, (grown.length - 1) * 8);
        this.values = java.util.Arrays.copyOf(this.values, (grown.length - 1) * 8);
    }
}

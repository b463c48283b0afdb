// Stand-in for androidx.collection's MutableScatterMap as the library copies (app/lyrics/DispatchLambda, app/ui's saveable-holder copies) read it: a holds one control byte per slot, eight to a word, below 128 for a filled slot, with a last sentinel word; b holds the keys, c the values. b(key) tells whether a key is there, m(key, value) puts.
package l;

public final class g0_2 {
    public long[] a = { 0x8080808080808080L, 0x8080808080808080L };
    public Object[] b = new Object[8];
    public Object[] c = new Object[8];
    private int size;
    public final boolean b(Object key) { return indexOf(key) >= 0; }
    public final void m(Object key, Object value) {
        int index = indexOf(key);
        if (index < 0) {
            if (this.size == (this.a.length - 1) * 8 - 1) { grow(); }
            index = this.size++;
            this.b[index] = key;
            this.a[index >> 3] &= ~(0xFFL << ((index & 7) << 3));
        }
        this.c[index] = value;
    }
    private int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) { if (java.util.Objects.equals(this.b[i], key)) { return i; } }
        return -1;
    }
    private void grow() {
        long[] metadata = new long[(this.a.length - 1) * 2 + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        System.arraycopy(this.a, 0, metadata, 0, this.a.length - 1);
        this.a = metadata;
        this.b = java.util.Arrays.copyOf(this.b, (metadata.length - 1) * 8);
        this.c = java.util.Arrays.copyOf(this.c, (metadata.length - 1) * 8);
    }
}

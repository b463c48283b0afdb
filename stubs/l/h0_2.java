// Stand-in for androidx.collection's MutableScatterSet as the library copies (app/playback, app/search/FunctionDispatcher) read it: a holds one control byte per slot, eight to a word, below 128 for a filled slot, with a last sentinel word; b holds the elements. The method a adds.
package l;

public final class h0_2 {
    public long[] a = { 0x8080808080808080L, 0x8080808080808080L };
    public Object[] b = new Object[8];
    private int size;
    public final boolean a(Object element) {
        for (int i = 0; i < this.size; i++) { if (java.util.Objects.equals(this.b[i], element)) { return false; } }
        if (this.size == (this.a.length - 1) * 8 - 1) { grow(); }
        this.b[this.size] = element;
        this.a[this.size >> 3] &= ~(0xFFL << ((this.size & 7) << 3));
        this.size++;
        return true;
    }
    private void grow() {
        long[] metadata = new long[(this.a.length - 1) * 2 + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        System.arraycopy(this.a, 0, metadata, 0, this.a.length - 1);
        this.a = metadata;
        this.b = java.util.Arrays.copyOf(this.b, (metadata.length - 1) * 8);
    }
}

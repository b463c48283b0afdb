// Stand-in for Compose's MutableVector as the library copy app/lyrics/DispatchLambda uses it: d holds the items, f counts them.
package j0;

public final class e_2 {
    public Object[] d;
    public int f;
    public e_2(Object[] d) { this.d = d; }
    public final void b(Object item) { if (this.f == this.d.length) { this.d = java.util.Arrays.copyOf(this.d, Math.max(16, this.d.length * 2)); } this.d[this.f++] = item; }
    public final Object k(int index) { Object item = this.d[index]; System.arraycopy(this.d, index + 1, this.d, index, this.f - index - 1); this.d[--this.f] = null; return item; }
    public final void g() { java.util.Arrays.fill(this.d, 0, this.f, null); this.f = 0; }
}

// Stand-in for Compose's TypefaceRequest (font family a, weight b, style c, synthesis d, loader
// cache key e) as the font-resolver copy in app/search/FunctionDispatcher (kind 3) copies it.
package g2;

public final class q_2 {
    public final Object a;
    public final Object b;
    public final int c;
    public final int d;
    public final Object e;

    public q_2(Object a, Object b, int c, int d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap as the observer copy in
// app/search/FunctionDispatcher (default kind) records reads into it: b the current scope, c its
// read values, d the current token, f the values of each scope; c(value, token, scope, values)
// records one read.
package r0;

public final class s_2 {
    public Object b;
    public l.a0_2 c;
    public int d;
    public final l.g0_2 f = new l.g0_2();
    public final java.util.List<Object> reads = new java.util.ArrayList<>();

    public final void c(Object value, int token, Object scope, l.a0_2 values) {
        this.reads.add(value);
    }
}

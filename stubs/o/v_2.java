// Stand-in for Compose's decay animation spec, built by the library copy app/lyrics/DispatchLambda (kind 18).
package o;

public final class v_2 {
    public final Object spec;
    public v_2(Object spec) { this.spec = spec; }
}

// Stand-in for Compose's TextFieldScrollerPosition, built by the library copy app/lyrics/DispatchLambda (kind 27).
package y;

public final class a1_2 {
    public final r.t0_2 orientation;
    public final float initial;
    public a1_2(r.t0_2 orientation, float initial) { this.orientation = orientation; this.initial = initial; }
}

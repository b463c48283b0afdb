// Stand-in for Compose's Android fling decay spec, built by the library copy app/lyrics/DispatchLambda (kind 18).
package app.lyrics;

public final class FlingDecaySpec {
    public final o2.c_2 density;
    public FlingDecaySpec(o2.c_2 density) { this.density = density; }
}

// Stand-in for Compose's SubcomposeLayoutState, used by the library copy app/lyrics/DispatchLambda (kind 17).
package q1;

public abstract class f1_2 {
    public abstract q1.i0_2 a();
}

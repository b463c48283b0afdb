// Stand-in for Compose's MutableVector list view, used by the library copy app/lyrics/DispatchLambda (kind 17).
package j0;

public final class b_2 {
    public final j0.e_2 d;
    public b_2(j0.e_2 d) { this.d = d; }
}

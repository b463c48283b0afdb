// Stand-in for Compose's platform composition locals, read by the library copy app/lyrics/DispatchLambda (h: the density local).
package t1;

public final class g1_2 {
    public static final Object h = new Object();
}

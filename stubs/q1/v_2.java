// Stand-in for Compose's LayoutCoordinates as the library copy app/lyrics/DispatchLambda asks it (I: attached).
package q1;

public interface v_2 {
    boolean I();
}

// Stand-in for a Compose subcomposition slot as the library copy app/lyrics/DispatchLambda reads it: f its active state, c its recompose scope, d whether it must be re-measured.
package q1;

public class b0_2 {
    public androidx.compose.runtime.State f;
    public h0.x_2 c;
    public boolean d;
}

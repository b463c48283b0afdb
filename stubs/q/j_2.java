// Stand-in for a Compose foundation holder, set by the library copy app/lyrics/DispatchLambda (kind 25).
package q;

public class j_2 {
    public androidx.compose.runtime.MutableState a;
}

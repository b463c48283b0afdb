// Stand-in for a Compose foundation node with a boolean state, used by the library copy app/lyrics/DispatchLambda (kind 4).
package d0;

public class a_2 {
    public androidx.compose.runtime.MutableState m;
}

// Stand-in for a material3 state holder, read by the library copy app/lyrics/DispatchLambda (kind 7).
package app.animation;

public class q3_2 {
    public androidx.compose.runtime.State i;
}

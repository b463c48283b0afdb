// Stand-in for a material3 state holder as the library copies app/lyrics/DispatchLambda (kind 7, i: its state) and app/playback/ContinuationWrapper (j: its action) use it.
package app.animation;

public class q3_2 {
    public app.animation.a1_2 j;
    public androidx.compose.runtime.State i;
}

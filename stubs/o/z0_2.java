// Stand-in for an animation-core holder whose state b the copy in app/playback/UnregisterTask reads.
package o;

public class z0_2 {
    public androidx.compose.runtime.State b;
}

// Stand-in for a Compose input item, used by the library copy app/lyrics/DispatchLambda (kind 8).
package g1;

public class i0_2 {
    public int k;
    public app.music.sync.h1_2 h;
}
